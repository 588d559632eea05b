package app.core;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;

/**
 * Defers one of two ScrollState calls on the captured state until invoke.
 */
public final class ScrollStateCheck implements Function0 {
  public final byte kind;
  public final ScrollState scrollState;

  public  ScrollStateCheck(final ScrollState scrollState, final byte b) {
    kind = b;
    this.scrollState = scrollState;
  }

  @Override public final Object invoke() {
    final ScrollState scrollState = this.scrollState;
    // Kind 0 selects the first call; any other kind selects the second.
    switch (kind) {
      case 0:
        // ScrollState's private canScrollForward lambda (javap -c): value < maxValue.
        return scrollState.getValue() < scrollState.getMaxValue();
      default:
        // ScrollState's private canScrollBackward lambda (javap -c): value > 0.
        return scrollState.getValue() > 0;
    }
  }
}

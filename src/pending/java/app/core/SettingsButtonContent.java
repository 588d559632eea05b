/*
 * Composable lambda object whose caseId picks one of two text-button bodies. Each body remembers a
 * DismissErrorAction click handler built from the shared state, coroutine scope and settings
 * store, then renders a TextButton with a fixed label. Case 0 builds the action with selector 1,
 * and every other caseId builds it with selector 0. invoke receives a Composer and an int change
 * mask.
 */
package app.core;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsButtonContent implements Function2 {

  public final kotlinx.coroutines.CoroutineScope owner;

  public final SettingsStore callback;

  public final MutableState state;

  /**
   * Only 0 is treated specially; any other value takes the default branch.
   */
  public final byte caseId;

  public SettingsButtonContent(byte caseId, MutableState state, kotlinx.coroutines.CoroutineScope owner, SettingsStore callback) {
    this.caseId = caseId;
    this.owner = owner;
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    final byte caseId = this.caseId;
    Unit unitValue = Unit.INSTANCE;
    MutableState state = this.state;
    SettingsStore callback = this.callback;
    kotlinx.coroutines.CoroutineScope owner = this.owner;
    switch (caseId) {
      case 0 : {
        Composer it = (Composer) p1;
        int mask = (Integer) p2;
        // The low bit of the mask goes to shouldExecute as its flag, and the first argument is
        // false only when the low two bits equal 2. When shouldExecute returns false,
        // skipToGroupEnd keeps the previous output.
        if (!((3 & mask) != 2 ? it.shouldExecute(true, 1 & mask) : it.shouldExecute(false, 1 & mask))) {
          it.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1724004762, mask, -1, "cv.tvplus.ui.screens.SettingsContent.<anonymous>.<anonymous> (SettingsScreen.kt:3692)");
          }
          // The non-short-circuit | makes both changedInstance calls run every time, so the
          // composer records both inputs even when the first already differs.
          boolean changed = it.changedInstance(owner) | it.changedInstance(callback);
          Object onClick = it.rememberedValue();
          // The action is rebuilt on first composition, when the slot holds the Empty marker, or
          // when owner or callback changed; state is not a key.
          if (changed || onClick == Composer.Companion.getEmpty()) {
            onClick = new DismissErrorAction((byte) 1, state, owner, callback);
            it.updateRememberedValue(onClick);
          }
          ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, ButtonLabels2.settingsContentLabel, it, 805306368, 510);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        break;
      }
      default : {
        Composer it = (Composer) p1;
        int mask = (Integer) p2;
        // This is the same skip test as case 0, with the condition written the other way round.
        if (!((3 & mask) == 2 ? it.shouldExecute(false, 1 & mask) : it.shouldExecute(true, 1 & mask))) {
          it.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1186449060, mask, -1, "cv.tvplus.ui.screens.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:2400)");
          }
          boolean changed = it.changedInstance(owner) | it.changedInstance(callback);
          Object onClick = it.rememberedValue();
          if (changed || onClick == Composer.Companion.getEmpty()) {
            onClick = new DismissErrorAction((byte) 0, state, owner, callback);
            it.updateRememberedValue(onClick);
          }
          ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, ButtonLabels2.settingsScreenLabel, it, 805306368, 510);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        break;
      }
    }
    // Always returns the shared Unit.INSTANCE, whichever branch ran.
    return unitValue;
  }

}

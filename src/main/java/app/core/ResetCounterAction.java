/*
 * Clears a Compose state to false or null and bumps an integer counter by one each time it is
 * invoked, so anything reading that counter sees a new value. The byte given at construction only
 * decides which cleared value is written.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetCounterAction implements Function0 {
    /**
     * Chooses the branch in invoke: 0 and 1 write false, 2 and any other value write null. Every
     * branch increments the counter.
     */
    public final byte $kind;
    public final MutableState $captionsVisible$delegate;
    public final MutableIntState $restartPlayerCounter$delegate;

    public ResetCounterAction(final MutableState $captionsVisible$delegate, final MutableIntState $restartPlayerCounter$delegate, final byte $kind) {
        this.$kind = $kind;
        this.$captionsVisible$delegate = $captionsVisible$delegate;
        this.$restartPlayerCounter$delegate = $restartPlayerCounter$delegate;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.$kind;
        switch (kind) {
            case 0 -> {
                this.$captionsVisible$delegate.setValue(Boolean.FALSE);
                // Read-then-write increment: a counter at 4 becomes 5, and Integer.MAX_VALUE would
                // wrap to Integer.MIN_VALUE.
                $restartPlayerCounter$delegate.setIntValue($restartPlayerCounter$delegate.getIntValue() + 1);
            }
            case 1 -> {
                this.$captionsVisible$delegate.setValue(Boolean.FALSE);
                $restartPlayerCounter$delegate.setIntValue($restartPlayerCounter$delegate.getIntValue() + 1);
            }
            case 2 -> {
                this.$captionsVisible$delegate.setValue(null);
                $restartPlayerCounter$delegate.setIntValue($restartPlayerCounter$delegate.getIntValue() + 1);
            }
            default -> {
                this.$captionsVisible$delegate.setValue(null);
                $restartPlayerCounter$delegate.setIntValue($restartPlayerCounter$delegate.getIntValue() + 1);
            }
        }
        // Unit is returned because Function0 must yield a value even when the call is run only for
        // its side effects.
        return Unit.INSTANCE;
    }
}

/*
 * Runs a stored action when handed a Boolean: only when the Boolean is true does it either write
 * its int into a MutableIntState or pass that int to another one-argument function. The
 * constructor used decides which of the two it does, and every call returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function1 {
    /**
     * A value of 0 selects the int-state write and 1 selects calling the stored function. Invoke
     * treats any non-zero value like 1.
     */
    public final byte kind;
    public final int value;
    public final Object target;

    public ConditionalAction(Function1 onKeyEvent, int score) {
        this.kind = 1;
        this.target = onKeyEvent;
        this.value = score;
    }

    public ConditionalAction(MutableIntState colorScore, int value) {
        this.kind = 0;
        this.value = value;
        this.target = colorScore;
    }

    @Override
    public final Object invoke(Object obj) {
        byte currentKind = this.kind;
        int i = this.value;
        Object t = this.target;
        Unit unitValue = Unit.INSTANCE;
        switch (currentKind) {
            case 0:
                // A false argument leaves the state untouched. An argument that is not a Boolean
                // fails this cast.
                boolean condition = ((Boolean) obj).booleanValue();
                if (condition) {
                    ((MutableIntState) t).setIntValue(i);
                }
                return unitValue;
            default:
                boolean isAvailable = ((Boolean) obj).booleanValue();
                if (isAvailable) {
                    ((Function1) t).invoke(i);
                }
                return unitValue;
        }
    }
}

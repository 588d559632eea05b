/*
 * No-argument action that sets loadingState to false, then passes textState's current value, cast
 * to String, to callback and returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateResetAction implements Function0 {
    public final byte $r8$classId;
    public final Function1 callback;
    public final MutableState loadingState;

    public final MutableState textState;

    public StateResetAction(Function1 callback, MutableState loadingState, MutableState textState, byte b) {
        this.$r8$classId = b;
        this.callback = callback;
        this.loadingState = loadingState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // The $r8$classId byte selects a switch branch, but both branches run the same steps, so
        // every id gives the same result.
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        State text = this.textState;
        MutableState loading = this.loadingState;
        Function1 transform = this.callback;
        switch (b) {
            case 0:
                // Loading is turned off before the callback runs, so code inside callback already
                // sees it false; a text value that is not a String fails the cast.
                loading.setValue(Boolean.FALSE);
                transform.invoke((String) text.getValue());
                return unit;
            default:
                loading.setValue(Boolean.FALSE);
                transform.invoke((String) text.getValue());
                return unit;
        }
    }
}

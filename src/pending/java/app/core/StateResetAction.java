package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class StateResetAction implements NodeFactory {
    public final byte $r8$classId;
    public final Transform callback;
    public final MutableState loadingState;

    public final MutableState textState;

    public StateResetAction(Transform callback, MutableState loadingState, MutableState textState, byte b) {
        this.$r8$classId = b;
        this.callback = callback;
        this.loadingState = loadingState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        byte b = this.$r8$classId;
        UnitValue unit = UnitValue.INSTANCE;
        State text = this.textState;
        MutableState loading = this.loadingState;
        Transform transform = this.callback;
        // Both branches are identical, so every $r8$classId value gives the same behavior.
        switch (b) {
            case 0:
                // Loading is cleared before the callback runs, so the callback already sees false.
                // textState must hold a String, or the cast throws.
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

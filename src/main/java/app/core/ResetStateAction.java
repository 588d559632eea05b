/*
 * Resets a screen's Compose state in one call. invoke clears the flag through HomeScreenKt, turns
 * loading and error off, sets the selected date, result and input to null, and rewrites the title
 * state.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final MutableState errorState;
    public final MutableState flagState;
    public final MutableState inputState;
    public final MutableState loadingState;
    public final MutableState resultState;
    public final MutableState selectedDateState;
    public final MutableState titleState;

    /**
     * Arguments are stored in the order flag, loading, error, selected date, result, input, title,
     * so callers must pass them in that order.
     */
    public ResetStateAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.flagState = mutableState;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
        this.selectedDateState = mutableState4;
        this.resultState = mutableState5;
        this.inputState = mutableState6;
        this.titleState = mutableState7;
    }

    @Override
    public final Object invoke() {
        HomeScreenKt.setFlagState(this.flagState, false);
        this.loadingState.setValue(false);
        this.errorState.setValue(false);
        this.selectedDateState.setValue(null);
        this.resultState.setValue(null);
        this.inputState.setValue(null);
        MutableState mutableState = this.titleState;
        // The new title is built from the current one via copyWith with Settings, -1 and true, so
        // the read must come first.
        mutableState.setValue(GridSelection.copyWith((GridSelection) mutableState.getValue(), "Settings", -1, true, 8));
        return Unit.INSTANCE;
    }
}

/*
 * Acts as a no-argument callback that writes a fixed pair of values into two Compose MutableState
 * holders and returns Unit. The byte given at construction picks which writes happen, so one class
 * serves many different click handlers. The values written differ by case: booleans, null,
 * PlayerControlsState copies, PickerTarget values, integers or an empty string. Each caller must
 * therefore pass states that can hold the values its case writes.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction2 implements Function0 {
    public final MutableState flagState;
    public final MutableState valueState;
    /**
     * Values 0 to 13 select a named case; any other value falls through to the default reset.
     */
    public final byte caseIndex;

    public StateUpdateAction2(MutableState mutableState, MutableState mutableState2, byte b) {
        this.caseIndex = b;
        this.flagState = mutableState;
        this.valueState = mutableState2;
    }

    @Override
    public final Object invoke() {
        byte b = this.caseIndex;
        Unit unitValue = Unit.INSTANCE;
        final MutableState valueState = this.valueState;
        final MutableState flagState = this.flagState;
        switch (b) {
            case 0:
                flagState.setValue(true);
                valueState.setValue(false);
                return unitValue;
            case 1:
                flagState.setValue(true);
                valueState.setValue(false);
                return unitValue;
            case 2:
                flagState.setValue(null);
                valueState.setValue(null);
                return unitValue;
            case 3:
                flagState.setValue(null);
                // Here valueState must hold a Number, or this cast throws; cases 5 and 8 rely on
                // the same rule.
                ComposeSpacing.addToState((Number) valueState.getValue(), 1, valueState);
                return unitValue;
            case 4:
                flagState.setValue(null);
                valueState.setValue(true);
                return unitValue;
            case 5:
                flagState.setValue(false);
                ComposeSpacing.addToState((Number) valueState.getValue(), 1, valueState);
                return unitValue;
            case 6:
                // flagState must hold a PlayerControlsState here. Cases 6 and 7 write identical
                // values, and case 8 differs only in passing true as the first flag.
                flagState.setValue(PlayerControlsState.copy((PlayerControlsState) flagState.getValue(), false, false, null, 0, 0, 56));
                valueState.setValue(true);
                return unitValue;
            case 7:
                flagState.setValue(PlayerControlsState.copy((PlayerControlsState) flagState.getValue(), false, false, null, 0, 0, 56));
                valueState.setValue(true);
                return unitValue;
            case 8:
                flagState.setValue(PlayerControlsState.copy((PlayerControlsState) flagState.getValue(), true, false, null, 0, 0, 56));
                ComposeSpacing.addToState((Number) valueState.getValue(), 1, valueState);
                return unitValue;
            case 9:
                // Cases 9 to 12 each select a PickerTarget and reset valueState to 0; case 13
                // clears the target to null instead.
                flagState.setValue(PickerTarget.CHANGE);
                valueState.setValue(Integer.valueOf(0));
                return unitValue;
            case 10:
                flagState.setValue(PickerTarget.REMOVE);
                valueState.setValue(Integer.valueOf(0));
                return unitValue;
            case 11:
                flagState.setValue(PickerTarget.ENLARGE);
                valueState.setValue(Integer.valueOf(0));
                return unitValue;
            case 12:
                flagState.setValue(PickerTarget.SETTINGS);
                valueState.setValue(Integer.valueOf(0));
                return unitValue;
            case 13:
                flagState.setValue(null);
                valueState.setValue(Integer.valueOf(0));
                return unitValue;
            default:
                // The default case resets flagState to false and valueState to an empty string.
                flagState.setValue(false);
                valueState.setValue("");
                return unitValue;
        }
    }
}

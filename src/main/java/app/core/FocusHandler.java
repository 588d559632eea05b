/*
 * Reacts to focus changes: when the received FocusState reports focus, it sets the selected state
 * to true, the editing state to false and the index to -1, then runs the stored callback. Events
 * without focus change nothing and call nothing. The 0 case and every other mode value run these
 * same steps.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FocusHandler implements Function1 {
    public final byte mode;
    public final Function0 onFocused;
    public final MutableState selectedState;
    public final MutableState editingState;
    public final MutableIntState indexState;

    public FocusHandler(Function0 nodeFactory, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState, byte b) {
        this.mode = b;
        this.onFocused = nodeFactory;
        this.selectedState = mutableState;
        this.editingState = mutableState2;
        this.indexState = mutableIntState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unitValue = Unit.INSTANCE;
        MutableIntState mutableIntState = this.indexState;
        MutableState mutableState = this.editingState;
        MutableState mutableState2 = this.selectedState;
        switch (b) {
            case 0:
                FocusState focusState = (FocusState) obj;
                // getClass() throws NullPointerException for a null state before isFocused is
                // read.
                focusState.getClass();
                if (focusState.isFocused()) {
                    mutableState2.setValue(Boolean.TRUE);
                    mutableState.setValue(Boolean.FALSE);
                    // The index is reset on every focus gain, even when it already holds -1.
                    mutableIntState.setIntValue(-1);
                    // The callback runs only after the three writes, so anything it reads from
                    // these states already sees selected true, editing false and index -1.
                    this.onFocused.invoke();
                    break;
                }
                break;
            default:
                FocusState focusState2 = (FocusState) obj;
                focusState2.getClass();
                if (focusState2.isFocused()) {
                    mutableState2.setValue(Boolean.TRUE);
                    mutableState.setValue(Boolean.FALSE);
                    mutableIntState.setIntValue(-1);
                    this.onFocused.invoke();
                    break;
                }
                break;
        }
        return unitValue;
    }
}

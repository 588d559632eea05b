package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback over a captured state, chosen by kind. Kind 26 is the focus-change
 * handler of RadioPlayerScreen's button: the state follows FocusState.isFocused. Kinds 20 and 21
 * (KeyboardDismissAction's play-song results) have no body in the first commit.
 */
public final class FocusHandler2 implements Function1<Object, Unit> {
    public final byte kind;
    public final MutableState state;

    public FocusHandler2(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override // Function1
    public final Unit invoke(Object obj) {
        byte kind = this.kind;
        switch (kind) {
            case 26:
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                this.state.setValue(Boolean.valueOf(focusState.isFocused()));
                return Unit.INSTANCE;
            default:
                MissingCaseBodyKt.missingCaseBody(kind);
                return Unit.INSTANCE;
        }
    }
}

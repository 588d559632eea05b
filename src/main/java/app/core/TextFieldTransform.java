package app.core;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldPointerModifier_commonKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class TextFieldTransform implements Function1 {
    public final LegacyTextFieldState state;
    // Selects which text field callback is invoked.
    public final byte kind;

    /**
     * Argument order differs from field order: kind is the last parameter.
     */
    public TextFieldTransform(LegacyTextFieldState legacyTextFieldState, byte b) {
        this.kind = b;
        this.state = legacyTextFieldState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type depends on kind: 0 expects LayoutCoordinates, 1 a TextFieldValue, 2
        // and 3 an ImeAction, any other value a Boolean. A mismatch throws ClassCastException.
        switch (this.kind) {
            case (byte) 0:
                // Kind 0 is left out (README): CoreTextField's private lambda on foundation's internal LegacyTextFieldState; nothing builds kind 0.
                /* return CoreTextFieldKt.hhKXxaRz1D3aYZPBdW(this.state, (LayoutCoordinates) obj); */
                return null;
            case (byte) 1:
                // Kind 1 is left out (README): a private lambda of foundation's internal LegacyTextFieldState; nothing builds kind 1.
                /* return LegacyTextFieldState.fqgfJP0XvsUMBqsh4U(this.state, (TextFieldValue) obj); */
                return null;
            case (byte) 2:
                // Kind 2 is left out (README): a private lambda of foundation's internal LegacyTextFieldState; nothing builds kind 2.
                /* return LegacyTextFieldState.EygNpP5QQLZqvsQ7ZA(this.state, (ImeAction) obj); */
                return null;
            case (byte) 3:
                // Kind 3 is left out (README): a private lambda of foundation's internal LegacyTextFieldState; nothing builds kind 3.
                /* return LegacyTextFieldState.rhX8YioBegr6AUv9Lo(this.state, (ImeAction) obj); */
                return null;
            default:
                // Kind 4 is left out (README): a private lambda of foundation's TextFieldPointerModifier on the internal LegacyTextFieldState; nothing builds kind 4.
                /* return TextFieldPointerModifier_commonKt.rhX8YioBegr6AUv9Lo(this.state, (Boolean) obj); */
                return null;
        }
    }
}

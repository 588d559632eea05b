package app.core;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * One class serves both composable bodies so the captured selection state and change flags are
 * stored once.
 */
public final class TextFieldContentLambda implements Function2 {
    public final byte mode;
    public final TextFieldSelectionState $selectionState;
    public final int $$changed;

    public TextFieldContentLambda(TextFieldSelectionState textFieldSelectionState, int changed, byte mode) {
        this.mode = mode;
        this.$selectionState = textFieldSelectionState;
        this.$$changed = changed;
    }

    // mode picks which of the two composable bodies is run
    @Override
    public final Object invoke(Object obj, Object flags) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        // Unboxing throws if flags is null or not an Integer.
        int intValue = (Integer) flags;
        switch (mode) {
            case 0:
                // Kind 0 is left out (README): foundation BasicTextField's private TextFieldCursorHandle restart lambda (internal TextFieldSelectionState); nothing builds kind 0.
                /* return BasicTextFieldKt.Pw2XURD0B4t1qcAbdW(this.$selectionState, this.$$changed, composer, intValue); */
                return null;
            // Every mode other than 0 lands here, not only 1.
            default:
                // Kind 1 is left out (README): foundation BasicTextField's private TextFieldSelectionHandles restart lambda; nothing builds kind 1.
                /* return BasicTextFieldKt.jV5qxWqEW5qnH1MGXi(this.$selectionState, this.$$changed, composer, intValue); */
                return null;
        }
    }
}

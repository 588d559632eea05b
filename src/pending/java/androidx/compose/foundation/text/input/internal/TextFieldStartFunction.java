package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; type selects which body runs.
public final class TextFieldStartFunction implements Function0 {

    public final byte type;
    public final Object capturedValue;
    public final Object secondCapturedValue;

    /**
     * Type 0 expects a TextFieldCoreModifierNode then a CoroutineScope; any other type expects a
     * TextFieldSelectionState then a TextFieldDecoratorModifierNode. Swapping the order throws
     * ClassCastException on invoke.
     */
    public TextFieldStartFunction(Object first, Object second, byte type) {
        this.type = type;
        this.capturedValue = first;
        this.secondCapturedValue = second;
    }

    @Override // Function0
    public final Object invoke() {
        // No default check exists, so an unknown type runs the pointer-input body.
        switch (this.type) {
            case 0: {
                TextFieldCoreModifierNode this$0 = (TextFieldCoreModifierNode) this.capturedValue;
                CoroutineScope $this$coroutineScope = (CoroutineScope) this.secondCapturedValue;
                return TextFieldCoreModifierNode$startCursorJob$1.apply(this$0, $this$coroutineScope);
            }
            default: {
                TextFieldSelectionState this$0 = (TextFieldSelectionState) this.capturedValue;
                TextFieldDecoratorModifierNode this$1 = (TextFieldDecoratorModifierNode) this.secondCapturedValue;
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1.apply(this$0, this$1);
            }
        }
    }
}

/*
 * Packs three no-argument callbacks into one Function0 class holding one captured object. Types 0
 * and 1 expect a TextFieldDecoratorModifierNode and forward it to the pointer-input lambda and to
 * the startInputSession start respectively; any other type expects a CursorAnchorInfoController
 * and forwards it to the startOrStopMonitoring lambda. Each call returns the target's result
 * unchanged.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; type selects which body runs.
public final class ModifierNodeFunction implements Function0 {

    public final byte type;
    public final Object capturedValue;

    public ModifierNodeFunction(Object value, byte type) {
        this.type = type;
        this.capturedValue = value;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                TextFieldDecoratorModifierNode this$0 = (TextFieldDecoratorModifierNode) this.capturedValue;
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$2.invokeSuspend$lambda$0(this$0);
            }
            case 1: {
                TextFieldDecoratorModifierNode $node = (TextFieldDecoratorModifierNode) this.capturedValue;
                return TextFieldDecoratorModifierNode$startInputSession$1$1.start($node);
            }
            default: {
                CursorAnchorInfoController controller = (CursorAnchorInfoController) this.capturedValue;
                return CursorAnchorInfoController$startOrStopMonitoring$1.invokeSuspend$lambda$0(controller);
            }
        }
    }
}

package app.core;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.VNode;
import androidx.compose.ui.graphics.vector.VectorComponent;

import kotlin.jvm.functions.Function1;

public final class VectorComponentAction implements Function1 {
    public final VectorComponent p$0;
    public final byte switching_field;

    public VectorComponentAction(VectorComponent vectorComponent, byte b) {
        this.switching_field = b;
        this.p$0 = vectorComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Code 0 expects a VNode and any other code a DrawScope. The wrong argument type throws
        // ClassCastException.
        switch (this.switching_field) {
            case 0:
                // Kind 0 is left out (README): a lambda of compose-ui's internal VectorComponent (VNode invalidate callback); nothing builds kind 0.
                /* return VectorComponent.rhX8YioBegr6AUv9Lo(this.p$0, (VNode) obj); */
                return null;
            default:
                // Kind 1 is left out (README): a lambda of compose-ui's internal VectorComponent (draw callback); nothing builds kind 1.
                /* return VectorComponent.fqgfJP0XvsUMBqsh4U(this.p$0, (DrawScope) obj); */
                return null;
        }
    }
}

package app.core;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.ui.input.pointer.HoverIconModifierNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 passes obj on as a HoverIconModifierNode, and any other variant as a SelectableInfo.
 * The argument must match that type, or the cast throws ClassCastException.
 */
public final class SelectionLambda2 implements Function1 {
    public final byte variant;
    public final BooleanHolder target;

    public SelectionLambda2(BooleanHolder booleanHolder, byte b) {
        this.variant = b;
        this.target = booleanHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        BooleanHolder booleanHolder = this.target;
        switch (b) {
            case 0:
                // Kind 0 is left out (README): HoverIconModifierNode's traversal lambda reads the node's private cursorInBoundsOfNode; nothing builds kind 0.
                /* return HoverIconModifierNode.ZVZCp1erxFFIMsqYzk(booleanHolder, (HoverIconModifierNode) obj); */
                return Unit.INSTANCE;
            default:
                // SelectionLayout's private isCollapsed lambda (javap -c): a selectable with text clears the flag.
                if (((SelectableInfo) obj).getInputText().length() > 0) {
                    booleanHolder.value = false;
                }
                return Unit.INSTANCE;
        }
    }
}

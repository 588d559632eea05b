package app.core;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionLayoutKt;
import androidx.compose.ui.input.pointer.HoverIconModifierNode;

/**
 * Variant 0 passes obj on as a HoverIconModifierNode, and any other variant as a SelectableInfo.
 * The argument must match that type, or the cast throws ClassCastException.
 */
public final class SelectionLambda2 implements Transform {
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
                return HoverIconModifierNode.ZVZCp1erxFFIMsqYzk(booleanHolder, (HoverIconModifierNode) obj);
            default:
                return SelectionLayoutKt.fqgfJP0XvsUMBqsh4U(booleanHolder, (SelectableInfo) obj);
        }
    }
}

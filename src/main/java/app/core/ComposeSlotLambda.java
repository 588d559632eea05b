package app.core;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.node.LayoutNode;

/**
 * One class stands in for three callbacks. The kind value picks the static helper, and each helper
 * expects a different type for the second argument.
 */
public final class ComposeSlotLambda implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final SubcomposeLayoutState state;

    public ComposeSlotLambda(SubcomposeLayoutState subcomposeLayoutState, byte kind) {
        this.kind = kind;
        this.state = subcomposeLayoutState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        SubcomposeLayoutState subcomposeLayoutState = this.state;
        LayoutNode layoutNode = (LayoutNode) obj;
        // Kind 0 casts the second argument to SubcomposeLayoutState and kind 1 to
        // CompositionContext. Any other value takes BinaryFunction, and a mismatched argument
        // throws ClassCastException.
        switch (b) {
            // Kind 0 is left out (README): SubcomposeLayoutState setRoot/setCompositionContext/setMeasurePolicy lambdas use the internal LayoutNode and LayoutNodeSubcompositionsState; nothing builds kind 0.
            /* case 0:
                return SubcomposeLayoutState.rhX8YioBegr6AUv9Lo(subcomposeLayoutState, layoutNode, (SubcomposeLayoutState) obj2);
            */
            // Kind 1 is left out (README): SubcomposeLayoutState setRoot/setCompositionContext/setMeasurePolicy lambdas use the internal LayoutNode and LayoutNodeSubcompositionsState; nothing builds kind 1.
            /* case 1:
                return SubcomposeLayoutState.fqgfJP0XvsUMBqsh4U(subcomposeLayoutState, layoutNode, (CompositionContext) obj2);
            */
            // Kind 2 is left out (README): SubcomposeLayoutState setRoot/setCompositionContext/setMeasurePolicy lambdas use the internal LayoutNode and LayoutNodeSubcompositionsState; nothing builds kind 2.
            /* default:
                return SubcomposeLayoutState.EygNpP5QQLZqvsQ7ZA(subcomposeLayoutState, layoutNode, (BinaryFunction) obj2);
            */
        }
        return null;
    }
}

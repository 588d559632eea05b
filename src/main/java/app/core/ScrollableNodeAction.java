package app.core;

import androidx.compose.foundation.gestures.ScrollableNode;
import kotlin.jvm.functions.Function0;

/**
 * Defers a ScrollableNode call until invoke; kind picks which one.
 */
public final class ScrollableNodeAction implements Function0 {
    public final byte kind;
    public final ScrollableNode node;

    public ScrollableNodeAction(ScrollableNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        ScrollableNode node = this.node;
        // kind 0 picks the first call; every other value falls to the second.
        switch (this.kind) {
            case 0:
                // ScrollableNode's private scrollingLogic lambda (javap -c): isAttached().
                return node.isAttached();
            default:
                // Kind 1 is left out (README): contentInViewNode lambda reads ScrollableNode's private focusTargetModifierNode; nothing builds kind 1.
                /* return ScrollableNode.ZVZCp1erxFFIMsqYzk(node); */
                return null;
        }
    }
}

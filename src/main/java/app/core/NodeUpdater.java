package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

// Outlined update step of an inlined Layout node: stores the composite key hash (only when
// inserting or when it changed) and hands back the modifier setter for the next step.
public abstract class NodeUpdater {

    public static Function2 setNodeUpdates(ComposeUiNode.Companion companion, Composer composer, int compositeKeyHash,
            Composer applyComposer) {
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            applyComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        return companion.getSetModifier();
    }
}

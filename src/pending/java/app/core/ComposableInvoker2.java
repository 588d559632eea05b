package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that re-invokes a screen's Content with the arguments it captured. Kind 0 selects
 * the albums screen and any other kind selects the artists screen.
 */
public final class ComposableInvoker2 implements BinaryFunction {
    public final byte kind;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;
    public final NodeFactory iconNode;
    public final NodeFactory flagNode;
    public final MusicViewModel owner;
    public final NodeFactory modifier;
    public final Transform transform;
    public final NodeFactory leadingNode;
    public final String key;
    public final NodeFactory trailingNode;
    public final NodeFactory exitNode;
    public final NodeFactory enterNode;
    public final NodeFactory labelNode;
    public final NodeFactory itemNode;
    public final NodeFactory testNode;
    public final NodeFactory contentNode;
    public final NodeFactory minWidthNode;
    public final boolean enabled;
    public final BackgroundConfigStore backgroundConfig;

    /**
     * Arguments follow Content's parameter order, minus the composer. The flag words and kind come
     * last.
     */
    public ComposableInvoker2(
        MusicViewModel owner,
        NodeFactory modifier,
        Transform transform,
        NodeFactory leadingNode,
        String key,
        NodeFactory trailingNode,
        NodeFactory exitNode,
        NodeFactory enterNode,
        NodeFactory labelNode,
        NodeFactory itemNode,
        NodeFactory testNode,
        NodeFactory contentNode,
        NodeFactory minWidthNode,
        boolean enabled,
        NodeFactory iconNode,
        NodeFactory flagNode,
        BackgroundConfigStore backgroundConfig,
        int changedFlags,
        int changedFlags1,
        int defaultFlags,
        byte kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.modifier = modifier;
        this.transform = transform;
        this.leadingNode = leadingNode;
        this.key = key;
        this.trailingNode = trailingNode;
        this.exitNode = exitNode;
        this.enterNode = enterNode;
        this.labelNode = labelNode;
        this.itemNode = itemNode;
        this.testNode = testNode;
        this.contentNode = contentNode;
        this.minWidthNode = minWidthNode;
        this.enabled = enabled;
        this.iconNode = iconNode;
        this.flagNode = flagNode;
        this.backgroundConfig = backgroundConfig;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // OR-ing in bit 0 forces the restarted call to run instead of skipping. Only the
                // first flags word carries that bit. The int argument is ignored because the
                // captured flags are used instead.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                // Default flags pass through unchanged, so parameters that originally took
                // defaults recompute them again.
                int i = this.defaultFlags;
                AllAlbumsScreenKt.Content(this.owner, this.modifier, this.transform, this.leadingNode, this.key, this.trailingNode, this.exitNode, this.enterNode, this.labelNode, this.itemNode, this.testNode, this.contentNode, this.minWidthNode, this.enabled, this.iconNode, this.flagNode, this.backgroundConfig, composer, updateChangedFlags, updateChangedFlags2, i);
                // Content returns nothing, so the function result is the shared unit instance.
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                // Same restart sequence as kind 0, aimed at the artists screen.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                int i2 = this.defaultFlags;
                AllArtistsScreen.Content(this.owner, this.modifier, this.transform, this.leadingNode, this.key, this.trailingNode, this.exitNode, this.enterNode, this.labelNode, this.itemNode, this.testNode, this.contentNode, this.minWidthNode, this.enabled, this.iconNode, this.flagNode, this.backgroundConfig, composer2, updateChangedFlags3, updateChangedFlags4, i2);
                return UnitValue.INSTANCE;
        }
    }
}

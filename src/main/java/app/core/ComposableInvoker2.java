/*
 * Restart lambda for a Compose screen: it holds every argument of one screen call and replays that
 * call when Compose invokes it with a Composer and an Integer. The kind byte picks the branch.
 * Kind 0 calls AllAlbumsScreenKtKt.AllAlbumsScreen with the stored fields, rebuilds the two
 * changed-flag words through RecomposeScopeImplKt.updateChangedFlags, and passes the default mask
 * unchanged. Any other kind returns Unit without calling anything. All fields are final and set
 * once in the constructor, so each invocation replays the same arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    /**
     * Branch selector read in invoke; 0 is the only value that reaches a screen call.
     */
    public final byte kind;
    /**
     * First changed-flags word recorded at the original call; invoke ORs in the low bit before
     * updating it.
     */
    public final int changedFlags;
    /**
     * Second changed-flags word, passed through updateChangedFlags without the extra bit.
     */
    public final int changedFlags1;
    /**
     * Default-argument mask, forwarded to the screen without change.
     */
    public final int defaultFlags;
    public final Function0 iconNode;
    public final Function0 flagNode;
    public final MusicViewModel owner;
    public final Function0 modifier;
    public final Function1 transform;
    public final Function0 leadingNode;
    public final String key;
    public final Function0 trailingNode;
    public final Function0 exitNode;
    public final Function0 enterNode;
    public final Function0 labelNode;
    public final Function0 itemNode;
    public final Function0 testNode;
    public final Function0 contentNode;
    public final Function0 minWidthNode;
    public final boolean enabled;
    public final BackgroundConfigStore backgroundConfig;

    /**
     * Parameters follow the screen's argument order, with the three flag words and kind last.
     * Fields are declared in a different order, so match them by name when adding one.
     */
    public ComposableInvoker2(
        MusicViewModel owner,
        Function0 modifier,
        Function1 transform,
        Function0 leadingNode,
        String key,
        Function0 trailingNode,
        Function0 exitNode,
        Function0 enterNode,
        Function0 labelNode,
        Function0 itemNode,
        Function0 testNode,
        Function0 contentNode,
        Function0 minWidthNode,
        boolean enabled,
        Function0 iconNode,
        Function0 flagNode,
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
                // The Composer comes in as the first argument. The Integer second argument is only
                // unboxed, so a null or non-Integer value throws here before the screen runs.
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Setting bit 0, the force bit in Compose's changed-flags encoding, marks the
                // replayed call as forced.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                int i = this.defaultFlags;
                AllAlbumsScreenKtKt.AllAlbumsScreen(this.owner, this.modifier, this.transform, this.leadingNode, this.key, this.trailingNode, this.exitNode, this.enterNode, this.labelNode, this.itemNode, this.testNode, this.contentNode, this.minWidthNode, this.enabled, this.iconNode, this.flagNode, this.backgroundConfig, composer, updateChangedFlags, updateChangedFlags2, i);
                // Function2 must return an object, so Unit stands for the composable's empty
                // result.
                return Unit.INSTANCE;
            default:
                // Kind 1 is left out (README): the AllArtistsScreen composable is declared nowhere (its NavigationScreens route is commented out) and its uses don't show enough to write it; nothing builds kind 1.
                /* Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                // Same restart sequence as kind 0, aimed at the artists screen.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                int i2 = this.defaultFlags;
                AllArtistsScreen.Content(this.owner, this.modifier, this.transform, this.leadingNode, this.key, this.trailingNode, this.exitNode, this.enterNode, this.labelNode, this.itemNode, this.testNode, this.contentNode, this.minWidthNode, this.enabled, this.iconNode, this.flagNode, this.backgroundConfig, composer2, updateChangedFlags3, updateChangedFlags4, i2);
                return Unit.INSTANCE; */
                return Unit.INSTANCE;
        }
    }
}

/*
 * One Function2 class stands for three composable restart calls. The constructor that is used sets
 * switchId, and invoke reads it to pick the call. The shared fields state, modifier and extra hold
 * different types for each kind, and invoke casts them back. It is called with the Composer and a
 * changed int.
 */
package app.core;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TooltipLambda implements Function2 {
    /**
     * Kind 0, 1 or 2 is fixed by the constructor; any value other than 0 or 1 runs the default
     * branch, which is kind 2.
     */
    public final byte switchId;
    public final int changedFlags;
    /**
     * Holds the BasicTooltipState for kind 0, the Function0 node factory for kind 1 and the Song
     * for kind 2.
     */
    public final Object state;
    /**
     * Holds the Modifier for kind 0, the Function1 transform for kind 1 and the Function0 node
     * factory for kind 2.
     */
    public final Object modifier;
    /**
     * Holds the Function2 content for kind 0 and the FocusRequester for kinds 1 and 2.
     */
    public final Object extra;
    public final boolean enabled;
    public final boolean focusable;
    /**
     * The caller's changed bits, which invoke ORs with 1 before passing them to
     * updateChangedFlags.
     */
    public final int flags;

    public TooltipLambda(boolean enabled, BasicTooltipState basicTooltipState, boolean focusable, Modifier modifier, Function2 content, int i, int i2) {
        this.switchId = (byte) 0;
        this.enabled = enabled;
        this.state = basicTooltipState;
        this.focusable = focusable;
        this.modifier = modifier;
        this.extra = content;
        this.changedFlags = i;
        this.flags = i2;
    }

    public TooltipLambda(int i, boolean z, boolean z2, Function0 nodeFactory, Function1 transform, FocusRequester focusRequester, int i2) {
        this.switchId = (byte) 1;
        this.changedFlags = i;
        this.enabled = z;
        this.focusable = z2;
        this.state = nodeFactory;
        this.modifier = transform;
        this.extra = focusRequester;
        this.flags = i2;
    }

    /**
     * The parameter order here differs from the order albumSongListItem receives, so the field
     * mapping in invoke must stay in step with this constructor.
     */
    public TooltipLambda(int i, Song song, Function0 nodeFactory, FocusRequester focusRequester, boolean z, boolean z2, int i2) {
        this.switchId = (byte) 2;
        this.changedFlags = i;
        this.state = song;
        this.modifier = nodeFactory;
        this.extra = focusRequester;
        this.enabled = z;
        this.focusable = z2;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.switchId) {
            case 0:
                // Kind 0 is left out (README): foundation BasicTooltipKt's private restart lambda (R8-merged library lambda); nothing builds kind 0.
                /* composer = (Composer) obj;
                int changed = (Integer) obj2;
                return BasicTooltipKt.PfSP7hRQTHFRgfwFv1(this.enabled, (BasicTooltipState) this.state, this.focusable, (Modifier) this.modifier, (Function2) this.extra, this.changedFlags, this.flags, composer, changed); */
                return kotlin.Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                // The casts only hold because switchId 1 is set solely by the constructor that
                // stores these types; setting bit 0 of flags follows Compose's restart rule that
                // forces the call to run again rather than be skipped.
                LiveTVPlayerKt.sourceErrorInlineButton(this.changedFlags, this.enabled, this.focusable, (Function0) this.state, (Function1) this.modifier, (FocusRequester) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                // Reached for switchId 2, and also for any other value above 1.
                MusicScreenKt.albumSongListItem(this.changedFlags, (Song) this.state, (Function0) this.modifier, (FocusRequester) this.extra, this.enabled, this.focusable, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}

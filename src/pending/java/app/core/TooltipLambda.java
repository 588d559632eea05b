package app.core;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

public final class TooltipLambda implements TwoArgFunction {
    public final byte switchId;
    public final int changedFlags;
    public final Object state;
    public final Object modifier;
    public final Object extra;
    public final boolean enabled;
    public final boolean focusable;
    public final int flags;

    public TooltipLambda(boolean enabled, BasicTooltipState basicTooltipState, boolean focusable, Modifier modifier, TwoArgFunction content, int i, int i2) {
        this.switchId = (byte) 0;
        this.enabled = enabled;
        this.state = basicTooltipState;
        this.focusable = focusable;
        this.modifier = modifier;
        this.extra = content;
        this.changedFlags = i;
        this.flags = i2;
    }

    public TooltipLambda(int i, boolean z, boolean z2, NodeFactory nodeFactory, Transform transform, FocusRequester focusRequester, int i2) {
        this.switchId = (byte) 1;
        this.changedFlags = i;
        this.enabled = z;
        this.focusable = z2;
        this.state = nodeFactory;
        this.modifier = transform;
        this.extra = focusRequester;
        this.flags = i2;
    }

    public TooltipLambda(int i, Song song, NodeFactory nodeFactory, FocusRequester focusRequester, boolean z, boolean z2, int i2) {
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
                composer = (Composer) obj;
                int changed = (Integer) obj2;
                return BasicTooltipKt.PfSP7hRQTHFRgfwFv1(this.enabled, (BasicTooltipState) this.state, this.focusable, (Modifier) this.modifier, (TwoArgFunction) this.extra, this.changedFlags, this.flags, composer, changed);
            case 1:
                composer = (Composer) obj;
                LiveTVPlayerKt.sourceErrorInlineButton(this.changedFlags, this.enabled, this.focusable, (NodeFactory) this.state, (Transform) this.modifier, (FocusRequester) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return VoidResult.INSTANCE;
            default:
                composer = (Composer) obj;
                MusicScreenKt.albumSongListItem(this.changedFlags, (Song) this.state, (NodeFactory) this.modifier, (FocusRequester) this.extra, this.enabled, this.focusable, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return VoidResult.INSTANCE;
        }
    }
}

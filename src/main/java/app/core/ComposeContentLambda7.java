/*
 * Restart callback that re-invokes a web view player composable with the arguments it captured.
 * Kinds 0 and 1 call SimpleWebViewPlayer. Kind 2 and every other kind call WebViewPlayer. Every
 * branch passes the same text, options, colors and modifier fields, and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda7 implements Function2 {
    public final byte kind;
    public final String text;
    public final ChannelSource2 options;
    public final Function0 colors;
    public final Modifier modifier;
    /**
     * Changed-flags bitmask captured from the original call. Bit 0 is set on each re-run before
     * the flags go through updateChangedFlags.
     */
    public final int changedFlags;

    public ComposeContentLambda7(String text, ChannelSource2 options, Function0 colors, Modifier modifier, int changedFlags, byte kind) {
        this.kind = kind;
        this.text = text;
        this.options = options;
        this.colors = colors;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        // Cases 0 and 1 share a body, as do case 2 and default. So the only thing that matters is
        // whether kind is 0 or 1 (simple player) or anything else, including negative bytes
        // (WebViewPlayer).
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SimpleWebViewPlayerKt.SimpleWebViewPlayer(this.text, this.options, this.colors, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                // Function2 must return an Object, so Unit stands in for the composable's void
                // result.
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SimpleWebViewPlayerKt.SimpleWebViewPlayer(this.text, this.options, this.colors, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                WebViewPlayerKt.WebViewPlayer(this.text, this.options, this.colors, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                WebViewPlayerKt.WebViewPlayer(this.text, this.options, this.colors, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
        }
    }
}

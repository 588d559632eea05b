/*
 * Restart callback that redraws the seek bar: when invoked with a Composer, it calls SeekBar again
 * with the progress, fallback content, modifier and change flags it captured.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatContentLambda implements Function2 {

    public final float progress;
    public final Function1 fallbackContent;

    public final Modifier modifier;
    public final int changed;

    public FloatContentLambda(float progress, Function1 fallbackContent,
            Modifier modifier, int changed) {

        this.progress = progress;
        this.fallbackContent = fallbackContent;

        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Composer composer = (Composer) p1;

        // The second argument is ignored; the lowest bit is set on the stored flags before
        // updateChangedFlags adjusts them for the new call.
        MusicPlayerScreenKt.SeekBar(progress, fallbackContent, modifier,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed
                        | 1));

        return Unit.INSTANCE;
    }
}

package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class FloatContentLambda implements TwoArgFunction {

    public final float progress;
    public final KeyEventHandler3 fallbackContent;

    public final Modifier modifier;
    public final int changed;

    public FloatContentLambda(float progress, KeyEventHandler3 fallbackContent,
            Modifier modifier, int changed) {

        this.progress = progress;
        this.fallbackContent = fallbackContent;

        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Composer composer = (Composer) p1;

        MusicPlayerScreenKt.SeekBar(progress, fallbackContent, modifier,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed
                        | 1));

        return UnitValue.INSTANCE;
    }
}

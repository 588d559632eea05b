/*
 * Holds the arguments of one Material theme call and replays it as a composable lambda taking a
 * Composer and an Integer. The kind byte selects the function: 0 re-invokes MaterialTheme, and any
 * other value re-invokes MaterialExpressiveTheme, each with the same stored color, motion, shapes,
 * typography and content.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MaterialThemeLambda implements Function2 {
    public final byte kind;
    public final ColorScheme colorScheme;
    public final MotionScheme motionScheme;
    public final Shapes shapes;
    public final Typography typography;
    public final Function2 content;
    /**
     * contentFlags and changedFlags fill the composer's changed and default bit fields of the
     * theme call.
     */
    public final int contentFlags;
    public final int changedFlags;

    public MaterialThemeLambda(ColorScheme colorScheme, MotionScheme motionScheme, Shapes shapes, Typography typography, Function2 content, int contentFlags, int changedFlags, byte kind) {
        this.kind = kind;
        this.colorScheme = colorScheme;
        this.motionScheme = motionScheme;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.contentFlags = contentFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bit is set on contentFlags before updateChangedFlags, so the replayed
                // call receives recomputed change flags rather than the stored ones.
                MaterialThemeKt.MaterialTheme(this.colorScheme, this.motionScheme, this.shapes, this.typography, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.contentFlags | 1), this.changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                MaterialThemeKt.MaterialExpressiveTheme(this.colorScheme, this.motionScheme, this.shapes, this.typography, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.contentFlags | 1), this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

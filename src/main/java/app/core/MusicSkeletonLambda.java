/*
 * Re-runs the music skeleton composable. It keeps the show-skeleton flag and the caller's changed
 * bits, and each invoke passes them, with the Composer it receives, to musicSkeletonScreen.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MusicSkeletonLambda implements Function2 {
    public final boolean $showSkeleton;
    public final int $changed;

    public MusicSkeletonLambda(boolean z, int changed) {
        this.$showSkeleton = z;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set before the flags are recomputed, and the Integer argument is unboxed
        // but its value is unused.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        boolean z = this.$showSkeleton;
        MusicScreenKt.musicSkeletonScreen(z, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

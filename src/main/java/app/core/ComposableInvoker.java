/*
 * Lets the Compose runtime restart a BackHandler call as a two-argument composable function. Each
 * invoke casts the first argument to the composer, ignores the second, and calls BackHandler again
 * with the stored enabled flag, callback and defaults mask.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final boolean active;
    public final int $rIndex;
    public final boolean recompose;
    public final Function0 content;
    public ComposableInvoker(boolean active, Function0 content, int $rIndex, int forceRecompose) {
        this.active = active;
        this.content = content;
        this.$rIndex = $rIndex;
        // Any nonzero value makes invoke pass 1 as the defaults mask; zero passes 0.
        this.recompose = forceRecompose != 0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        androidx.activity.compose.BackHandlerKt.BackHandler(this.active, this.content, composer, RecomposeScopeImplKt.updateChangedFlags($rIndex | 1), this.recompose ? 1 : 0);
        return Unit.INSTANCE;
    }
}

/*
 * Carries the arguments of a Material3 back-handler composable so it can be called again later.
 * switching_field picks the target: 0 calls BackHandler with p$1 cast to Function0, and any other
 * value calls PredictiveBackHandler with p$1 cast to Function2. invoke takes the Composer as its
 * first argument, ignores the second, and always returns Unit.
 */
package app.core;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

public final class BackHandlerFunction implements Function2 {
    public final boolean p$0;
    public final Function p$1;
    public final byte switching_field;
    public final int changed$inlined;
    public final int defaults$inlined;

    public BackHandlerFunction(boolean z, Function baseMarker, int i, int i2, byte b) {
        this.switching_field = b;
        this.p$0 = z;
        this.p$1 = baseMarker;
        this.changed$inlined = i;
        this.defaults$inlined = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                // The low bit is set in the captured changed flags, which are then passed through
                // updateChangedFlags before the call. defaults$inlined is passed on unchanged;
                // case 34 builds its flags the same way.
                BackHandler_androidKt.BackHandler(this.p$0, (Function0) this.p$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed$inlined | 1), this.defaults$inlined);
                return Unit.INSTANCE;
            default:
                BackHandler_androidKt.PredictiveBackHandler(this.p$0, (Function2) this.p$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed$inlined | 1), this.defaults$inlined);
                return Unit.INSTANCE;
        }
    }
}

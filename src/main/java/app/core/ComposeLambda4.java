package app.core;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.media3.cast.MediaRouteButtonKt;
import androidx.media3.cast.MediaRouteButtonState;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Deferred composable call. kind picks the target, and the stored fields are cast to that target's
 * parameter types, so they must match the kind.
 */
public final class ComposeLambda4 implements Function2 {
    // Selects which composable call this lambda performs.
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int intArg;
    public final int flags;

    public ComposeLambda4(Object firstArg, Object secondArg, int intArg, int flags, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
        this.flags = flags;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order of intArg and
     * secondArg differs.
     */
    public ComposeLambda4(Object firstArg, int intArg, Object secondArg, int flags, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        Object secondValue = this.secondArg;
        Object firstValue = this.firstArg;
        switch (kind) {
            case 0: {
                String label = (String) firstValue;
                ((Integer) changed).getClass();
                // The lowest bit is set on the stored flags before they are updated and passed on.
                ApiCallsKt.DelayRow(label, this.intArg, (Function1) secondValue, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 is left out (README): media3-cast MediaRouteButtonKt private restart lambda; nothing builds kind 1.
                /*
                Modifier modifier = (Modifier) firstValue;
                return MediaRouteButtonKt.vjspxkHoffCjRmriWH(modifier, (MediaRouteButtonState) secondValue, this.intArg, this.flags, (Composer) composer, (Integer) changed);
                */
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 is left out (README): foundation PagerLazyLayoutItemProvider private Item restart lambda; nothing builds kind 2.
                /*
                return PagerLazyLayoutItemProvider.rhX8YioBegr6AUv9Lo((PagerLazyLayoutItemProvider) firstValue, this.intArg, secondValue, this.flags, (Composer) composer, (Integer) changed);
                */
                return Unit.INSTANCE;
            }
            // Reached for every kind other than 0, 1 and 2.
            default: {
                // Kind 3 is left out (README): ui-graphics VectorPainterKt private RenderVectorGroup restart lambda; nothing builds kind 3.
                /*
                return VectorPainterKt.EygNpP5QQLZqvsQ7ZA((VectorGroup) firstValue, (Map) secondValue, this.intArg, this.flags, (Composer) composer, (Integer) changed);
                */
                return Unit.INSTANCE;
            }
        }
    }
}

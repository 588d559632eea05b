/*
 * Adapts two NavigationDrawerKt graphics-layer calls to Function1. A producer, fraction and clip
 * flag are stored at construction and passed with the receiving GraphicsLayerScope on each invoke.
 */
package app.core;

import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerBlock implements Function1 {
    public final byte variant;
    public final FloatProducer producer;
    public final float fraction;
    public final boolean clip;

    public GraphicsLayerBlock(FloatProducer producer, float fraction, boolean clip, byte variant) {
        this.variant = variant;
        this.producer = producer;
        this.fraction = fraction;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Variant 0 takes the first call and every other byte takes the second. A receiver of any
        // type but GraphicsLayerScope throws ClassCastException.
        switch (variant) {
            case 0:
                return NavigationDrawerKt.ZVZCp1erxFFIMsqYzk(producer, fraction, clip, (GraphicsLayerScope) receiver);
            default:
                return NavigationDrawerKt.vjspxkHoffCjRmriWH(producer, fraction, clip, (GraphicsLayerScope) receiver);
        }
    }
}

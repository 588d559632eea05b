/*
 * Guava Function that maps a Clock to a fixed AnalyticsCollector, so a player builder can take
 * this collector through a clock-based factory.
 */
package app.core;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

public final class PlayerBuilderTransformer implements com.google.common.base.Function {
    public final byte kind;
    public final AnalyticsCollector collector;

    public PlayerBuilderTransformer(AnalyticsCollector collector, byte kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public final Object apply(Object p1) {
        // Both kinds ignore the clock and return the same collector, so kind never changes the
        // result.
        switch (this.kind) {
            case 0: {
                Clock clock = (Clock) p1;
                return this.collector;
            }
            default: {
                Clock clock2 = (Clock) p1;
                return this.collector;
            }
        }
    }
}

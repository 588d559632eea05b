/*
 * Packs an event time and decoder counters into a ListenerSet event. When invoked on an
 * AnalyticsListener, the event calls one of four enable or disable callbacks, chosen by a byte
 * kind. Kinds 0, 1 and 2 map to audio enabled, audio disabled and video enabled. Any other value,
 * including negatives, falls through to video disabled. All three fields are final and set once in
 * the constructor, so one instance carries the same data to each listener it is invoked on.
 */
package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    /**
     * Selects the callback in invoke. Every value outside 0 to 2 reaches onVideoDisabled, so a new
     * kind needs its own case placed before default.
     */
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters decoderCounters;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DecoderCounters decoderCounters = this.decoderCounters;
                // The cast is unchecked, so a listener of any other type raises ClassCastException
                // here.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onAudioEnabled(this.eventTime, decoderCounters); // DefaultAnalyticsCollector lambda body (javap -c; kind order = ascending lambda$N, guess)
                return;
            case 1:
                DecoderCounters decoderCounters2 = this.decoderCounters;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.onAudioDisabled(this.eventTime, decoderCounters2); // DefaultAnalyticsCollector lambda body (javap -c; kind order = ascending lambda$N, guess)
                return;
            case 2:
                DecoderCounters decoderCounters3 = this.decoderCounters;
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                analyticsListener3.onVideoEnabled(this.eventTime, decoderCounters3); // DefaultAnalyticsCollector lambda body (javap -c; kind order = ascending lambda$N, guess)
                return;
            // Kind 3 lands here, and so do values such as -1 or 7.
            default:
                DecoderCounters decoderCounters4 = this.decoderCounters;
                AnalyticsListener analyticsListener4 = (AnalyticsListener) obj;
                analyticsListener4.onVideoDisabled(this.eventTime, decoderCounters4); // DefaultAnalyticsCollector lambda body (javap -c; kind order = ascending lambda$N, guess)
                return;
        }
    }
}

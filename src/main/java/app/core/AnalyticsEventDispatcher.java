/*
 * Wraps one analytics callback as a ListenerSet event. The constructor stores an event time, a
 * long value and a type code, and each call to invoke passes that same time and value to the
 * listener method the code picks. Codes 0, 1 and 2 map to audio position advancing, seek-back
 * increment and seek-forward increment. Any other code maps to the max seek-to-previous position
 * callback, so one instance can be sent to many listeners without rebuilding it.
 */
package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {

    public final byte type;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Passed unchanged as the second argument of whichever callback runs.
     */
    public final long value;

    public AnalyticsEventDispatcher(
            AnalyticsListener.EventTime eventTime, long value, byte type) {
        this.type = type;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.type) {
            case 0: {
                AnalyticsListener.EventTime eventTime =
                        this.eventTime;
                long value = this.value;
                // The cast throws ClassCastException if the set holds a listener that is not an
                // AnalyticsListener.
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onAudioPositionAdvancing(
                        eventTime,
                        value);
                break;
            }
            case 1: {
                AnalyticsListener.EventTime eventTime =
                        this.eventTime;
                long value = this.value;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onSeekBackIncrementChanged(
                        eventTime,
                        value);
                break;
            }
            case 2: {
                AnalyticsListener.EventTime eventTime =
                        this.eventTime;
                long value = this.value;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onSeekForwardIncrementChanged(
                        eventTime,
                        value);
                break;
            }
            // Reached for every code other than 0, 1 or 2, including negative bytes.
            default: {
                AnalyticsListener.EventTime eventTime =
                        this.eventTime;
                long value = this.value;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onMaxSeekToPreviousPositionChanged(
                        eventTime,
                        value);
                break;
            }
        }
    }
}

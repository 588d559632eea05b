/*
 * Wraps one media load event so that a ListenerSet can deliver it to each registered
 * AnalyticsListener. Kind 0 sends onLoadCompleted and any other kind sends onLoadCanceled. Both
 * callbacks receive the same stored event time, load info and media data.
 */
package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadEventNotifier implements ListenerSet.Event {
    public final MediaLoadData mediaLoadData;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadInfo;
    /**
     * Only 0 means completed; every other value is treated as canceled.
     */
    public final byte kind;

    public LoadEventNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData mediaLoadData, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                MediaLoadData mediaLoadData = this.mediaLoadData;
                AnalyticsListener eventListener = (AnalyticsListener) obj;
                eventListener.onLoadCompleted(eventTime, loadInfo, mediaLoadData);
                break;
            default:
                LoadEventInfo loadEventInfo = this.loadInfo;
                MediaLoadData mediaLoadData2 = this.mediaLoadData;
                AnalyticsListener eventListener2 = (AnalyticsListener) obj;
                eventListener2.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData2);
                break;
        }
    }

}

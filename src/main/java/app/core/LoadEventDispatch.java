/*
 * Captures a load failure (event info, media load data, IOException and a cancelled flag) together
 * with an owner object. It forwards them as onLoadError by two routes. As a Consumer, accept
 * treats the owner as a MediaSourceEventListener.EventDispatcher. As a ListenerSet.Event, invoke
 * treats it as an AnalyticsListener.EventTime. The owner's type must match the route used, because
 * each method casts it without a check.
 */
package app.core;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class LoadEventDispatch implements ListenerSet.Event, Consumer {
    /**
     * Holds an EventDispatcher when accept is used, or an EventTime when invoke is used. The wrong
     * type throws ClassCastException at the cast.
     */
    public final Object owner;
    public final LoadEventInfo loadEventInfo;
    public final IOException error;
    public final boolean wasCancelled;
    public final MediaLoadData mediaLoadData;

    public LoadEventDispatch(Object obj, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCancelled) {
        this.owner = obj;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCancelled = wasCancelled;
    }

    @Override
    public void accept(Object obj) {
        MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.owner;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        IOException error = this.error;
        boolean wasCancelled = this.wasCancelled;
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) obj;
        // The window index and media period id are read from the dispatcher when accept runs, not
        // captured at construction. Later changes to those dispatcher fields show up here.
        mediaSourceEventListener.onLoadError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCancelled);
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.owner;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        IOException error = this.error;
        boolean wasCancelled = this.wasCancelled;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCancelled);
    }
}

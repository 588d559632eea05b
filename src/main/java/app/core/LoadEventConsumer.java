/*
 * Carries one load's event data and, when applied to a MediaSourceEventListener, reports it with
 * the dispatcher's window index and media period id as either a completed or a canceled load,
 * chosen by kind.
 */
package app.core;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadEventConsumer implements Consumer {
    public final byte kind;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;

    public LoadEventConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, byte kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.loadInfo = loadEventInfo;
        this.mediaData = mediaLoadData;
    }

    @Override
    public final void accept(Object obj) {
        // Only kind 0 reports completion, and every other value, such as 1, reports cancellation.
        // The argument must be a MediaSourceEventListener or the cast throws.
        switch (this.kind) {
            case 0:
                ((MediaSourceEventListener) obj).onLoadCompleted(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.loadInfo, this.mediaData);
                break;
            default:
                ((MediaSourceEventListener) obj).onLoadCanceled(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.loadInfo, this.mediaData);
                break;
        }
    }
}

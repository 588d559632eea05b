/*
 * Carries one media3 analytics callback as a ListenerSet.Event: the event time and load data are
 * captured at construction, and invoke later hands them to each listener the set passes in. The
 * type byte picks the callback: 0 reports upstream discarded data, and every other value reports a
 * downstream format change.
 */
package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
  public final byte type;
  public final AnalyticsListener.EventTime eventTime;
  public final MediaLoadData mediaLoadData;
  
  public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, byte type) {
    this.type = type;
    this.eventTime = eventTime;
    this.mediaLoadData = mediaLoadData;
  }
  
  @Override
  public final void invoke(Object obj) {
    byte type = this.type;
    AnalyticsListener.EventTime eventTime = this.eventTime;
    MediaLoadData mediaLoadData = this.mediaLoadData;
    // Only 0 is tested, so type 1 and type 7 both reach onDownstreamFormatChanged.
    switch (type) {
      case 0:
        AnalyticsListener analyticsListener = (AnalyticsListener)obj;
        analyticsListener.onUpstreamDiscarded(eventTime, mediaLoadData);
        return;
      default:
        analyticsListener = (AnalyticsListener)obj;
        analyticsListener.onDownstreamFormatChanged(eventTime, mediaLoadData);
        return;
    } 
  }
}

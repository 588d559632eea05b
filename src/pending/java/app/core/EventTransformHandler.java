/*
 * Turns a public transport Event into an EventInternal and hands it to the runtime's scheduler.
 * The route is the stored TransportContext with the event's priority, and the timestamps come from
 * the runtime's two clocks. bodyMapper converts the payload to bytes, which are tagged with the
 * stored Encoding. dispatch does the same as handleEvent but supplies an ErrorMessages callback of
 * kind 26.
 */
package app.core;

import com.google.android.datatransport.runtime.TransportRuntime;
import java.util.HashMap;

public final class EventTransformHandler implements SyncableMarker {
    public final com.google.android.datatransport.runtime.TransportContext client;
    public final String tag;
    public final com.google.android.datatransport.Encoding config;
    public final ValueMapper2 bodyMapper;
    public final TransportRuntime sessionSource;

    public EventTransformHandler(com.google.android.datatransport.runtime.TransportContext priorityRoute, String str, com.google.android.datatransport.Encoding encodingType, ValueMapper2 bodyMapper, TransportRuntime sessionSource) {
        this.client = priorityRoute;
        this.tag = str;
        this.config = encodingType;
        this.bodyMapper = bodyMapper;
        this.sessionSource = sessionSource;
    }

    /**
     * Checks the event first and then the mapper; if either is null it goes to
     * ThrowHelper.throwNullPointer and nothing is scheduled.
     */
    public final void handleEvent(com.google.android.datatransport.Event rawEvent, ErrorCallback callback) {
        if (rawEvent != null) {
            ValueMapper2 mapper = this.bodyMapper;
            if (mapper != null) {
                TransportRuntime sessionSource = this.sessionSource;
                Marker10 marker10 = sessionSource.scheduler;
                com.google.android.datatransport.Event pendingEvent = rawEvent;
                com.google.android.datatransport.Priority priority = pendingEvent.getPriority();
                // withPriority derives a context for each event, so events of different priority
                // leave the same handler on different contexts.
                com.google.android.datatransport.runtime.TransportContext priorityRoute = this.client.withPriority(priority);
                // EventInternal.builder() starts with an empty auto-metadata map.
                com.google.android.datatransport.runtime.EventInternal.Builder eventBuilder = com.google.android.datatransport.runtime.EventInternal.builder();
                eventBuilder.setEventMillis(sessionSource.eventClock.getTime());
                eventBuilder.setUptimeMillis(sessionSource.uptimeClock.getTime());
                eventBuilder.setTransportName(this.tag);
                // The mapper must return a byte[]; any other result throws ClassCastException
                // before the event is built.
                byte[] bArr = (byte[]) mapper.apply(pendingEvent.getPayload());
                com.google.android.datatransport.Encoding encodingType = this.config;
                eventBuilder.setEncodedPayload(new com.google.android.datatransport.runtime.EncodedPayload(encodingType, bArr));
                eventBuilder.setCode(pendingEvent.getCode());
                com.google.android.datatransport.ProductData extraHolder = pendingEvent.getProductData();
                // Product id is set only when the event carries product data; otherwise the
                // builder leaves it unset.
                if (extraHolder != null) {
                    eventBuilder.setProductId(extraHolder.getProductId());
                }
                com.google.android.datatransport.runtime.EventInternal build = eventBuilder.build();
                // The runtime's scheduler must be a DefaultScheduler, or this cast throws
                // ClassCastException. run() is then called directly, so the scheduling call
                // happens on the caller's thread.
                com.google.android.datatransport.runtime.scheduling.DefaultScheduler transformExecutor = (com.google.android.datatransport.runtime.scheduling.DefaultScheduler) marker10;
                // The scheduler's executor is private; TaskRunner2 kind 3 runs its public schedule().
                new TaskRunner2(transformExecutor, priorityRoute, callback, build, (byte) 3).run();
                return;
            }
            ThrowHelper.throwNullPointer("Null transformer");
            return;
        }
        ThrowHelper.throwNullPointer("Null event");
    }

    /**
     * Same as handleEvent, with a fixed ErrorMessages callback of kind 26 built anew on each call.
     */
    public final void dispatch(com.google.android.datatransport.Event rawEvent) {
        handleEvent(rawEvent, new ErrorMessages((byte) 26));
    }
}

package app.core;

import java.util.HashMap;

public final class EventTransformHandler implements SyncableMarker {
    public final PriorityRoute client;
    public final String tag;
    public final EncodingType config;
    public final ValueMapper2 bodyMapper;
    public final SessionSource sessionSource;

    public EventTransformHandler(PriorityRoute priorityRoute, String str, EncodingType encodingType, ValueMapper2 bodyMapper, SessionSource sessionSource) {
        this.client = priorityRoute;
        this.tag = str;
        this.config = encodingType;
        this.bodyMapper = bodyMapper;
        this.sessionSource = sessionSource;
    }

    public final void handleEvent(RawEvent rawEvent, ErrorCallback callback) {
        if (rawEvent != null) {
            ValueMapper2 mapper = this.bodyMapper;
            if (mapper != null) {
                SessionSource sessionSource = this.sessionSource;
                Marker10 marker10 = sessionSource.executorRef;
                PendingEvent pendingEvent = (PendingEvent) rawEvent;
                Priority priority = pendingEvent.priority;
                PriorityRoute priorityRoute = this.client.route(priority);
                EventBuilder eventBuilder = new EventBuilder();
                eventBuilder.attributes = new HashMap<>();
                eventBuilder.sessionId = sessionSource.sessionIdProvider.get();
                eventBuilder.deviceId = sessionSource.deviceProvider.get();
                eventBuilder.tag = this.tag;
                byte[] bArr = (byte[]) mapper.apply(pendingEvent.payload);
                EncodingType encodingType = this.config;
                eventBuilder.payload = new EncodedPayload(encodingType, bArr);
                eventBuilder.eventType = pendingEvent.eventType;
                ExtraHolder extraHolder = pendingEvent.extra;
                if (extraHolder != null) {
                    eventBuilder.extra = extraHolder.value;
                }
                BuiltEvent build = eventBuilder.build();
                TransformExecutor transformExecutor = (TransformExecutor) marker10;
                transformExecutor.executor.execute(new TaskRunner2(transformExecutor, priorityRoute, callback, build, (byte) 3));
                return;
            }
            ThrowHelper.throwNullPointer("Null transformer");
            return;
        }
        ThrowHelper.throwNullPointer("Null event");
    }

    public final void dispatch(RawEvent rawEvent) {
        handleEvent(rawEvent, new ErrorMessages((byte) 26));
    }
}

/*
 * Encodes a dropped-log-events record for the Firebase encoder framework. The two field
 * descriptors are built once at class load and carry protobuf tags 1 and 3. encode writes the
 * dropped count and the reason under those descriptors.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventDroppedEncoder implements ObjectEncoder {
    public static final LogEventDroppedEncoder INSTANCE;
    public static final FieldDescriptor EVENTS_DROPPED_COUNT;
    public static final FieldDescriptor REASON;

    static {
        // Every caller shares this single instance, which has no state of its own.
        LogEventDroppedEncoder logEventDroppedEncoder = new LogEventDroppedEncoder();
        INSTANCE = logEventDroppedEncoder;
        EVENTS_DROPPED_COUNT = FieldDescriptor.builder("eventsDroppedCount").withProperty(com.google.firebase.encoders.proto.AtProtobuf.builder().tag(1).build()).build();
        REASON = FieldDescriptor.builder("reason").withProperty(com.google.firebase.encoders.proto.AtProtobuf.builder().tag(3).build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if the framework passes any other object or context
        // type.
        com.google.android.datatransport.runtime.firebase.transport.LogEventDropped logEventDropped = (com.google.android.datatransport.runtime.firebase.transport.LogEventDropped) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(EVENTS_DROPPED_COUNT, logEventDropped.getEventsDroppedCount());
        objectEncoderContext.add(REASON, logEventDropped.getReason());
    }
}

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
        LogEventDroppedEncoder logEventDroppedEncoder = new LogEventDroppedEncoder();
        INSTANCE = logEventDroppedEncoder;
        // Tags 1 and 3 identify the fields in the encoded form. Keep them fixed, because changing
        // one changes the output.
        EVENTS_DROPPED_COUNT = DefaultPlacement.withTag(1, FieldDescriptor.builder("eventsDroppedCount"));
        REASON = DefaultPlacement.withTag(3, FieldDescriptor.builder("reason"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEventDropped logEventDropped = (LogEventDropped) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The count is written before the reason, both taken from the event unchanged.
        objectEncoderContext.add(EVENTS_DROPPED_COUNT, logEventDropped.eventsDroppedCount);
        objectEncoderContext.add(REASON, logEventDropped.reason);
    }
}

package app.core;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Receives data-change and detach notifications for a SerialDescriptor (same shape as kotlinx CompositeEncoder's
 * encodeSerializableElement/endStructure/shouldEncodeElementDefault).
 */
public interface EventObserver {
    void onDataChanged(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);

    void onDetach(SerialDescriptor descriptor);

    boolean shouldRetain(SerialDescriptor descriptor);
}

/*
 * Wraps another kotlinx.serialization serializer so that it also accepts null. On the wire, a null
 * is written as an encoded null. A non-null value is written as a not-null mark followed by the
 * wrapped serializer's output. deserialize reads that mark first and only calls the wrapped
 * serializer when the mark says a value follows. The descriptor is the wrapped descriptor marked
 * nullable. Two wrappers are equal exactly when their wrapped serializers are equal.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.SerialDescriptorForNullable;

public final class NullableSerializer2 implements KSerializer {
    public final KSerializer serializer;
    public final SerialDescriptorForNullable descriptor;

    public NullableSerializer2(final KSerializer serializer) {
        this.serializer = serializer;
        // The descriptor is built once here from the wrapped serializer's descriptor, which also
        // means a null serializer fails at construction.
        this.descriptor = new SerialDescriptorForNullable(serializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        // When decodeNotNullMark reports a null, the wrapped serializer is skipped entirely and
        // null is returned.
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(this.serializer) : null;
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        // Null is written as an encoded null, never passed to the wrapped serializer; any other
        // value is preceded by the not-null mark that deserialize reads first.
        if (value != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.serializer, value);
        } else encoder.encodeNull();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // The exact class is compared, so only another instance of this wrapper can be equal.
        if (other == null || NullableSerializer2.class != other.getClass()) return false;
        final NullableSerializer2 that = (NullableSerializer2) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.serializer, that.serializer);
    }

    @Override
    public int hashCode() {
        // Delegating to the wrapped serializer keeps the hash consistent with equals.
        return this.serializer.hashCode();
    }
}

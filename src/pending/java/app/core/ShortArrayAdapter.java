/*
 * Serializes short arrays for kotlinx.serialization by filling in the primitive-array hooks of its
 * base class. Writing walks the array and encodes each element with its index. Reading collects
 * decoded shorts into a ShortArrayBuilder. A single INSTANCE is built over the built-in Short
 * serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ShortArrayBuilder;

import kotlin.jvm.internal.ShortCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class ShortArrayAdapter extends PrimitiveArraySerializer {
    public static final ShortArrayAdapter INSTANCE = new ShortArrayAdapter(BuiltinSerializersKt.serializer(ShortCompanionObject.INSTANCE));

    @Override
    public final int collectionSize(Object value) {
        short[] array = (short[]) value;
        // getClass acts as a null check that throws NullPointerException for a null array; the
        // other methods use the same pattern.
        array.getClass();
        return array.length;
    }

    @Override
    public final Object toBuilder(Object value) {
        short[] array = (short[]) value;
        array.getClass();
        ShortArrayBuilder shortArrayBuilder = new ShortArrayBuilder();
        shortArrayBuilder.buffer = array;
        // Setting the position to the length marks every existing element as filled, so decoded
        // elements are appended after them.
        shortArrayBuilder.position = array.length;
        shortArrayBuilder.ensureCapacity$kotlinx_serialization_core(10);
        return shortArrayBuilder;
    }

    @Override
    public final void writeContents(EventObserver eventObserver, Object value, int size) {
        short[] array = (short[]) value;
        eventObserver.getClass();
        array.getClass();
        // Encodes only the first size elements; a size above the array length makes the loop throw
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            short element = array[index];
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) eventObserver;
            compositeEncoderImpl.beginElement(getDescriptor(), index);
            compositeEncoderImpl.encodeShort(element);
        }
    }

    @Override
    public final Object empty() {
        // A new zero-length array is returned on each call.
        return new short[0];
    }

    @Override
    public final void readInto(CompositeDecoder compositeDecoder, int index, Object builder) {
        ShortArrayBuilder shortArrayBuilder = (ShortArrayBuilder) builder;
        shortArrayBuilder.getClass();
        short element = compositeDecoder.decodeShortElement(getDescriptor(), index);
        // Runs on the builder before the element is stored at the current position, which then
        // moves up by one.
        IndexedCursor.increment(shortArrayBuilder);
        short[] buffer = shortArrayBuilder.buffer;
        int position = shortArrayBuilder.position;
        shortArrayBuilder.position = position + 1;
        buffer[position] = element;
    }

    public ShortArrayAdapter(KSerializer serializer) {
        super(serializer);
    }
}

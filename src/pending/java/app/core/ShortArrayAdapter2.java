/*
 * Serializes kotlin UShortArray values as sequences of shorts, with the PrimitiveArraySerializer
 * base driving the calls. Encoding writes elements one by one through inline element encoders.
 * Decoding starts a builder from an existing array through toBuilder, or from the array that
 * empty() returns, and readElement then appends each decoded short at the builder's position.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;

import kotlin.UShort;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class ShortArrayAdapter2 extends PrimitiveArraySerializer {
    public static final ShortArrayAdapter2 INSTANCE = new ShortArrayAdapter2(BuiltinSerializersKt.serializer(UShort.Companion));

    public ShortArrayAdapter2(KSerializer kSerializerType) {
        super(kSerializerType);
    }

    @Override
    public final int collectionSize(Object shortArrayHolder) {
        return ((kotlin.UShortArray) shortArrayHolder).storage.length;
    }

    @Override
    public final Object toBuilder(Object shortArrayHolder) {
        short[] sArr = ((kotlin.UShortArray) shortArrayHolder).storage;
        kotlinx.serialization.internal.UShortArrayBuilder shortArrayBuilder = new kotlinx.serialization.internal.UShortArrayBuilder();
        shortArrayBuilder.buffer = sArr;
        // Position starts at the array's length, so decoded elements are appended after the
        // existing ones: for a 3-element array, the next readElement writes index 3.
        shortArrayBuilder.position = sArr.length;
        shortArrayBuilder.ensureCapacity$kotlinx_serialization_core(10);
        return shortArrayBuilder;
    }

    @Override
    public final void writeElements(EventObserver eventObserver, Object shortArrayHolder, int i) {
        short[] sArr = ((kotlin.UShortArray) shortArrayHolder).storage;
        eventObserver.getClass();
        // Only the first i elements are written, and an i above the storage length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            ((CompositeEncoder) eventObserver).encodeInlineElement(getDescriptor(), i2).encodeShort(sArr[i2]);
        }
    }

    @Override
    public final Object empty() {
        short[] sArr = new short[0];
        return new kotlin.UShortArray(sArr);
    }

    @Override
    public final void readElement(CompositeDecoder readerBuffer, int i, Object obj) {
        kotlinx.serialization.internal.UShortArrayBuilder builder = (kotlinx.serialization.internal.UShortArrayBuilder) obj;
        builder.getClass();
        // The value is decoded before the builder is touched, so if decoding throws, the builder's
        // position is unchanged.
        short sDecodeShortElement = readerBuffer.decodeInlineElement(getDescriptor(), i).decodeShort();
        // grow is called before every write because size may already equal the buffer's length.
        BuilderUtils.grow(builder);
        short[] sArr = builder.buffer;
        int i2 = builder.position;
        // Position advances past the slot, and the old value i2 is the index written.
        builder.position = i2 + 1;
        sArr[i2] = sDecodeShortElement;
    }
}

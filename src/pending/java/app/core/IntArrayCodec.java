/*
 * A kotlinx.serialization serializer for int arrays, built on PrimitiveArraySerializer with the
 * built-in Int serializer for elements. Encoding writes the first i elements as indexed int
 * elements. Decoding appends each int to an IntArrayBuilder, which toBuilder can seed from an
 * existing array. One shared instance is kept in a static field.
 */
package app.core;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class IntArrayCodec extends PrimitiveArraySerializer {
    public static final IntArrayCodec instance = new IntArrayCodec(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));

    public IntArrayCodec(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] values = (int[]) obj;
        return values.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] values = (int[]) obj;
        IntArrayBuilder arrayBuilder = new IntArrayBuilder();
        arrayBuilder.buffer = values;
        // The builder takes the given array as its buffer and starts its position at the array's
        // length, so decoded elements go after the existing ones; for a 3-element array the next
        // append lands at index 3.
        arrayBuilder.position = values.length;
        arrayBuilder.ensureCapacity$kotlinx_serialization_core(10);
        return arrayBuilder;
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        int[] values = (int[]) obj;
        // Only the first i values are written, so i must not exceed values.length or the index
        // goes out of bounds.
        for (int index = 0; index < i; index++) {
            ((CompositeEncoder) compositeEncoder).encodeIntElement(getDescriptor(), index, values[index]);
        }
    }

    @Override
    public final void addElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        IntArrayBuilder intArrayBuilder = (IntArrayBuilder) obj;
        int elem = compositeDecoder.decodeIntElement(getDescriptor(), i);
        BuilderUtils.prepare(intArrayBuilder);
        // Append the decoded value at the current end of the buffer.
        int[] arr$ = intArrayBuilder.buffer;
        int position$delegate = intArrayBuilder.position;
        intArrayBuilder.position = position$delegate + 1;
        arr$[position$delegate] = elem;
    }

}

/*
 * kotlinx.serialization serializer for boolean[], built on PrimitiveArraySerializer with the
 * builtin Boolean element serializer. Decoding turns an array into a BooleanArrayList builder with
 * toBuilder, then calls writeElement once per decoded element.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
public final class BooleanArrayAdapter extends PrimitiveArraySerializer {
    public static final BooleanArrayAdapter INSTANCE;

    @Override
    public final void writeElement(CompositeDecoder decoder, int index, Object builder) {
        BooleanArrayList list = (BooleanArrayList) builder;
        list.getClass();
        boolean element = decoder.decodeBooleanElement(getDescriptor(), index);
        // Runs before the store, and the store writes at size and then post-increments it.
        IndexedCursor.increment(list);
        list.values[list.size++] = element;
    }

    @Override
    public final Object toBuilder(Object booleanArray) {
        boolean[] array = (boolean[]) booleanArray;
        array.getClass();
        BooleanArrayList list = new BooleanArrayList();
        // The list takes the passed array itself, with size equal to its length.
        list.values = array;
        list.size = array.length;
        list.ensureCapacity(10);
        return list;
    }

    @Override
    public final int collectionSize(Object booleanArray) {
        boolean[] array = (boolean[]) booleanArray;
        array.getClass();
        return array.length;
    }

    public BooleanArrayAdapter(KSerializer serializer) {
        super(serializer);
    }

    static {
        // Built once when the class loads and shared through INSTANCE.
        BooleanArrayAdapter adapter = new BooleanArrayAdapter(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
        INSTANCE = adapter;
    }
}

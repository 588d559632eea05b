/*
 * Serializes object arrays through kotlinx.serialization's collection machinery. It takes the
 * element serializer and the arrays' runtime element class as a KClass. Encoding reads the array
 * length and iterates the array directly. Decoding collects elements into an ArrayList builder,
 * and toResult copies them into a new array of that element class. The descriptor wraps the
 * element serializer's descriptor as an array.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayClassDesc;
import kotlinx.serialization.internal.CollectionLikeSerializer;

public final class ListAdapter2 extends CollectionLikeSerializer {
    /**
     * Component type of the arrays that toResult produces.
     */
    public final KClass context;
    public final SerialDescriptor descriptor;

    public ListAdapter2(KClass componentContext, KSerializer serializer) {
        super(serializer);
        this.context = componentContext;
        this.descriptor = new ArrayClassDesc(Objects.requireNonNull(serializer.getDescriptor()));
    }

    @Override // kotlinx.serialization.internal.CollectionLikeSerializer
    public final int collectionSize(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return objArr.length;
    }

    @Override // kotlinx.serialization.internal.CollectionLikeSerializer
    public final Iterator collectionIterator(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return ArrayIteratorKt.iterator(objArr);
    }

    @Override // kotlinx.serialization.internal.CollectionLikeSerializer
    public final Object toBuilder(Object obj) {
        throw null;
    }

    @Override // kotlinx.serialization.internal.CollectionLikeSerializer
    public final void insert(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // Inserts at i and shifts later elements. i must lie between 0 and the current size, or
        // ArrayList throws IndexOutOfBoundsException.
        arrayList.add(i, obj2);
    }

    @Override // kotlinx.serialization.internal.CollectionLikeSerializer
    public final Object builder() {
        return new ArrayList();
    }

    @Override // kotlinx.serialization.internal.CollectionLikeSerializer
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override // kotlinx.serialization.internal.CollectionLikeSerializer
    public final Object toResult(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // Creates an array typed by context rather than Object[], so callers get, for example, a
        // String[] of the exact size. An element not of that class makes toArray throw
        // ArrayStoreException.
        Object newInstance = Array.newInstance(JvmClassMappingKt.getJavaClass(this.context), arrayList.size());
        newInstance.getClass();
        Object[] objArr = (Object[]) newInstance;
        // Given an array of the same size, toArray fills and returns it rather than allocating
        // another.
        Object[] array = arrayList.toArray(objArr);
        array.getClass();
        return (Object[]) array;
    }

    @Override // kotlinx.serialization.internal.CollectionLikeSerializer
    public final int builderSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList.size();
    }
}

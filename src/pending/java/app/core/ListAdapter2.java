package app.core;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Adapts Object arrays: reading works on the array itself, building collects into an ArrayList
 * that toArray turns back into an array.
 */
public final class ListAdapter2 extends CollectionAdapter {
    public final ComponentContext context;
    public final DescriptorHolder2 descriptor;

    public ListAdapter2(ComponentContext componentContext, Serializer serializer) {
        super(serializer);
        this.context = componentContext;
        this.descriptor = new DescriptorHolder2(Objects.requireNonNull(serializer.getDescriptor()), (byte) 0);
    }

    @Override // app.core.CollectionAdapter
    public final int length(Object obj) {
        Object[] objArr = (Object[]) obj;
        // getClass() is called only so a null argument fails at once with NullPointerException.
        objArr.getClass();
        return objArr.length;
    }

    @Override // app.core.CollectionAdapter
    public final Iterator iterator(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return new ArrayIterator(objArr);
    }

    @Override // app.core.CollectionAdapter
    public final Object unwrap(Object obj) {
        throw null;
    }

    @Override // app.core.CollectionAdapter
    public final void insert(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        arrayList.add(i, obj2);
    }

    @Override // app.core.CollectionAdapter
    public final Object createBuilder() {
        return new ArrayList();
    }

    @Override // app.core.CollectionAdapter
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override // app.core.CollectionAdapter
    public final Object toArray(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // The new array takes its element class from the context, so the result has that runtime
        // component type rather than plain Object[].
        Object newInstance = Array.newInstance(CompositeEncoderImpl.javaClassOf(this.context), arrayList.size());
        newInstance.getClass();
        Object[] objArr = (Object[]) newInstance;
        // The target array is exactly the list's size, so toArray fills it in place.
        Object[] array = arrayList.toArray(objArr);
        array.getClass();
        return (Object[]) array;
    }

    @Override // app.core.CollectionAdapter
    public final int size(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList.size();
    }
}

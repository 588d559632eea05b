/*
 * Describes a class-like kotlinx.serialization structure as a SerialDescriptor. The constructor
 * copies names, child descriptors, annotations and optionality from a ClassSerialDescriptorBuilder
 * into arrays indexed by element position. It also builds a name-to-index map and a name set, and
 * sets up a lazily computed hash. Lookups by index read those arrays directly, while
 * getElementIndex resolves a name through the map.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlin.collections.IndexedValue;
import kotlin.Pair;
import java.util.Iterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.descriptors.SerialKind;

public final class SerialDescriptorImpl implements SerialDescriptor, SetSource {
    public final List annotations;
    public final boolean[] elementOptional;
    public final List[] elementAnnotations;
    public final String[] elementNameArray;
    public final SerialDescriptor[] elementDescriptors;
    public final Map elementIndices;
    public final HashSet elementNames;
    public final String name;
    public final int elementsCount;
    public final SerialKind kind;
    public final SerialDescriptor[] typeParameters;
    public final kotlin.Lazy hashCodeLazy;

    /**
     * elementsCount comes in separately from the builder's lists, which index-based lookups and
     * equals assume have that many entries. list becomes the type-parameter descriptors.
     */
    public SerialDescriptorImpl(String name, SerialKind kind, int elementsCount, List list, ClassSerialDescriptorBuilder builder) {
        this.name = name;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.annotations = builder.getAnnotations();
        ArrayList names = (ArrayList) builder.getElementNames$kotlinx_serialization_core();
        // Because names is an ArrayList, its own size is used to size the set, not the fallback of
        // 12. Duplicate names collapse into one set entry.
        HashSet nameSet = new HashSet(MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(names, 12)));
        kotlin.collections.CollectionsKt.toCollection(names, nameSet);
        this.elementNames = nameSet;
        this.elementNameArray = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = Platform_commonKt.compactArray(builder.getElementDescriptors$kotlinx_serialization_core());
        this.elementAnnotations = (List[]) builder.getElementAnnotations$kotlinx_serialization_core().toArray(new List[0]);
        this.elementOptional = kotlin.collections.CollectionsKt.toBooleanArray(builder.getElementOptionality$kotlinx_serialization_core());
        // Map each element name to its index
        IndexingSequence indexedNames = new IndexingSequence(new PrefsProvider(this.elementNameArray, (byte) 17), (byte) 5);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indexedNames, 10));
        Iterator indexedIterator = (Iterator) indexedNames.iterator();
        while (indexedIterator.hasNext()) {
            IndexedValue next = (IndexedValue) indexedIterator.next();
            // Each pair is (element name, its position). For example, names ["id", "title"] yield
            // ("id", 0) and ("title", 1).
            Pair colorStop = new Pair(next.getValue(), next.getIndex());
            arrayList.add(colorStop);
        }
        // If a name repeats, toMap keeps the later pair, so the name resolves to its last index.
        this.elementIndices = MapsKt.toMap(arrayList);
        this.typeParameters = Platform_commonKt.compactArray(list);
        // The hash is computed on the first hashCode call and then reused from the Lazy.
        this.hashCodeLazy = kotlin.LazyKt.lazy(new HashCodeProvider(this, (byte) 23));
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final int getElementIndex(String name) {
        Integer num = (Integer) this.elementIndices.get(name);
        // An unknown name returns -3, the value kotlinx.serialization uses for
        // CompositeDecoder.UNKNOWN_NAME, rather than throwing.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final String getElementName(int i) {
        // This and the other index lookups below read arrays without a bounds check, so an index
        // outside 0 to elementsCount - 1 throws ArrayIndexOutOfBoundsException.
        return this.elementNameArray[i];
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final Set getKeys() {
        return this.elementNames;
    }

    public final int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SerialDescriptorImpl) {
            SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
            // Only another SerialDescriptorImpl can be equal. Name, type parameters (compared
            // element by element) and element count must match, then each element's descriptor
            // must agree on serial name and kind. Annotations, optionality and element names are
            // not compared.
            if (this.name.equals(serialDescriptor.getSerialName()) && Arrays.equals(this.typeParameters, ((SerialDescriptorImpl) obj).typeParameters) && this.elementsCount == serialDescriptor.getElementsCount()) {
                for (int i = 0; i < this.elementsCount; i++) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.elementDescriptors[i].getSerialName(), serialDescriptor.getElementDescriptor(i).getSerialName()) || !kotlin.jvm.internal.Intrinsics.areEqual(this.elementDescriptors[i].getKind(), serialDescriptor.getElementDescriptor(i).getKind())) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public final String toString() {
        // Joins the indices 0 until elementsCount with ", " between "name(" and ")". A limit of -1
        // means no truncation, so "..." never appears. DispatchFunction2 renders each index; with
        // no elements the result is just "name()".
        return kotlin.collections.CollectionsKt.joinToString(kotlin.ranges.RangesKt.until(0, this.elementsCount), ", ", this.name.concat("("), ")", -1, "...", new DispatchFunction2(this, (byte) 12));
    }
}

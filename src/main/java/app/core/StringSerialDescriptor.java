/*
 * Describes a list-kind serialized form with a fixed serial name and boolean elements. Index-based
 * queries go to an ArrayListClassDesc built around the boolean descriptor. The element count,
 * names, kind, nullability, inline flag and annotations are fixed here.
 */
package app.core;

import java.util.List;
import java.util.Objects;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.internal.BooleanSerializer;

public final class StringSerialDescriptor implements SerialDescriptor {
    public static final StringSerialDescriptor INSTANCE = new StringSerialDescriptor();
    public static final String SERIAL_NAME = "lanteMex.BnK2SF3K2p8ovWthCb";
    /**
     * Built once per instance in the constructor. It is consulted only for element descriptors,
     * name-to-index lookups and index checks.
     */
    public final ArrayListClassDesc delegate;

    public StringSerialDescriptor() {
        BooleanSerializer booleanSerializers = BooleanSerializer.INSTANCE;
        this.delegate = new ArrayListClassDesc(Objects.requireNonNull(booleanSerializers.getDescriptor()));
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        // Fixed at one, the single boolean element the delegate wraps, however many items an
        // encoded list holds.
        return 1;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isNullable() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String str) {
        // Dereferences str, so a null name fails with NullPointerException before the delegate
        // sees it.
        str.getClass();
        return this.delegate.getElementIndex(str);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int i) {
        // Element names are the decimal index, so index 2 is named "2". No range check is made
        // here.
        return String.valueOf(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int i) {
        // The delegate's answer is discarded, but any exception it raises for the index still
        // reaches the caller. Every element is reported as required.
        this.delegate.isElementOptional(i);
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getAnnotations() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getElementAnnotations(int i) {
        // As above, the delegate runs only for its effect on the index. The returned annotation
        // list is always empty.
        this.delegate.getElementAnnotations(i);
        return kotlin.collections.CollectionsKt.emptyList();
    }
}

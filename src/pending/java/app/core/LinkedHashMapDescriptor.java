/*
 * Singleton kotlinx.serialization descriptor for a two-element map structure, neither nullable nor
 * inline, with no annotations. Element descriptors and name-to-index lookup come from a
 * MapDescriptorImpl keyed by the CommonDefaults serializer's descriptor, with the
 * BooleanSerializers one as value.
 */
package app.core;

import kotlinx.serialization.descriptors.StructureKind;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LinkedHashMapDescriptor implements kotlinx.serialization.descriptors.SerialDescriptor {
    public static final LinkedHashMapDescriptor INSTANCE = new LinkedHashMapDescriptor();
    public static final String descriptorName = "lanteMex.vW3YpvjGIRm9FtsMYX";
    public final MapDescriptorImpl delegate;

    public LinkedHashMapDescriptor() {
        this.delegate = new MapDescriptorImpl(
            "kotlin.collections.LinkedHashMap",
            CommonDefaults.SERIALIZER.getDescriptor(),
            BooleanSerializers.SERIALIZER.getDescriptor()
        );
    }

    @Override
    public String getSerialName() {
        // Reports the descriptorName constant, not the name given to the delegate.
        return descriptorName;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialKind getKind() {
        return StructureKind.MAP.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        return 2;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public String getElementName(int index) {
        // Names are the index as text, so 1 gives "1", with no range check.
        return String.valueOf(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        // The delegate's result is discarded; any exception it raises still reaches the caller,
        // and the list returned is always empty.
        delegate.getElementAnnotations(index);
        return CollectionsKt.emptyList();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int index) {
        return delegate.getElementDescriptor(index);
    }

    @Override
    public int getElementIndex(String name) {
        return delegate.getElementIndex(name);
    }

    @Override
    public boolean isElementOptional(int index) {
        // Same pattern: the delegate's answer is discarded and false is returned.
        delegate.isElementOptional(index);
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}

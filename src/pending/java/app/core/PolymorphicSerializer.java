/*
 * Serializer for values of a polymorphic base class. It stores the base KClass and builds its
 * SerialDescriptor lazily on the first getDescriptor call, delegating that construction to
 * DescriptorProvider.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class PolymorphicSerializer extends AbstractPolymorphicSerializer {
    public final Lazy descriptor;
    public final KClass baseClass;

    public PolymorphicSerializer(KClass baseClass) {
        this.baseClass = baseClass;
        // PUBLICATION mode lets concurrent first calls each run the provider, but only the first
        // finished value is kept and returned afterwards.
        this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorProvider(this, (byte) 1));
    }

    @Override
    public final KClass getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor.getValue();
    }

    @Override
    public final String toString() {
        // The text includes the base class's own toString output.
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + getBaseClass() + ')';
    }
}

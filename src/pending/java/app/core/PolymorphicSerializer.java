package app.core;

public final class PolymorphicSerializer extends SerializerBase {
    public final LazyValue3 descriptor;
    public final ComponentContext baseClass;

    public PolymorphicSerializer(ComponentContext baseClass) {
        this.baseClass = baseClass;
        // The descriptor is built on first getDescriptor call, not in the constructor; PUBLICATION
        // mode keeps the first stored value if threads race.
        this.descriptor = BundleFactory.lazy(LazyMode.PUBLICATION, new DescriptorProvider(this, (byte) 1));
    }

    @Override
    public final ComponentContext getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + getBaseClass() + ')';
    }
}

package app.core;

public final class ArrayTypeName extends TypeName {
    public final String arrayName;

    public ArrayTypeName(ElementDescriptor descriptor) {
        super(descriptor);
        descriptor.getClass();
        // Fixed at construction, so serial name "Int" gives "IntArray".
        this.arrayName = descriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}

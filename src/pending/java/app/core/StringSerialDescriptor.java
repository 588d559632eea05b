package app.core;

import java.util.List;
import java.util.Objects;

/**
 * List-kind descriptor with one element. Element lookups go to a delegate built from
 * BooleanSerializers' descriptor.
 */
public final class StringSerialDescriptor implements TypeDescriptor {
    public static final StringSerialDescriptor INSTANCE = new StringSerialDescriptor();
    public static final String SERIAL_NAME = "lanteMex.BnK2SF3K2p8ovWthCb";
    public final DescriptorHolder2 delegate;

    public StringSerialDescriptor() {
        BooleanSerializers booleanSerializers = BooleanSerializers.INSTANCE;
        this.delegate = new DescriptorHolder2(Objects.requireNonNull(booleanSerializers.getDescriptor()), (byte) 1);
    }

    @Override // app.core.TypeDescriptor
    public final int getElementsCount() {
        return 1;
    }

    @Override // app.core.TypeDescriptor
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override // app.core.TypeDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // app.core.TypeDescriptor
    public final boolean isNullable() {
        return false;
    }

    @Override // app.core.TypeDescriptor
    public final TypeDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override // app.core.TypeDescriptor
    public final int getElementIndex(String str) {
        // Rejects a null name before delegating.
        str.getClass();
        return this.delegate.getElementIndex(str);
    }

    @Override // app.core.TypeDescriptor
    public final String getElementName(int i) {
        // Element names are the decimal index, for example 0 gives "0".
        return String.valueOf(i);
    }

    @Override // app.core.TypeDescriptor
    public final MathUtils getKind() {
        return DescriptorKinds.LIST;
    }

    @Override // app.core.TypeDescriptor
    public final boolean isElementOptional(int i) {
        // The delegate's result is discarded; this always reports false.
        this.delegate.isElementOptional(i);
        return false;
    }

    @Override // app.core.TypeDescriptor
    public final List getAnnotations() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override // app.core.TypeDescriptor
    public final List getElementAnnotations(int i) {
        // The delegate's result is discarded; this always returns the shared empty list.
        this.delegate.getElementAnnotations(i);
        return kotlin.collections.CollectionsKt.emptyList();
    }
}

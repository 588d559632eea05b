package app.core;

public abstract class DescriptorHolder extends com.google.crypto.tink.Key {
    /**
     * Subclasses must supply the descriptor; no default exists here.
     */
    public abstract com.google.crypto.tink.util.Bytes getDescriptor();
}

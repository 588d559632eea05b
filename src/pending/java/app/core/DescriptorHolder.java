package app.core;

public abstract class DescriptorHolder extends BlockingRunner {
    /**
     * Subclasses must supply the descriptor; no default exists here.
     */
    public abstract Descriptor getDescriptor();
}

package app.core;

public final class FixedValueHolder implements ValueProvider {
    public final Object value;

    /**
     * The value is fixed when the holder is built and is never replaced.
     */
    public FixedValueHolder(Object t) {
        this.value = t;
    }

    @Override // app.core.ValueProvider
    public Object getValue() {
        return this.value;
    }

    @Override // app.core.ValueProvider
    public void reset() {
    }
}

package app.core;

/**
 * Deferred call that passes the holder's value to the target and yields the unit value.
 */
public final class ThunkInvoker implements NodeFactory {
    public final byte kind;
    public final Transform target;
    public final ValueHolder input;

    public ThunkInvoker(Transform target, ValueHolder input, byte kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        Transform target;
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueHolder valueHolder = this.input;
        Transform transform = this.target;
        // Both kinds run the same body.
        switch (b) {
            case 0 -> {
                target = transform;
                // The value is read when invoke runs, so changes made to the holder after
                // construction are seen.
                Object value = valueHolder.value;
                target.invoke(value);
                return unitValue;
            }
            default -> {
                target = transform;
                Object value = valueHolder.value;
                target.invoke(value);
                return unitValue;
            }
        }
    }
}

package app.core;

/**
 * Kind 0 collects true, and every other kind collects false. marker must be a MutableValueMarker,
 * or the cast fails.
 */
public final class BooleanSetter implements ComposeNodeFactory {
    public final byte kind;
    public final ValueMarker marker;

    public BooleanSetter(ValueMarker marker, byte kind) {
        this.kind = kind;
        this.marker = marker;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((MutableValueMarker) marker).collect(Boolean.TRUE);
                UnitValue unitValue = UnitValue.INSTANCE;
                return unitValue;
            }
            default: {
                ((MutableValueMarker) marker).collect(Boolean.FALSE);
                UnitValue unitValue2 = UnitValue.INSTANCE;
                return unitValue2;
            }
        }
    }
}

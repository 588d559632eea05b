package app.core;

public interface ResultSource extends BaseInterface {
    /**
     * Ignores its argument and returns the unit value unless overridden.
     */
    default Object resolve(SuspendLambdaBase sb) {
        return UnitValue.INSTANCE;
    }

    Source getSource();
}

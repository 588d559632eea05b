package app.core;

/**
 * Only execute must be implemented. onStart and onStop return Unit at once unless overridden.
 */
public interface Executable {

    default Object onStart(Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }

    UnitValue execute(ExecutionScope scope, Continuation2 continuation);

    default Object onStop(Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }
}

package app.core;

public final class NonCancellableHandler extends ExceptionHandlerBase {
    public NonCancellableHandler(CoroutineJob jobHandle) {
        super(jobHandle);
    }

    @Override
    public final boolean handlesException(Throwable cause) {
        return false;
    }
}

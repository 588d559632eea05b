package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a stored callback's onError with a fixed DecodeException, for posting to an executor. Every
 * variant value takes the same path.
 */
public final class CallbackRunnable implements Runnable {

    public final byte variant;
    public final ExecutorHolder target;
    public final DecodeException argument;

    public CallbackRunnable(ExecutorHolder executorHolder, DecodeException decodeException, byte b) {
        this.variant = b;
        this.target = executorHolder;
        this.argument = decodeException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.variant;
        DecodeException decodeException = this.argument;
        ExecutorHolder executorHolder = this.target;
        switch (b) {
            case 0:
                ResultCallback resultCallback = executorHolder.callback;
                if (resultCallback != null) {
                    resultCallback.onError(decodeException);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                return;
            default:
                ResultCallback resultCallback2 = executorHolder.callback;
                if (resultCallback2 != null) {
                    resultCallback2.onError(decodeException);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                return;
        }
    }
}

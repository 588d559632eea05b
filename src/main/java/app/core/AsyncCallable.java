package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Like {@code Callable}, but returns a future; {@link #call()} may also throw
 * directly instead of failing the returned future.
 */
public interface AsyncCallable {
    /**
     * Callers must handle a thrown exception as well as a failed future.
     */
    ListenableFuture call() throws Exception;
}

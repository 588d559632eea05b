package app.core;

/**
 * Unchecked exception of the ads code, declared nowhere else in the tree: ThrowHelper.throwAdException()
 * throws it bare, DispatchRunnable's config load rethrows its failures as AdException(2). It holds
 * only the constructors those callers use and the code they pass.
 */
public class AdException extends RuntimeException {
    public final int code;

    public AdException() {
        this.code = 0;
    }

    public AdException(int code) {
        this.code = code;
    }
}

/*
 * Pairs a ResultCallback3 and a ResultHandler and rejects null for either one with a
 * NullPointerException.
 */
package app.core;

public final class NonNullPair {
    public final ResultCallback3 first;
    public final ResultHandler second;

    /**
     * The handler comes first in the argument list but is stored as second; the callback is
     * null-checked before the handler.
     */
    public NonNullPair(ResultHandler resultHandler, ResultCallback3 resultCallback3) {
        if (resultCallback3 == null) {
            throw new NullPointerException();
        }
        if (resultHandler == null) {
            throw new NullPointerException();
        }
        this.first = resultCallback3;
        this.second = resultHandler;
    }
}

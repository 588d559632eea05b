/*
 * Holds a message with a one-byte code, and skips stack-trace capture by having fillInStackTrace
 * return the exception itself.
 */
package app.core;

public final class CodedException extends Throwable {
    public final byte code;

    /**
     * The message goes to Throwable; the code is stored as given.
     */
    public CodedException(String str, byte b) {
        super(str);
        this.code = b;
    }

    // No stack trace is captured, whatever the code.
    @Override
    public final Throwable fillInStackTrace() {
        byte b = this.code;
        synchronized (this) {
            switch (b) {
                case 0:
                    return this;
                case 1:
                    return this;
                default:
                    break;
            }
        }
        return this;
    }
}

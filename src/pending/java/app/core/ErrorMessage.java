/*
 * Failure result carrying a message string, compared and hashed by that message alone and printed
 * as FAILED(message=...).
 */
package app.core;

public final class ErrorMessage extends AbstractSingletonBase {
    public final String message;

    public ErrorMessage(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorMessage) && this.message.equals(((ErrorMessage) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The message must be non-null, since both hashCode and equals dereference it.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concatThree("FAILED(message=", this.message, ")");
    }
}

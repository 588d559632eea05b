/*
 * An unchecked exception with no message or cause.
 */
package app.core;

public final class InternalException extends RuntimeException
{
    public InternalException() {
        super();
    }
}

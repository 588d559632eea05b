/*
 * Unchecked IllegalArgumentException subtype that carries only a message string.
 */
package app.core;

public final class ReflectionArgumentException extends IllegalArgumentException {
    public ReflectionArgumentException(String str) {
        super(str);
    }
}

/*
 * Unchecked exception that carries only a message string, adding nothing else.
 */
package app.core;

public final class PagerException extends RuntimeException {
    private static final long serialVersionUID = -2556382523004027815L;

    public PagerException(String str) {
        super(str);
    }
}

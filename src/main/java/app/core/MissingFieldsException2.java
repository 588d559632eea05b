/*
 * Unchecked exception whose fixed message says a message lacked required fields without naming
 * them.
 */
package app.core;

public final class MissingFieldsException2 extends RuntimeException {
    private static final long serialVersionUID = -7466929953374883507L;

    public MissingFieldsException2() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}

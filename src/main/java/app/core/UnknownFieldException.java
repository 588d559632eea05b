/*
 * Reports an unknown field, either by index with a built message or with the caller's own text.
 */
package app.core;

public class UnknownFieldException extends VodArgumentException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }

    public UnknownFieldException(String msg) {
        super(msg);
    }
}

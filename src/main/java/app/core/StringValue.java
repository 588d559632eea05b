/*
 * Immutable holder for one String, set once in the constructor.
 */
package app.core;

public final class StringValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}

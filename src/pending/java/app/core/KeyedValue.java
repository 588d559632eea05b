/*
 * Immutable pair of a String key and a DataBundle value; the constructor rejects null for either
 * by calling getClass, which throws NullPointerException.
 */
package app.core;

public final class KeyedValue {
    private final String key;
    private final DataBundle value;

    public KeyedValue(String str, DataBundle dataBundle) {
        str.getClass();
        dataBundle.getClass();
        this.key = str;
        this.value = dataBundle;
    }

    public final DataBundle getValue() {
        return this.value;
    }

    public final String getKey() {
        return this.key;
    }
}

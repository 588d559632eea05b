/*
 * Records a key seen with two values and builds, without throwing, the matching
 * IllegalArgumentException; key a with values 1 and 2 gives "Multiple entries with same key: a=1
 * and a=2".
 */
package app.core;

public final class DuplicateKeyInfo {

    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyInfo(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException createException() {
        Object obj = this.key;
        return new IllegalArgumentException("Multiple entries with same key: " + obj + "=" + this.firstValue + " and " + obj + "=" + this.secondValue);
    }
}

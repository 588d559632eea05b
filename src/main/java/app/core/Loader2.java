package app.core;

/**
 * Merged holder whose fields mean what its kind says. Kind 26: a bucket of JsonStreamAdapter's
 * identity hash table (a Type key, its value and the next bucket of the same slot).
 */
public final class Loader2 {
    public final byte kind;
    public Object key;
    public Object value;
    public Object next;

    public Loader2(Object key, Object value, Object next, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
        this.next = next;
    }
}

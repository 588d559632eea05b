/*
 * Holds an immutable key and ToggleItem value as a Map.Entry node with forward and backward links,
 * so outside code can chain entries in both directions. Equality and hashing use key and value
 * only, never the links.
 */
package app.core;

import java.util.Map;

public final class ChainedEntry implements Map.Entry {
    public final Object key;
    /**
     * Neither link is set here; both start null and are assigned from outside.
     */
    public ChainedEntry next;

    public ChainedEntry previous;

    public final ToggleItem value;

    public ChainedEntry(Object obj, ToggleItem c) {
        this.key = obj;
        this.value = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ChainedEntry) {
                ChainedEntry other = (ChainedEntry) obj;
                // Throws NullPointerException if this entry's key or value is null.
                return this.key.equals(other.key) && ((Object) this.value).equals(other.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        hashCode = this.key.hashCode();
        hashCode2 = this.value.hashCode();
        // XOR of key and value hashes matches the hash rule Map.Entry defines, so equal entries
        // hash alike.
        return hashCode ^ hashCode2;
    }

    @Override
    public final Object setValue(Object obj) {
        // The value field is final, so every change attempt fails.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return ((Object) this.key) + "=" + ((Object) this.value);
    }
}

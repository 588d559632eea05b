/*
 * Pairs a non-null string key with a nullable Long value, storing booleans as 1 or 0. The pairing
 * is immutable and compared by value: equals and hashCode use both fields, and two null values
 * count as equal. copy returns a new instance and leaves this one unchanged.
 */
package app.core;

public final class Preference {
    
    private final String key;
    
    private final Long value;

    /**
     * The key is checked here because hashCode and equals call methods on key without a null
     * check.
     */
    public Preference(String key, Long value) {
        if (key == null) {
            throw new NullPointerException("key cannot be null");
        }
        this.key = key;
        this.value = value;
    }

    // Boolean constructor
    public Preference(String key, boolean value) {
        this(key, Long.valueOf(value ? 1L : 0L));
    }

    // Each set bit of mask keeps the instance's current value for the matching parameter
    public static Preference copy$default(Preference instance, String key, Long value, int mask, Object obj) {
        // Example: mask 2 with key "volume" yields copy("volume", instance.value). Bits above 2
        // and obj are not read.
        return instance.copy((mask & 1) != 0 ? instance.key : key,
                (mask & 2) != 0 ? instance.value : value);
    }

    public final String component1() {
        return key;
    }

    public final Long component2() {
        return value;
    }

    public final Preference copy(String key, Long value) {
        if (key == null) {
            throw new NullPointerException("key cannot be null");
        }
        return new Preference(key, value);
    }

    public final String getKey() {
        return key;
    }

    public final Long getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return "Preference(key=" + key + ", value=" + value + ")";
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Preference)) return false;

        Preference that = (Preference) other;

        if (!key.equals(that.key)) return false;
        if (value == null) {
            if (that.value != null) return false;
        } else if (!value.equals(that.value)) return false;

        return true;
    }
}

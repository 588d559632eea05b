/*
 * Immutable value pairing an id and a label with a float scale, compared, hashed and printed by
 * all three fields.
 */
package app.core;

/* Size option model (id, label, scale). */
public final class SizeOption {
    public final String id;
    public final String label;
    public final float scale;

    /**
     * Arguments come scale first, though the fields and toString put id first.
     */
    public SizeOption(
        final float scale,
        final String id,
        final String label
    ) {
        this.id = id;
        this.label = label;
        this.scale = scale;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SizeOption)) {
            return false;
        } else {
            var that = (SizeOption) other;
            // Calling equals on this object with a null id or label throws NullPointerException.
            // Float.compare counts NaN as equal to itself.
            return this.id.equals(that.id)
                && this.label.equals(that.label)
                && Float.compare(this.scale, that.scale) == 0;
        }
    }

    @Override
    public int hashCode() {
        // id.hashCode also requires a non-null id. Fields enter in the same order that equals
        // checks them.
        int result = HashHelpers.mixString(this.id.hashCode() * 31, 31, this.label);
        return Float.hashCode(this.scale) + result;
    }

    @Override
    public String toString() {
        return DataClassHelpers.newBuilder("SizeOption(id=", this.id, ", label=", this.label, ", scale=")
            .append(this.scale).append(")").toString();
    }
}

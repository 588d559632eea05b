/*
 * An immutable value for the page metadata of a paged channel list, with fields bound to JSON keys
 * through Gson's SerializedName. Its constructors, copy, componentN, equals, hashCode and toString
 * follow the Kotlin data-class pattern. The two default-mask methods take a bit mask: each set bit
 * swaps in a default for one field (the mask constructor) or keeps the current value
 * (copy$default).
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class Pagination {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Gson fills these fields from the matching snake_case JSON keys, whatever order the
     * constructor takes them in.
     */
    @SerializedName("current_page")
    private final int current_page;

    @SerializedName("total_pages")
    private final int total_pages;

    @SerializedName("total_channels")
    private final int total_channels;

    @SerializedName("has_prev_page")
    private final boolean has_prev_page;

    @SerializedName("has_next_page")
    private final boolean has_next_page;

    @SerializedName("per_page")
    private final int per_page;

    /**
     * The parameter order (current_page, per_page, total_channels, total_pages, has_next_page,
     * has_prev_page) differs from the field order above. Every positional call, copy and
     * componentN follows this constructor order.
     */
    public Pagination(int current_page, int per_page, int total_channels, int total_pages, boolean has_next_page, boolean has_prev_page) {
        this.current_page = current_page;
        this.per_page = per_page;
        this.total_channels = total_channels;
        this.total_pages = total_pages;
        this.has_next_page = has_next_page;
        this.has_prev_page = has_prev_page;
    }

    public final int getCurrentPage() { return this.current_page; }
    public final int getPerPage() { return this.per_page; }

    public final int getTotalPages() { return this.total_pages; }
    public final boolean getHasNextPage() { return this.has_next_page; }
    public final boolean getHasPrevPage() { return this.has_prev_page; }

    public final int getTotalChannels() { return this.total_channels; }

    public Pagination() {
        // 63 is binary 111111, so all six mask bits are set and every field takes its default: 0
        // for the ints, false for the booleans.
        this(0, 0, 0, 0, false, false, 63, null);
    }

    /**
     * Bit n of i5 replaces the nth constructor argument with its default. For example, i5 = 5
     * (bits 1 and 4) zeroes current_page and total_channels and keeps the other values as passed.
     * The marker parameter is not read.
     */
    public Pagination(int i, int i2, int i3, int i4, boolean z, boolean z2, int i5, kotlin.jvm.internal.DefaultConstructorMarker defaultArgsMarker) {
        this((i5 & 1) != 0 ? 0 : i, (i5 & 2) != 0 ? 0 : i2, (i5 & 4) != 0 ? 0 : i3, (i5 & 8) != 0 ? 0 : i4, (i5 & 16) != 0 ? false : z, (i5 & 32) != 0 ? false : z2);
    }

    /**
     * Here a set bit means "keep this instance's value" rather than "use a default". For example,
     * i5 = 62 takes only the new current_page i and copies the other five fields; obj is ignored.
     */
    public static Pagination copy$default(Pagination pagination, int i, int i2, int i3, int i4, boolean z, boolean z2, int i5, Object obj) {
        if ((i5 & 1) != 0) {
            i = pagination.current_page;
        }
        if ((i5 & 2) != 0) {
            i2 = pagination.per_page;
        }
        if ((i5 & 4) != 0) {
            i3 = pagination.total_channels;
        }
        if ((i5 & 8) != 0) {
            i4 = pagination.total_pages;
        }
        if ((i5 & 16) != 0) {
            z = pagination.has_next_page;
        }
        if ((i5 & 32) != 0) {
            z2 = pagination.has_prev_page;
        }
        return pagination.copy(i, i2, i3, i4, z, z2);
    }

    /**
     * component1 through component6 follow the constructor order, so component2 is per_page, not
     * total_pages.
     */
    public final int component1() {
        return this.current_page;
    }

    public final int component2() {
        return this.per_page;
    }

    public final int component3() {
        return this.total_channels;
    }

    public final int component4() {
        return this.total_pages;
    }

    public final boolean component5() {
        return this.has_next_page;
    }

    public final boolean component6() {
        return this.has_prev_page;
    }

    public final Pagination copy(int i, int i2, int i3, int i4, boolean z, boolean z2) {
        return new Pagination(i, i2, i3, i4, z, z2);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds all six fields into one hash with the usual multiply-by-31 chain, in constructor
        // order. Any two instances that equals treats as equal therefore get the same hash.
        int result = (((((((((Integer.hashCode(this.current_page) * 31) + Integer.hashCode(this.per_page)) * 31) + Integer.hashCode(this.total_channels)) * 31) + Integer.hashCode(this.total_pages)) * 31) + Boolean.hashCode(this.has_next_page)) * 31) + Boolean.hashCode(this.has_prev_page);
        return result;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Two Pagination objects are equal only when all six fields match. A null or an object of
        // another type gives false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pagination)) {
            return false;
        }
        Pagination other = (Pagination) obj;
        if (this.current_page != other.current_page) {
            return false;
        }
        if (this.per_page != other.per_page) {
            return false;
        }
        if (this.total_channels != other.total_channels) {
            return false;
        }
        if (this.total_pages != other.total_pages) {
            return false;
        }
        if (this.has_next_page != other.has_next_page) {
            return false;
        }
        return this.has_prev_page == other.has_prev_page;
    }

    @Override // java.lang.Object
    public String toString() {
        int i = this.current_page;
        int i2 = this.per_page;
        int i3 = this.total_channels;
        int i4 = this.total_pages;
        boolean z = this.has_next_page;
        boolean z2 = this.has_prev_page;
        StringBuilder sb = new StringBuilder("Pagination(current_page=");
        sb.append(i);
        sb.append(", per_page=");
        sb.append(i2);
        sb.append(", total_channels=");
        HashUtils.appendFields(sb, i3, ", total_pages=", i4, ", has_next_page=");
        sb.append(z);
        sb.append(", has_prev_page=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}

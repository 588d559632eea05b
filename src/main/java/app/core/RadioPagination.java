/*
 * Holds the paging fields of an API response, each mapped from a snake_case JSON key by Gson
 * @SerializedName. Instances are immutable: copy and copy$default build new objects, and equals
 * and hashCode cover all six fields. The masked constructor supplies defaults for omitted
 * arguments, and the no-argument constructor uses it with every bit set. Several getters return
 * the same field under different names.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents pagination information returned from the API.
 */

public final class RadioPagination {

    public static final int DEFAULT_PAGE = 0;

    /**
     * Mask 63 sets all six bits, so the object gets current_page 1, total_pages 1, total_stations
     * "0", per_page 200, has_next false and has_previous false.
     */
    public RadioPagination() {
        this(0, 0, null, 0, false, false, 63, null);
    }
    /**
     * The current page number.
     */
    @SerializedName("current_page")
    private final int current_page;

    /**
     * The total number of pages.
     */
    @SerializedName("total_pages")
    private final int total_pages;

    /**
     * Returns the same string as getStationsSummary. The count is kept as text, so callers must
     * parse it themselves.
     */
    public final String getTotalStations() {
        return total_stations;
    }

    /**
     * The total number of stations.
     */
    @SerializedName("total_stations")
    private final String total_stations;

    /**
     * The number of stations per page.
     */
    @SerializedName("per_page")
    private final int per_page;

    public final boolean isHasNext() {
        return has_next;
    }

    /**
     * Indicates whether there is a next page.
     */
    @SerializedName("has_next")
    private final boolean has_next;

    public final boolean isHasPrevious() {
        return has_previous;
    }

    /**
     * Indicates whether there is a previous page.
     */
    @SerializedName("has_previous")
    private final boolean has_previous;

    /**
     * Stores each argument as given, with no range checks. Negative page numbers and a null
     * total_stations are accepted.
     */
    public RadioPagination(int current_page, int total_pages, String total_stations, int per_page, boolean has_next, boolean has_previous) {
        this.current_page = current_page;
        this.total_pages = total_pages;
        this.total_stations = total_stations;
        this.per_page = per_page;
        this.has_next = has_next;
        this.has_previous = has_previous;
    }

    /**
     * The mask bits apply by position: 1 to current_page (default 1), 2 to total_pages (default
     * 1), 4 to total_stations (default "0"), 8 to per_page (default 200), 16 to has_next and 32 to
     * has_previous (both false). For example, mask 8 with page 3 keeps 3 but forces per_page to
     * 200.
     */
    public RadioPagination(int page, int per_page_, String total_stations_, int defaultCurrentPage, boolean defaultCurrentPageCount, boolean totalStationsCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 1 : per_page_, (mask & 4) != 0 ? "0" : total_stations_, (mask & 8) != 0 ? 200 : defaultCurrentPage, (mask & 16) != 0 ? false : defaultCurrentPageCount, (mask & 32) != 0 ? false : totalStationsCount);
    }

    /**
     * Each set bit keeps this object's field instead of the argument. For example, mask 62 with i
     * = 5 gives a copy that differs only in current_page, which becomes 5.
     */
    public static RadioPagination copy$default(RadioPagination radioPagination, int i, int i2, String str, int i3, boolean z, boolean z2, int i4, Object obj) {
        if ((i4 & 1) != 0) {
            i = radioPagination.current_page;
        }
        if ((i4 & 2) != 0) {
            i2 = radioPagination.total_pages;
        }
        if ((i4 & 4) != 0) {
            str = radioPagination.total_stations;
        }
        if ((i4 & 8) != 0) {
            i3 = radioPagination.per_page;
        }
        if ((i4 & 16) != 0) {
            z = radioPagination.has_next;
        }
        if ((i4 & 32) != 0) {
            z2 = radioPagination.has_previous;
        }
        return radioPagination.copy(i, i2, str, i3, z, z2);
    }

    /**
     * getPageNumber and getCurrentPage both return current_page. getPageCount and getTotalPages
     * both return total_pages.
     */
    public final int getPageNumber() {
        return this.current_page;
    }

    public final int getPageCount() {
        return this.total_pages;
    }

    public final String getStationsSummary() {
        return this.total_stations;
    }

    public final int getPageSize() {
        return this.per_page;
    }

    public final boolean getHasNext() {
        return this.has_next;
    }

    public final boolean isHasPreviousFlag() {
        return this.has_previous;
    }

    /**
     * Returns the current page number.
     */

    public final int getCurrentPage() {
        return this.current_page;
    }

    /**
     * Returns the total number of pages.
     */

    public final int getTotalPages() {
        return this.total_pages;
    }

    /**
     * Returns the number of stations per page.
     */

    public final int getPerPage() {
        return this.per_page;
    }

    public final RadioPagination copy(int current_page, int total_pages, String total_stations, int per_page, boolean has_next, boolean has_previous) {
        return new RadioPagination(current_page, total_pages, total_stations, per_page, has_next, has_previous);
    }

    /**
     * Compares all six fields. total_stations goes through Intrinsics.areEqual, so two null values
     * count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioPagination)) {
            return false;
        }
        RadioPagination radioPagination = (RadioPagination) other;
        if (this.current_page != radioPagination.current_page) {
            return false;
        }
        if (this.total_pages != radioPagination.total_pages) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total_stations, radioPagination.total_stations)) {
            return false;
        }
        if (this.per_page != radioPagination.per_page) {
            return false;
        }
        if (this.has_next != radioPagination.has_next) {
            return false;
        }
        return this.has_previous == radioPagination.has_previous;
    }

    public int hashCode() {
        // Folds current_page, total_pages, total_stations, per_page and has_next through the
        // HashUtil, HashUtils and HashUtils2 helpers with multiplier 31, then adds
        // Boolean.hashCode of has_previous. These are the same six fields that equals checks.
        return Boolean.hashCode(this.has_previous) + HashUtils2.combine(HashUtil.combine(this.per_page, HashUtils.combine(HashUtil.combine(this.total_pages, Integer.hashCode(this.current_page) * 31, 31), 31, this.total_stations), 31), 31, this.has_next);
    }

    /**
     * Emits every field in declaration order with its JSON-style label, for example
     * "RadioPagination(current_page=1, total_pages=1, …)". The first four fields are written
     * through the HashUtils and HashUtil helpers.
     */
    public String toString() {
        int i = this.current_page;
        int i2 = this.total_pages;
        String str = this.total_stations;
        int i3 = this.per_page;
        boolean z = this.has_next;
        boolean z2 = this.has_previous;
        StringBuilder sbStartString = HashUtils.startString("RadioPagination(current_page=", i, i2, ", total_pages=", ", total_stations=");
        HashUtil.appendFields(sbStartString, str, ", per_page=", i3, ", has_next=");
        sbStartString.append(z);
        sbStartString.append(", has_previous=");
        sbStartString.append(z2);
        sbStartString.append(")");
        return sbStartString.toString();
    }
}

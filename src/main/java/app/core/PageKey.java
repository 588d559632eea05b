/*
 * Immutable cache key pairing a FilterCacheKey with a page number, with value equality over both
 * fields.
 */
package app.core;

public final class PageKey {
    public final FilterCacheKey filterKey;
    public final int page;

    public PageKey(FilterCacheKey filterCacheKey, int i) {
        this.filterKey = filterCacheKey;
        this.page = i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageKey) {
                PageKey pageKey = (PageKey) obj;
                if (this.filterKey.equals(pageKey.filterKey) && this.page == pageKey.page) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as the filterKey hash times 31 plus page, so a filterKey hash of 2 and page 3
        // give 65; a null filterKey makes this throw, as does equals against any other object.
        return Integer.hashCode(this.page) + (this.filterKey.hashCode() * 31);
    }

    public final String toString() {
        return "PageKey(filterKey=" + this.filterKey + ", page=" + this.page + ")";
    }
}

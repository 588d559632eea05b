/*
 * Immutable value pairing a non-null SearchFocusSection with an index, with equality, hashing and
 * text all built from both.
 */
package app.core;

import java.util.Objects;

public final class SearchFocusItem {
    public final SearchFocusSection section;
    public final int index;

    public SearchFocusItem(SearchFocusSection section, int index) {
        this.section = (SearchFocusSection) Objects.requireNonNull(section);
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchFocusItem)) return false;
        SearchFocusItem that = (SearchFocusItem) other;
        // Sections are compared by identity, so two items are equal only when they hold the same
        // section object and the same index.
        return this.section == that.section && this.index == that.index;
    }

    @Override
    public final int hashCode() {
        return (31 * this.section.hashCode()) + Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return "SearchFocusItem(section=" + this.section + ", index=" + this.index + ")";
    }
}

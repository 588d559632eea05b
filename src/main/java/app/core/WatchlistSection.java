/*
 * Holds a titled watchlist section with its items and bookmarks. equals, hashCode and toString all
 * work over these three fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSection {
    public final String title;
    public final ArrayList items;
    public final List bookmarks;

    public WatchlistSection(String title, ArrayList items, List bookmarks) {
        // getClass makes a null title or null bookmarks throw NullPointerException. items is not
        // checked, so it may be null.
        title.getClass();
        bookmarks.getClass();
        this.title = title;
        this.items = items;
        this.bookmarks = bookmarks;
    }

    @Override
    public final boolean equals(Object other) {
        // The cast is safe because instanceof is checked first. The lists are compared with their
        // own equals through Intrinsics.areEqual.
        if (this != other) {
            return other instanceof WatchlistSection
                && Intrinsics.areEqual(this.title, ((WatchlistSection) other).title)
                && Intrinsics.areEqual(this.items, ((WatchlistSection) other).items)
                && Intrinsics.areEqual(this.bookmarks, ((WatchlistSection) other).bookmarks);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 and the items go to BuildHelpers.combineArrayHash, and the
        // bookmarks hash is added to its result.
        return this.bookmarks.hashCode()
            + BuildHelpers.combineArrayHash(this.items, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return HashUtils.appendWithSuffix(
            new StringBuilder("WatchlistSection(title=")
                .append(this.title)
                .append(", items=")
                .append(this.items)
                .append(", bookmarks="),
            this.bookmarks,
            ")");
    }
}

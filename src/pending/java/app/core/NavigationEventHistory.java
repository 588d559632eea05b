/*
 * Snapshot of navigation history as back entries, an optional current entry, forward entries and a
 * current index. getMergedHistory joins them in the order back, current, forward into one
 * read-only list, built on the first call and kept in mergedHistoryCache; equals, hashCode and
 * toString all go through it. The no-argument constructor gives an empty history with no current
 * entry and index -1.
 */
package app.core;

import androidx.navigationevent.NavigationEventInfo;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class NavigationEventHistory {
    public final int currentIndex;
    public List mergedHistoryCache;
    public final List<NavigationEventInfo> backHistory;
    public final NavigationEventInfo currentEntry;
    public final List<NavigationEventInfo> forwardHistory;

    public NavigationEventHistory() {
        this(null, EmptyList.INSTANCE, EmptyList.INSTANCE, -1);
    }

    public NavigationEventHistory(NavigationEventInfo currentEntry, List<NavigationEventInfo> backHistory, List<NavigationEventInfo> forwardHistory, int currentIndex) {

        this.currentEntry = currentEntry;
        this.backHistory = backHistory;
        this.forwardHistory = forwardHistory;
        this.currentIndex = currentIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || NavigationEventHistory.class != o.getClass()) return false;
        NavigationEventHistory that = (NavigationEventHistory) o;
        // Equality ignores how the entries are split: back [A] with current B equals back [A, B]
        // with no current entry when both indexes match.
        return this.currentIndex == that.currentIndex && this.getMergedHistory().equals(that.getMergedHistory());
    }

    public final List<NavigationEventInfo> getMergedHistory() {
        List computeMergedHistoryOnce = this.mergedHistoryCache;
        if (computeMergedHistoryOnce == null) {
            List mutableList = CollectionsKt.createListBuilder();
            mutableList.addAll((Collection) this.backHistory);
            NavigationEventInfo navBackStackEntry = this.currentEntry;
            // A null current entry is skipped, so the merged size is then just back plus forward.
            if (navBackStackEntry != null) {
                mutableList.add(navBackStackEntry);
            }
            mutableList.addAll((Collection) this.forwardHistory);
            computeMergedHistoryOnce = CollectionsKt.build(mutableList);
            this.mergedHistoryCache = computeMergedHistoryOnce;
        }
        Objects.requireNonNull(computeMergedHistoryOnce);
        return computeMergedHistoryOnce;
    }

    @Override
    public final int hashCode() {
        return getMergedHistory().hashCode() + (31 * this.currentIndex);
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + currentIndex + ", mergedHistory=" + getMergedHistory() + ")";
    }
}

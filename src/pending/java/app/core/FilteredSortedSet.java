/*
 * Builds on Guava's FilteredSet and adds SortedSet operations by casting the wrapped collection to
 * SortedSet, so comparator, last and the range views need a sorted collection. Each range method
 * wraps the underlying range view in a new instance with the same predicate, and first and last
 * search the underlying set for the nearest accepted element.
 */
package app.core;

import com.google.common.base.Predicate;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

/** Sorted-set view of a collection that keeps only the elements accepted by the predicate. */
public final class FilteredSortedSet extends com.google.common.collect.Sets.FilteredSet implements SortedSet {
    public FilteredSortedSet(Collection collection, Predicate predicate) {
        super(collection, predicate);
    }

    @Override
    public final Comparator comparator() {
        return ((java.util.SortedSet) unfiltered).comparator();
    }

    @Override
    public final Object first() {
        Iterator iterator = unfiltered.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (predicate.apply(element)) {
                return element;
            }
        }
        // Reached when no element passes, an empty set included, and null is returned if the
        // reporter call comes back normally.
        ErrorReporter.reportNoSuchElement();
        return null;
    }

    @Override
    public final SortedSet headSet(Object upperBound) {
        return new FilteredSortedSet(
                ((java.util.SortedSet) unfiltered).headSet(upperBound),
                predicate);
    }

    @Override
    public final Object last() {
        java.util.SortedSet set = (java.util.SortedSet) unfiltered;
        // Walks down from the largest element, and each rejected one shrinks the set to the
        // headSet strictly below it, so {1, 2, 3} with only 1 accepted tries 3, then 2, then 1.
        // With nothing accepted, last() on the emptied view throws NoSuchElementException.
        for (;;) {
            Object element = set.last();
            if (predicate.apply(element)) {
                return element;
            }
            set = set.headSet(element);
        }
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(
                ((java.util.SortedSet) unfiltered).subSet(fromElement, toElement),
                predicate);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(
                ((java.util.SortedSet) unfiltered).tailSet(fromElement),
                predicate);
    }
}

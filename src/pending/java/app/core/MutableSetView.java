/*
 * Set-typed view of one key's values inside a Guava AbstractMapBasedMultimap, overriding removeAll
 * to keep the multimap's total size in step.
 */
package app.core;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class MutableSetView extends com.google.common.collect.AbstractMapBasedMultimap.WrappedCollection implements Set {
    public final com.google.common.collect.AbstractMapBasedMultimap owner;

    public MutableSetView(com.google.common.collect.AbstractMapBasedMultimap setParent, Object obj, Set set) {
        super(setParent, obj, set, null);
        this.owner = setParent;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        // An empty argument returns false without touching the delegate or totalSize.
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        // The removal count comes from the size change: for example, 5 values falling to 3
        // subtracts 2 from totalSize. removeIfEmpty then drops the key's entry when no values
        // remain.
        boolean removeAll = CollectionsKt.removeAll((Set) this.delegate, collection);
        if (removeAll) {
            this.owner.totalSize += this.delegate.size() - size;
            removeIfEmpty();
        }
        return removeAll;
    }
}

/*
 * Turns a builder's map of keys to list builders into an immutable list multimap. Each key's list
 * is built in iteration order, and the multimap's size is the sum of the list sizes.
 */
package app.core;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMultimap;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CopyOnDemandMap extends ImmutableMultimap.Builder {

    public final ImmutableListMultimap createImmutableMap() {
        com.google.common.collect.CompactHashMap compactMap = (com.google.common.collect.CompactHashMap) this.builderMap;
        // A builder with no map yet, or an empty one, yields the shared empty multimap rather than
        // a new object.
        if (compactMap == null) {
            return com.google.common.collect.EmptyImmutableListMultimap.INSTANCE;
        }
        Set entrySet = compactMap.entrySet();
        if (((AbstractCollection) entrySet).isEmpty()) {
            return com.google.common.collect.EmptyImmutableListMultimap.INSTANCE;
        }
        // The target builder is sized to the number of keys.
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(((com.google.common.collect.CompactHashMap.EntrySetView) entrySet).source.size());
        int i = 0;
        Iterator iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            ImmutableList frozenList = ((ImmutableList.Builder) entry.getValue()).build();
            immutableMapBuilder.put(key, frozenList);
            // For example, a to [1, 2] and b to [3] add up to a size of 3.
            i += frozenList.size();
        }
        return new ImmutableListMultimap(immutableMapBuilder.buildImpl(true), i);
    }
}

package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// View over the map's entries (kind 0) or keys (any other kind).
public final class MapView2 extends AbstractSet {
   public final byte kind;
   public final com.google.common.collect.CompactHashMap map;

   public MapView2(com.google.common.collect.CompactHashMap map, byte kind) {
      super();
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final void clear() {
      byte kind = this.kind;
      com.google.common.collect.CompactHashMap map = this.map;
      // Both kinds clear the whole backing map. Clearing the key view also removes every value.
      switch(kind) {
      case 0:
         map.clear();
         return;
      default:
         map.clear();
      }
   }

   @Override
   public final boolean contains(Object o) {
      byte kind = this.kind;
      com.google.common.collect.CompactHashMap map = this.map;
      boolean contains = false;
      switch(kind) {
      case 0:
         // With a delegate, the question goes to the delegate's entry set. Without one, a
         // non-Entry argument yields false. An Entry counts only if both its key and its value
         // match.
         Map delegate = map.delegateOrNull();
         if (delegate != null) {
            contains = delegate.entrySet().contains(o);
         } else if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)o;
            int index = map.indexOf(entry.getKey());
            if (index != -1 && java.util.Objects.equals(map.requireValues()[index], entry.getValue())) {
               contains = true;
            }
         }

         return contains;
      default:
         return map.containsKey(o);
      }
   }

   @Override
   public final Iterator iterator() {
      byte kind = this.kind;
      com.google.common.collect.CompactHashMap map = this.map;
      switch(kind) {
      case 0:
         Map entryDelegate = map.delegateOrNull();
         if (entryDelegate != null) {
            return entryDelegate.entrySet().iterator();
         }

         // The byte given to MapIterator is not the view's kind. Entries pass 1 and keys pass 0,
         // so keep this mapping if either numbering changes.
         return new MapIterator(map, (byte)1);
      default:
         Map keyDelegate = map.delegateOrNull();
         if (keyDelegate != null) {
            return keyDelegate.keySet().iterator();
         }

         return new MapIterator(map, (byte)0);
      }
   }

   @Override
   public final boolean remove(Object o) {
      byte kind = this.kind;
      boolean removed = false;
      com.google.common.collect.CompactHashMap map = this.map;
      switch(kind) {
      case 0:
         Map entryDelegate = map.delegateOrNull();
         if (entryDelegate != null) {
            removed = entryDelegate.entrySet().remove(o);
         } else if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)o;
            // When needsAllocation is true, nothing is searched and remove returns false.
            if (!map.needsAllocArrays()) {
               int hashSeed = map.hashTableMask();
               Object key = entry.getKey();
               Object value = entry.getValue();
               Object table = map.table;
               Objects.requireNonNull(table);
               // Matches on both key and value. An entry whose key is present with a different
               // value is left in place.
               int index = AppLocaleResolver.findEntry(key, value, hashSeed, table, map.requireEntries(), map.requireKeys(), map.requireValues());
               if (index != -1) {
                  map.moveLastEntry(index, hashSeed);
                  com.google.common.collect.CompactHashMap target = this.map;
                  // entryCount and modCount change only after a matching entry is removed.
                  target.size = -1 + target.size;
                  this.map.metadata += 32;
                  removed = true;
               }
            }
         }

         return removed;
      default:
         Map keyDelegate = map.delegateOrNull();
         if (keyDelegate != null) {
            removed = keyDelegate.keySet().remove(o);
         } else if (map.removeHelper(o) != com.google.common.collect.CompactHashMap.NOT_FOUND) {
            removed = true;
         }

         return removed;
      }
   }

   @Override
   public final int size() {
      byte kind = this.kind;
      com.google.common.collect.CompactHashMap map = this.map;
      switch(kind) {
      case 0:
         // Both views report the map's entry count, since each has one element per entry.
         return map.size();
      default:
         return map.size();
      }
   }
}

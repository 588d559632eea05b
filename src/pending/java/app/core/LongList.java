/*
 * Long array filled up to index, whose value is a copy of the first index entries; ensureCapacity
 * grows storage.
 */
package app.core;

import java.util.Arrays;

public final class LongList extends IndexedCursor {
   public long[] values;
   public int index;

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final Object getValue() {
      long[] values = this.values;
      int index = this.index;
      return Arrays.copyOf(values, index);
   }

   @Override
   public final void ensureCapacity(int capacity) {
      // Grows to the larger of capacity and double the length: length 4, capacity 5 gives 8;
      // capacity 10 gives 10; length 0 yields capacity.
      long[] values = this.values;
      int length = values.length;
      if (length < capacity) {
         // Grow to at least double the current size
         length = values.length * 2;
         if (capacity < length) {
            capacity = values.length * 2;
         }

         long[] grown = Arrays.copyOf(values, capacity);
         this.values = grown;
      }
   }
}

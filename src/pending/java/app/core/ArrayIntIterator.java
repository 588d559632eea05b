/*
 * Int iterator that keeps one running index into its array. hasNext compares that index with the
 * array's length or size, and nextInt reads the current slot and then advances the index.
 */
package app.core;

import kotlin.collections.IntIterator;

public final class ArrayIntIterator extends IntIterator {
   public int index;
   public final byte kind;
   public final Cloneable array;

   public ArrayIntIterator(Cloneable array, byte kind) {
      super();
      this.kind = kind;
      this.array = array;
   }

   // Kind 0 walks an int[], any other kind an IntValues.
   @Override
   public final boolean hasNext() {
      byte kind = this.kind;
      boolean result = false;
      Cloneable array = this.array;
      switch(kind) {
      case 0:
         if (this.index < ((int[])array).length) {
            result = true;
         }

         return result;
      default:
         return this.index < ((IntValues)array).size() ? true : result;
      }
   }

   @Override
   public final int nextInt() {
      int kind = this.kind;
      Cloneable array = this.array;
      int value;
      switch(kind) {
      case 0:
         try {
            value = this.index;
            this.index = value + 1;
            value = ((int[])array)[value];
         } catch (ArrayIndexOutOfBoundsException e) {
            // When a read goes out of range, the index is stepped back so it stays at the length,
            // the message is logged, and 0 is returned instead of an exception. For example, on a
            // two-element array a third call leaves the index at 2 and yields 0.
            --this.index;
            ErrorMessages.log(e.getMessage());
            value = 0;
         }
         break;
      default:
         value = this.index++;
         value = ((IntValues)array).get(value);
      }

      return value;
   }
}

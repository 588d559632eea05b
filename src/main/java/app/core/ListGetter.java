/*
 * Adapts a List into a one-argument Kotlin function that takes an element index. invoke casts its
 * argument to Number, reads the element at that int index and returns null, discarding the
 * element. The stored kind chooses a switch branch, but each branch does the same read. A
 * non-Number argument throws ClassCastException, and under the List contract an index outside 0 to
 * size minus one throws IndexOutOfBoundsException.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListGetter implements Function1 {
   /**
    * Set once by the constructor; invoke switches on it, and any byte value is accepted.
    */
   public final byte kind;
   /**
    * The constructor keeps the given reference, so later changes to the list are visible to later
    * invoke calls.
    */
   public final List items;

   public ListGetter(List items, byte kind) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke(Object index) {
      byte kind = this.kind;
      List items = this.items;
      // Each of the 29 numbered cases and the default runs the same read and returns null.
      switch (kind) {
         case 0:
            items.get(((Number)index).intValue());
            return null;
         case 1:
            items.get(((Number)index).intValue());
            return null;
         case 2:
            items.get(((Number)index).intValue());
            return null;
         case 3:
            items.get(((Number)index).intValue());
            return null;
         case 4:
            items.get(((Number)index).intValue());
            return null;
         case 5:
            items.get(((Number)index).intValue());
            return null;
         case 6:
            items.get(((Number)index).intValue());
            return null;
         case 7:
            items.get(((Number)index).intValue());
            return null;
         case 8:
            items.get(((Number)index).intValue());
            return null;
         case 9:
            items.get(((Number)index).intValue());
            return null;
         case 10:
            items.get(((Number)index).intValue());
            return null;
         case 11:
            items.get(((Number)index).intValue());
            return null;
         case 12:
            items.get(((Number)index).intValue());
            return null;
         case 13:
            items.get(((Number)index).intValue());
            return null;
         case 14:
            items.get(((Number)index).intValue());
            return null;
         case 15:
            items.get(((Number)index).intValue());
            return null;
         case 16:
            items.get(((Number)index).intValue());
            return null;
         case 17:
            items.get(((Number)index).intValue());
            return null;
         case 18:
            items.get(((Number)index).intValue());
            return null;
         case 19:
            items.get(((Number)index).intValue());
            return null;
         case 20:
            items.get(((Number)index).intValue());
            return null;
         case 21:
            items.get(((Number)index).intValue());
            return null;
         case 22:
            items.get(((Number)index).intValue());
            return null;
         case 23:
            items.get(((Number)index).intValue());
            return null;
         case 24:
            items.get(((Number)index).intValue());
            return null;
         case 25:
            items.get(((Number)index).intValue());
            return null;
         case 26:
            items.get(((Number)index).intValue());
            return null;
         case 27:
            items.get(((Number)index).intValue());
            return null;
         case 28:
            items.get(((Number)index).intValue());
            return null;
         // Negative kinds and kinds above 28 arrive here.
         default:
            items.get(((Number)index).intValue());
            return null;
      }
   }
}

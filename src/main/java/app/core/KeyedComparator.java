/*
 * Ordering that compares two objects by first mapping each through a function and then comparing
 * the two results with another ordering.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

public final class KeyedComparator extends com.google.common.collect.Ordering implements Serializable {
   private static final long serialVersionUID = 0L;
   public final com.google.common.base.Function transformer;
   public final com.google.common.collect.Ordering keyComparator;

   public KeyedComparator(com.google.common.base.Function transformer, com.google.common.collect.Ordering keyComparator) {
      super();
      this.transformer = transformer;
      this.keyComparator = keyComparator;
   }

   @Override
   public final int compare(Object left, Object right) {
      // The transformer runs once per argument; with a length function and natural order, "ab"
      // against "c" compares 2 with 1 and returns a positive value.
      return this.keyComparator.compare(this.transformer.apply(left), this.transformer.apply(right));
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof KeyedComparator)) {
         return false;
      } else {
         KeyedComparator that = (KeyedComparator)object;
         return this.transformer.equals(that.transformer) && this.keyComparator.equals(that.keyComparator);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same two components that equals compares, keeping the two consistent.
      return Arrays.hashCode(new Object[]{this.transformer, this.keyComparator});
   }

   @Override
   public final String toString() {
      return this.keyComparator + ".onResultOf(" + this.transformer + ")";
   }
}

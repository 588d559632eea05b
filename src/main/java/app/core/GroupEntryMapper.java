package app.core;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders by comparator first; entries it ties are ordered by their second value, largest first.
 */
public final class GroupEntryMapper implements Comparator {
   public final Comparator comparator;
   public final byte kind;

   public GroupEntryMapper(Comparator comparator, byte kind) {
      this.comparator = comparator;
      this.kind = kind;
   }

   @Override
   public final int compare(Object left, Object right) {
      int previous = this.comparator.compare(left, right);
      if (previous != 0) {
         return previous;
      }
      return ComparisonsKt.compareValues((Comparable) ((Pair) right).getSecond(), (Comparable) ((Pair) left).getSecond());
   }
}

package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/**
 * The element type depends on kind, and a mismatched element fails on the cast. Ties return 0, so
 * a stable sort keeps their input order.
 */
public final class BoxComparator implements Comparator {
   public final byte kind;

   public BoxComparator(byte kind) {
      this.kind = kind;
   }

   /**
    * Kinds:
    * 4: count entries (state -> count), largest count first
    * 5: group entries (top frame -> threads), largest group first
    * 12: label entries (key -> replacement), longest key first
    * other: options, by label
    */
   @Override
   public final int compare(Object left, Object right) {
      switch (this.kind) {
         case 4:
            return ComparisonsKt.compareValues((Comparable) ((Map.Entry) right).getValue(), (Comparable) ((Map.Entry) left).getValue());
         case 5:
            return ComparisonsKt.compareValues(((Collection) ((Map.Entry) right).getValue()).size(), ((Collection) ((Map.Entry) left).getValue()).size());
         case 12:
            return ComparisonsKt.compareValues(((String) ((Map.Entry) right).getKey()).length(), ((String) ((Map.Entry) left).getKey()).length());
         default:
            return ComparisonsKt.compareValues(((AccelerationOption) left).label, ((AccelerationOption) right).label);
      }
   }
}

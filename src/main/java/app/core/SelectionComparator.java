package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Pair;

/**
 * The element type depends on mode, and a mismatched element fails on the cast. Ties return 0, so
 * a stable sort keeps their input order.
 */
public final class SelectionComparator implements Comparator {
   public final int pivot;
   public final byte mode;

   public SelectionComparator(byte mode, int pivot) {
      this.mode = mode;
      this.pivot = pivot;
   }

   /**
    * Modes:
    * 0: entries whose id equals the pivot or whose name starts with one of the preferred prefixes come first
    * 1: values closest to the pivot come first; at equal distance the larger value comes first
    * other: items without a parent or whose id equals the pivot come first
    */
   @Override
   public final int compare(Object left, Object right) {
      switch (this.mode) {
         case 0: {
            SongEntry rightEntry = (SongEntry) ((Pair) right).getFirst();
            // Preferred entries all tie with each other, and so do non-preferred ones. Only the
            // preferred/non-preferred split orders them.
            boolean isRightArtistPreferred = rightEntry.position == this.pivot
                  || this.checkArtistPreference(rightEntry, false);
            SongEntry leftEntry = (SongEntry) ((Pair) left).getFirst();
            boolean isLeftArtistPreferred = leftEntry.position == this.pivot
                  || this.checkArtistPreference(leftEntry, false);
            // Reversed so that preferred entries sort first
            return Boolean.valueOf(isRightArtistPreferred).compareTo(isLeftArtistPreferred);
         }

         case 1: {
            int leftValue = ((ValueCandidate) left).value;
            int distLeft = Math.abs(leftValue - this.pivot);
            // The distance is doubled, plus 1 for values not above the pivot. With pivot 10, 12
            // gives 4 and 8 gives 5, so 12 sorts first. The pivot itself gives 1 and sorts ahead
            // of every other value.
            int valueLeft = distLeft * 2 + (leftValue > this.pivot ? 0 : 1);
            int rightValue = ((ValueCandidate) right).value;
            int distRight = Math.abs(rightValue - this.pivot);
            int valueRight = distRight * 2 + (rightValue > this.pivot ? 0 : 1);
            return Integer.valueOf(valueLeft).compareTo(valueRight);
         }

         default: {
            LoadingIconUtils leftItem = (LoadingIconUtils) left;
            // Key 0 goes to items with no parent or whose id equals the pivot as text, and key 1
            // to the rest. Key-0 items come first.
            int leftKey = leftItem.getParentRef() != null
                  && !Intrinsics.areEqual(leftItem.getId(), String.valueOf(this.pivot)) ? 1 : 0;
            LoadingIconUtils rightItem = (LoadingIconUtils) right;
            int rightKey = rightItem.getParentRef() != null
                  && !Intrinsics.areEqual(rightItem.getId(), String.valueOf(this.pivot)) ? 1 : 0;
            return Integer.valueOf(leftKey).compareTo(rightKey);
         }
      }
   }

   private boolean checkArtistPreference(SongEntry songObj, boolean fallback) {
      Iterable preferredNames = (Iterable) AnrDiagnostics.renderThreadNames;
      // An empty collection returns fallback right away. An Iterable that isn't a Collection is
      // simply iterated.
      if (preferredNames instanceof Collection && ((Collection) preferredNames).isEmpty()) {
         return fallback;
      }
      // Accept if any preferred name is a prefix
      Iterator it = preferredNames.iterator();
      while (it.hasNext()) {
         String pattern = (String) it.next();
         // The first preferred name that is a prefix of the artist decides the result.
         if (StringsKt.startsWith(songObj.artist, pattern, false)) {
            return true;
         }
      }
      // compare always passes false, so without a matching prefix the entry is not preferred.
      return fallback;
   }
}

/*
 * Immutable pair of nullable quality values, a prior click count and a load duration, read and
 * written by Gson under the short keys pcc and dload, with value equality over both fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class AdUnitQualitySignals {
   @SerializedName("pcc")
   public final Integer priorClickCount;
   @SerializedName("dload")
   public final Long loadDuration;

   public AdUnitQualitySignals(Integer priorClickCount, Long loadDuration) {
      this.priorClickCount = priorClickCount;
      this.loadDuration = loadDuration;
   }

   @Override
   public final String toString() {
      String text = "AdUnitQualitySignals(priorClickCount=" + this.priorClickCount + ", loadDuration=" + this.loadDuration + ')';
      return text;
   }

   @Override
   public final int hashCode() {
      Integer priorClickCount = this.priorClickCount;
      // Null fields hash as 0, and the first field's hash is multiplied by 31 before the second is
      // added, so (1, null) hashes to 31.
      int result = (priorClickCount == null ? 0 : priorClickCount.hashCode()) * 31;
      Long loadDuration = this.loadDuration;
      return result + (loadDuration == null ? 0 : loadDuration.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdUnitQualitySignals)) {
         return false;
      } else {
         AdUnitQualitySignals signals = (AdUnitQualitySignals)other;
         // Each field uses null-aware equality, so two instances whose fields are both null are
         // equal.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.priorClickCount, signals.priorClickCount)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.loadDuration, signals.loadDuration);
         }
      }
   }
}

/*
 * Immutable pair of an int value and an optional unit string, compared by both fields and written
 * into a Bundle under the keys "value" and "unit".
 */
package app.core;

import android.os.Bundle;

import java.util.Objects;

public final class MeasurementValue extends BundleRestorer {

   public final int value;
   public final String unit;


   public MeasurementValue(int value, String unit) {
      this.value = value;
      // A null unit stays null; any other unit is passed through AnalyticsHelper.truncate with the
      // limit 5120 before being stored.
      this.unit = unit == null ? null : cv.tvplus.analytics.AnalyticsHelper.truncate(5120, unit);
   }

   @Override
   public final boolean equals(Object other) {
      // The instanceof test also rejects null, so equals(null) returns false.
      if (!(other instanceof MeasurementValue)) {
         return false;
      }
      MeasurementValue that = (MeasurementValue) other;
      if (this == that) {
         return true;
      }
      return this.value == that.value && Objects.equals(this.unit, that.unit);
   }

   @Override
   public final void onRestoreInstanceState(Bundle bundle) {
      bundle.putInt("value", this.value);
      bundle.putString("unit", this.unit);
   }

   @Override
   public final int hashCode() {
      // Hashes the same two fields equals compares, so equal objects get equal hashes.
      return Objects.hash(new Object[]{Integer.valueOf(this.value), this.unit});
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String simpleName = MeasurementValue.class.getSimpleName();
      StringBuilder prefix = builder.append(simpleName).append("{mValue=").append(this.value).append(", mUnit=");
      String unitText = this.unit;
      return BuildHelpers.appendTwo(prefix, unitText, "}");
   }
}

/*
 * Immutable number with a unit and a fraction-digit range: the constructor validates the range,
 * equals and hashCode use all four fields, and onRestoreInstanceState writes them into a Bundle
 * under the keys value, unit, minDigits and maxDigits.
 */
package app.core;

import com.google.common.base.Preconditions;
import android.os.Bundle;

import java.util.Objects;

public final class MeasureValue extends BundleRestorer {

    public final float value;
    public final String unit;
    public final int minFractionDigits;
    public final int maxFractionDigits;

    public MeasureValue(final float value, final String unit, final int minFractionDigits, final int maxFractionDigits) {
        // A null unit stays null; any other goes through AnalyticsHelper.truncate with limit 5120.
        this.unit = unit == null ? null : cv.tvplus.analytics.AnalyticsHelper.truncate(5120, unit);
        // Both digit counts must lie in 0..6 and min may not exceed max; e.g. (2, 1) passes the
        // first two checks and fails the third with IllegalArgumentException "Invalid
        // minFractionDigits/maxFractionDigits: 2/1".
        Preconditions.checkArgument(minFractionDigits >= 0 && minFractionDigits <= 6, "Invalid minFractionDigits: %s", minFractionDigits);
        Preconditions.checkArgument(maxFractionDigits >= 0 && maxFractionDigits <= 6, "Invalid maxFractionDigits: %s", maxFractionDigits);
        Preconditions.checkArgument(minFractionDigits <= maxFractionDigits, "Invalid minFractionDigits/maxFractionDigits: %s/%s", minFractionDigits, maxFractionDigits);
        this.value = value;
        this.minFractionDigits = minFractionDigits;
        this.maxFractionDigits = maxFractionDigits;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof MeasureValue)) {
            return false;
        } else {
            final MeasureValue other = (MeasureValue) o;
            // Floats compare with ==, so an instance holding NaN equals only itself, through the
            // identity test.
            return this == other || ((this.value == other.value && Objects.equals(this.unit, other.unit) && this.minFractionDigits == other.minFractionDigits && this.maxFractionDigits == other.maxFractionDigits));
        }
    }

    @Override
    public final void onRestoreInstanceState(final Bundle outBundle) {
        outBundle.putFloat("value", this.value);
        outBundle.putString("unit", this.unit);
        outBundle.putInt("minDigits", this.minFractionDigits);
        outBundle.putInt("maxDigits", this.maxFractionDigits);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.value, this.unit, this.minFractionDigits, this.maxFractionDigits);
    }

    @Override
    public final String toString() {
        // Yields e.g. MeasureValue{mValue=1.5, mUnit=km, mMinFractionDigits=0,
        // mMaxFractionDigits=2}.
        final StringBuilder append = new StringBuilder(MeasureValue.class.getSimpleName()).append("{mValue=").append(this.value).append(", mUnit=").append(this.unit).append(", mMinFractionDigits=").append(this.minFractionDigits).append(", mMaxFractionDigits=");
        final int maxFractionDigits = this.maxFractionDigits;
        final StringBuilder sb = append;
        sb.append(maxFractionDigits).append("}");
        return sb.toString();
    }
}

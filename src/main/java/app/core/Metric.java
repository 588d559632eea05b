/*
 * Immutable value object pairing a BundleRestorer value with a text label and an integer style
 * code. The constructor rejects a null label, passes it through truncate with a limit of 5120, and
 * then requires at least one non-whitespace code point. Equality and hashing cover all three
 * fields, so equal metrics hash alike.
 */
package app.core;

import java.util.Objects;
import androidx.core.util.Preconditions;

public final class Metric {
    public final BundleRestorer mValue;
    public final String mLabel;
    public final int mSemanticStyle;

    public Metric(BundleRestorer value, String label, int semanticStyle) {
        mValue = value;
        // The label is truncated before it is checked, so the check runs on the stored text.
        mLabel = cv.tvplus.analytics.AnalyticsHelper.truncate(5120, Objects.requireNonNull(label));
        // allMatch on an empty stream is true, so an empty label fails here just like an all-space
        // label such as "  ".
        Preconditions.checkArgument(!mLabel.codePoints()
                .allMatch(Character::isWhitespace), "Metric label is required");
        mSemanticStyle = semanticStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Metric)) return false;
        final Metric o = (Metric) other;
        // Identity short-circuits the field comparison; mValue is compared with its own equals
        // method.
        return (this == o)
                || (mValue.equals(o.mValue)
                && Objects.equals(mLabel, o.mLabel)
                && Objects.equals(mSemanticStyle, o.mSemanticStyle));
    }

    @Override
    public int hashCode() {
        return Objects.hash(mValue, mLabel, mSemanticStyle);
    }

    @Override
    public String toString() {
        final StringBuilder b = new StringBuilder();

        b.append("Metric{");

        b.append("mValue=");
        b.append(mValue);
        b.append(", ");

        b.append("mLabel=");
        b.append(mLabel);
        b.append(", ");

        b.append("mSemanticStyle=");
        b.append(mSemanticStyle);

        b.append("}");
        return b.toString();
    }
}

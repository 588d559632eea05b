/*
 * Represents a major.minor.patch version with an optional pre-release tag. Ordering compares a
 * BigInteger that each instance computes lazily through ButtonClickHandler kind 12. equals and
 * hashCode use only the three numbers, so both ignore the pre-release tag.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.text.TextUtils;
import java.math.BigInteger;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion MINOR_ONE;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final Lazy lazyValue;

    static {
        new SemanticVersion(0, 0, 0, "");
        MINOR_ONE = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    public SemanticVersion(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        // The value is computed on the first compareTo that needs it and then cached for this
        // instance.
        this.lazyValue = LazyKt.lazy(new ButtonClickHandler(this, (byte) 12));
    }

    @Override
    public final int compareTo(Object o) {
        SemanticVersion other = (SemanticVersion) o;
        Object value = this.lazyValue.getValue();
        BigInteger bigInteger = (BigInteger) value;
        Object otherValue = other.lazyValue.getValue();
        return bigInteger.compareTo((BigInteger) otherValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SemanticVersion)) {
            return false;
        }
        int otherMajor = ((SemanticVersion) other).major;
        // Versions that differ only in their pre-release tag are equal, e.g. 1.2.3-beta equals
        // 1.2.3.
        return this.major == otherMajor && this.minor == ((SemanticVersion) other).minor && this.patch == ((SemanticVersion) other).patch;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527, e.g. 1.2.3 gives ((528 * 31) + 2) * 31 + 3 = 507473.
        return ((((527 + this.major) * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public final String toString() {
        String preRelease = this.preRelease;
        // An empty or null tag adds nothing; otherwise the tag rc becomes the suffix "-rc".
        String suffix = !TextUtils.isEmpty(preRelease) ? "-".concat(preRelease) : "";
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        return HashUtils.joinParts(sb, this.patch, suffix);
    }
}

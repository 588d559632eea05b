/*
 * Gson-mapped holder for the Play Store "package_version" value. Equality and hashing depend only
 * on that string, with two null versions counting as equal.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class PlayStoreSignals {

    @SerializedName("package_version")
    public String playStoreVersion;

    public PlayStoreSignals() {
        // Delegates to the int constructor, so a new instance starts with a null version until
        // Gson or a caller assigns it.
        this(0);
    }

    public PlayStoreSignals(int unused) {
        playStoreVersion = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayStoreSignals)) {
            return false;
        }
        PlayStoreSignals other = (PlayStoreSignals) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(playStoreVersion, other.playStoreVersion)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String s = playStoreVersion;
        // A null version hashes to 0, which matches equals treating two nulls as equal.
        if (s == null) {
            return 0;
        } else {
            return s.hashCode();
        }
    }

    public final String toString() {
        return BuildHelpers.concatThree("PlayStoreSignals(playStoreVersion=", playStoreVersion, ")");
    }
}

/*
 * Immutable pair of a background's name and URL, read from the JSON keys "name" and "url" through
 * Gson. Each value has two getters returning the same field. copyWithDefaults keeps the original's
 * name when bit 1 of i is set and its url when bit 2 is set, otherwise it takes the passed string,
 * and then delegates to copy. equals and hashCode cover both fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentBackground {
    public static final int $stable = 0;
    @SerializedName("name")
    private final String name;
    @SerializedName("url")
    private final String url;

    public static CurrentBackground copyWithDefaults(CurrentBackground currentBackground, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = currentBackground.name;
        }
        if ((i & 2) != 0) {
            str2 = currentBackground.url;
        }
        return currentBackground.copy(str, str2);
    }

    public final String getName() {
        return this.name;
    }

    public final String getBackgroundName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getBackgroundUrl() {
        return this.url;
    }

    public CurrentBackground(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public final CurrentBackground copy(String name, String url) {
        return new CurrentBackground(name, url);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentBackground)) {
            return false;
        }
        CurrentBackground currentBackground = (CurrentBackground) obj;
        return Intrinsics.areEqual(this.name, currentBackground.name) && Intrinsics.areEqual(this.url, currentBackground.url);
    }

    public int hashCode() {
        // The hash is name's hash times 31 plus url's hash; both fields are dereferenced here, so
        // both must be non-null.
        return (this.name.hashCode() * 31) + this.url.hashCode();
    }

    public String toString() {
        return "CurrentBackground(name=" + this.name + ", url=" + this.url + ")";
    }
}

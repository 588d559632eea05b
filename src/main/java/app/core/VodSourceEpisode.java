/*
 * An immutable pair of a name and a url, mapped from the JSON keys "name" and "url". It has value
 * equality over both fields, a hash that combines them and a no-argument constructor that sets
 * both fields to empty strings.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VodSourceEpisode {
    public static final int DEFAULT_FLAGS = 0;

    @SerializedName(value = "name")
    private final String name;

    @SerializedName(value = "url")
    private final String url;

    public VodSourceEpisode(String name, String url) {
        // getClass throws NullPointerException on a null name or url, so only non-null strings
        // reach the fields through this constructor.
        name.getClass();
        url.getClass();
        this.name = name;
        this.url = url;
    }

    public VodSourceEpisode() {
        // Mask 3 has both default bits set, so both null arguments are replaced by "" before the
        // checking constructor runs.
        this(null, null, 3, null);
    }

    public VodSourceEpisode(String name, String url, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces name with "" and bit 2 replaces url with "". An unset bit passes its
        // argument to the checking constructor unchanged. For example, mask 2 with name "E1" gives
        // ("E1", "").
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : url);
    }

    /**
     * Each set mask bit keeps the episode's current value: bit 1 keeps name and bit 2 keeps url.
     * For example, mask 1 keeps the name and takes the new url. The last parameter is never read.
     */
    public static VodSourceEpisode copyWithDefaults(VodSourceEpisode episode, String name, String url, int mask, Object ignored) {
        return episode.copy((mask & 1) != 0 ? episode.name : name,
                (mask & 2) != 0 ? episode.url : url);
    }

    public final VodSourceEpisode copy(String name, String url) {
        name.getClass();
        url.getClass();
        return new VodSourceEpisode(name, url);
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VodSourceEpisode)) {
            return false;
        }
        VodSourceEpisode other = (VodSourceEpisode) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return Intrinsics.areEqual(url, other.url);
    }

    public final String getNameText() {
        return name;
    }

    @Override
    public int hashCode() {
        // name's hash is multiplied by 31 and url's hash is added.
        int hash = name.hashCode() * 31;
        return url.hashCode() + hash;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return HashUtils.concatFive("VodSourceEpisode(name=", name, ", url=", url, ")");
    }

    public final String getUrlText() {
        return url;
    }
}

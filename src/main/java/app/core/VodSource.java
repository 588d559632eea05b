/*
 * Holds a named list of episodes that Gson maps from JSON. The constructor and copy throw
 * NullPointerException if name or the list is null. The list reference is stored as passed, so
 * later changes the caller makes to that list show up in this object and in its equals and
 * hashCode results.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VodSource {
    public static final int STABILITY = 8;

    @SerializedName("episodes")
    private final List<VodSourceEpisode> episodes;
    @SerializedName("name")
    private final String name;

    public VodSource(String name, List<VodSourceEpisode> episodes) {
        // Calling getClass on each argument is a null check that fails before any field is
        // assigned.
        name.getClass();
        episodes.getClass();
        this.name = name;
        this.episodes = episodes;
    }

    public final String getNameValue() { return name; }
    public final List<VodSourceEpisode> getEpisodesValue() { return episodes; }

    /**
     * Mask 3 gives an empty name and the shared CollectionsKt.emptyList() for episodes.
     */
    public VodSource() {
        this(null, null, 3, null);
    }

    public VodSource(String str, List list, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 0 of i drops str and bit 1 drops list, and each dropped value takes its default. The
        // marker argument is never read.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final String getName() {
        return this.name;
    }

    public final List<VodSourceEpisode> getEpisodes() {
        return this.episodes;
    }

    public final VodSource copy(String str, List<VodSourceEpisode> list) {
        str.getClass();
        list.getClass();
        return new VodSource(str, list);
    }

    /**
     * A set bit in i takes that field from vodSource. For example, i = 1 keeps the old name and
     * uses the new list. Because copy only passes the same reference along, an unchanged list is
     * shared between the two instances.
     */
    public static VodSource copy(VodSource vodSource, String str, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            str = vodSource.name;
        }
        if ((i & 2) != 0) {
            list = vodSource.episodes;
        }
        return vodSource.copy(str, list);
    }

    @Override
    public String toString() {
        return "VodSource(name=" + this.name + ", episodes=" + this.episodes + ")";
    }

    @Override
    public int hashCode() {
        int hashCode = this.name.hashCode();
        // The list's own hashCode is used, so the hash depends on the order and contents of the
        // episodes.
        return (hashCode * 31) + this.episodes.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodSource)) {
            return false;
        }
        VodSource vodSource = (VodSource) obj;
        if (!Intrinsics.areEqual(this.name, vodSource.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.episodes, vodSource.episodes);
    }
}

/*
 * Immutable Gson-mapped response holding a success flag, a count and a list of playlist items. The
 * list is null-checked in the constructor and in copy, and equals, hashCode and toString all use
 * the same three fields, so instances behave as value objects. copyWithDefaults fills fields from
 * an existing response according to a bit mask before delegating to copy.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistsResponse {
    public static final int STABILITY_FLAGS = 8;
    
    @SerializedName("success")
    private final boolean success;
    
    @SerializedName("playlists")
    private final List<PlaylistItem> playlists;
    
    @SerializedName("count")
    private final int count;

    /**
     * Calling getClass on playlists throws NullPointerException for a null list, so a response
     * never holds a null list.
     */
    public PlaylistsResponse(boolean success, int count, List<PlaylistItem> playlists) {
        playlists.getClass();
        this.success = success;
        this.count = count;
        this.playlists = playlists;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final boolean component1() {
        return this.success;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<PlaylistItem> getPlaylists() {
        return this.playlists;
    }

    public final PlaylistsResponse copy(boolean success, int count, List<PlaylistItem> playlists) {
        playlists.getClass();
        return new PlaylistsResponse(success, count, playlists);
    }

    /**
     * Each set mask bit replaces the matching argument with the field from response: bit 1
     * success, bit 2 count, bit 4 playlists. For example, mask 5 keeps success and playlists from
     * response and takes count from the argument.
     */
    public static PlaylistsResponse copyWithDefaults(PlaylistsResponse response, boolean success, int count, List<PlaylistItem> playlists, int mask, Object unused) {
        if ((mask & 1) != 0) {
            success = response.success;
        }
        if ((mask & 2) != 0) {
            count = response.count;
        }
        if ((mask & 4) != 0) {
            playlists = response.playlists;
        }

        return response.copy(success, count, playlists);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaylistsResponse(success=");
        sb.append(this.success);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", playlists=");
        return HashUtils.appendList(sb, this.playlists, ")");
    }

    public final int hashCode() {
        // The success hash times 31 is combined with count, then the list hash is added; equal
        // responses therefore hash alike because equals checks these same three fields.
        return this.playlists.hashCode() + IntHashHelper.combineHash(this.count, Boolean.hashCode(this.success) * 31, 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistsResponse)) {
            return false;
        }
        PlaylistsResponse response = (PlaylistsResponse) obj;
        // The primitive fields are compared first, so the list comparison runs only when both
        // already match.
        if (this.success != response.success || this.count != response.count) {
            return false;
        }
        return Intrinsics.areEqual(this.playlists, response.playlists);
    }

    public final List<PlaylistItem> getPlaylistItems() { return playlists; }
    public final int getTotalCount() { return count; }
}

/*
 * Immutable Gson-mapped reply for a playlist lookup, holding a success flag, an optional
 * from-cache flag and a PlaylistData payload. Gson fills the fields by the JSON keys in the
 * annotations, while code builds instances through the three-argument constructor, reached
 * directly, through the masked constructor, or through copy and copy$default. Equality and hashing
 * cover all three fields and treat a null fromCache or data as an ordinary value.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistDetailResponse {
    public static final int STABILITY = 8;

    @SerializedName("success")
    private final boolean success;

    @SerializedName("from_cache")
    private final Boolean fromCache;

    @SerializedName("data")
    private final PlaylistData data;

    // Bit 2 of mask makes fromCache default to null
    public PlaylistDetailResponse(boolean success, Boolean fromCache, PlaylistData data, int mask, DefaultConstructorMarker marker) {
        this(success, (mask & 2) != 0 ? null : fromCache, data);
    }

    public PlaylistDetailResponse(boolean success, Boolean fromCache, PlaylistData data) {
        this.success = success;
        this.fromCache = fromCache;
        this.data = data;
    }

    /**
     * Each set bit in mask keeps this response's field instead of the argument: 1 for success, 2
     * for fromCache, 4 for data; mask 6, for example, takes only the new success and keeps the old
     * fromCache and data.
     */
    public static PlaylistDetailResponse copy$default(PlaylistDetailResponse playlistDetailResponse, boolean success, Boolean fromCache, PlaylistData data, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            success = playlistDetailResponse.success;
        }
        if ((mask & 2) != 0) {
            fromCache = playlistDetailResponse.fromCache;
        }
        if ((mask & 4) != 0) {
            data = playlistDetailResponse.data;
        }
        return playlistDetailResponse.copy(success, fromCache, data);
    }

    public final boolean getSuccess() {
        return this.success;
    }

    /**
     * Returns the same field as getSuccess, so the two getters always agree.
     */
    public final boolean isSuccessful() {
        return this.success;
    }

    public final Boolean getFromCache() {
        return this.fromCache;
    }

    /**
     * Returns the same field as getFromCache; null means no from-cache value was supplied.
     */
    public final Boolean getFromCacheFlag() {
        return this.fromCache;
    }

    public final PlaylistData getData() {
        return this.data;
    }

    public final PlaylistData getPayload() {
        return this.data;
    }

    public final PlaylistDetailResponse copy(boolean success, Boolean fromCache, PlaylistData data) {
        return new PlaylistDetailResponse(success, fromCache, data);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistDetailResponse)) {
            return false;
        }
        PlaylistDetailResponse other = (PlaylistDetailResponse) obj;
        // Intrinsics.areEqual is null-safe, so two responses that both have a null fromCache or
        // null data still compare equal.
        return this.success == other.success
                && Intrinsics.areEqual(this.fromCache, other.fromCache)
                && Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; with success true and both other fields null the result is
        // (1231*31+0)*31+0 = 1182991.
        return ((Boolean.hashCode(this.success) * 31) + (this.fromCache == null ? 0 : this.fromCache.hashCode())) * 31 + (this.data != null ? this.data.hashCode() : 0);
    }

    @Override
    public String toString() {
        boolean success = this.success;
        Boolean fromCache = this.fromCache;
        PlaylistData data = this.data;
        StringBuilder sb = new StringBuilder();
        sb.append("PlaylistDetailResponse(");
        sb.append("success=");
        sb.append(success);
        sb.append(", ");
        sb.append("fromCache=");
        sb.append(fromCache);
        sb.append(", ");
        sb.append("data=");
        sb.append(data);
        sb.append(")");
        return sb.toString();
    }
}

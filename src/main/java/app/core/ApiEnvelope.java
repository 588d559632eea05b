package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of MusicApi.getAlbum (cvk/33), which its callers read as a song's lyrics: success flag and
 * the LyricData (SongInfoFetcher.fetchLyrics, LoadSongCoroutine.loadLyrics).
 */
public final class ApiEnvelope {
    @SerializedName("success")
    private final boolean success;
    @SerializedName("data")
    private final LyricData data;

    public ApiEnvelope(boolean success, LyricData data) {
        this.success = success;
        this.data = data;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final LyricData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiEnvelope)) {
            return false;
        }
        ApiEnvelope other = (ApiEnvelope) obj;
        return this.success == other.success && Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.success) * 31 + (this.data == null ? 0 : this.data.hashCode());
    }

    @Override
    public String toString() {
        return "ApiEnvelope(success=" + this.success + ", data=" + this.data + ')';
    }
}

/*
 * Immutable API response that pairs a success flag with a song payload that may be null, read from
 * the JSON keys "success" and "data". Equality, hashing and text form all use both fields, and
 * copies are built through copy.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MusicDetailResponse {
    public static final int STABILITY = 8;
    @SerializedName("success")
    private final boolean success;
    @SerializedName("data")
    private final ApiSong data;

    /**
     * Each set bit in n keeps the current field instead of the argument: bit 1 keeps success and
     * bit 2 keeps data. So n = 3 returns a copy equal to the original whatever bl and apiSong
     * hold.
     */
    public static final MusicDetailResponse copyWithDefaults(MusicDetailResponse musicDetailResponse, boolean bl, ApiSong apiSong, int n, Object object) {
        if ((n & 1) != 0) {
            bl = musicDetailResponse.success;
        }
        if ((n & 2) != 0) {
            apiSong = musicDetailResponse.data;
        }
        return musicDetailResponse.copy(bl, apiSong);
    }

    public final MusicDetailResponse copy(boolean bl, ApiSong apiSong) {
        return new MusicDetailResponse(bl, apiSong);
    }

    public final ApiSong getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MusicDetailResponse)) {
            return false;
        }
        MusicDetailResponse musicDetailResponse = (MusicDetailResponse)object;
        if (this.success != musicDetailResponse.success) {
            return false;
        }
        // Intrinsics.areEqual counts two null payloads as equal, so two failed responses without
        // data compare equal.
        return Intrinsics.areEqual(this.data, musicDetailResponse.data);
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public int hashCode() {
        // A null payload adds 0, so (true, null) hashes to Boolean.hashCode(true) * 31.
        return Boolean.hashCode(this.success) * 31 + (this.data == null ? 0 : this.data.hashCode());
    }

    /**
     * Returns the same field as getData.
     */
    public final ApiSong getSongData() {
        return this.data;
    }

    @Override
    public String toString() {
        return "MusicDetailResponse(success=" + this.success + ", data=" + this.data + ')';
    }

    public MusicDetailResponse(boolean success, ApiSong data) {
        this.success = success;
        this.data = data;
    }

    public final boolean getSuccess() {
        return this.success;
    }
}

/*
 * Holds a Gson-mapped response with a numeric code and a data payload, with value semantics:
 * equality and hashing use both fields, and copy builds a new instance instead of changing this
 * one.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LatestVodDetailResponse {
    public static final int DEFAULT_CODE = 8;

    @SerializedName("code")
    private final int code;

    @SerializedName("data")
    private final LatestVodDetailData data;

    public LatestVodDetailResponse(int code, LatestVodDetailData data) {
        this.code = code;
        this.data = data;
    }

    /**
     * Bit 1 of mask keeps the existing code and bit 2 keeps the existing data; mask 3 copies both
     * unchanged, mask 0 takes both arguments. The marker is not read.
     */
    public static /* synthetic */ LatestVodDetailResponse copyDefault(LatestVodDetailResponse response,
            int code, LatestVodDetailData data, int mask, Object marker) {
        if ((mask & 1) != 0) {
            code = response.code;
        }
        if ((mask & 2) != 0) {
            data = response.data;
        }
        return response.copy(code, data);
    }

    public final LatestVodDetailResponse copy(int code, LatestVodDetailData data) {
        return new LatestVodDetailResponse(code, data);
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatestVodDetailResponse)) {
            return false;
        }
        LatestVodDetailResponse other = (LatestVodDetailResponse) o;
        if (this.code != other.code) {
            return false;
        }
        // Intrinsics.areEqual treats two null data fields as equal, so responses without data
        // compare by code alone.
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the same field as getCode; getPayload likewise mirrors getData.
     */
    public final int getStatusCode() {
        return this.code;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.code) * 31) + (this.data == null ? 0 : this.data.hashCode());
    }

    public final LatestVodDetailData getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return "LatestVodDetailResponse(code=" + this.code + ", data=" + this.data + ')';
    }

    public final LatestVodDetailData getPayload() {
        return this.data;
    }
}

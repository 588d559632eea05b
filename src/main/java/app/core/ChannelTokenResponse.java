/*
 * Holds a channel token and its lifetime in seconds as read from JSON, with Gson mapping the
 * fields by their snake_case keys. Instances are immutable: copy and copy$default build new ones,
 * and equality and hashing cover both fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelTokenResponse {
    public static final int DEFAULT_VALUE = 0;
    @SerializedName("channel_token")
    private final String channel_token;
    @SerializedName("expires_in")
    private final int expires_in;

    public ChannelTokenResponse(String str, int i) {
        this.channel_token = str;
        this.expires_in = i;
    }

    /**
     * Bit 1 of i2 keeps the existing token and bit 2 keeps the existing expiry; for example, i2 =
     * 2 with "x" yields ("x", this.expires_in).
     */
    public static ChannelTokenResponse copy$default(ChannelTokenResponse channelTokenResponse, String str, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = channelTokenResponse.channel_token;
        }
        if ((i2 & 2) != 0) {
            i = channelTokenResponse.expires_in;
        }
        return channelTokenResponse.copy(str, i);
    }

    public final ChannelTokenResponse copy(String str, int i) {
        return new ChannelTokenResponse(str, i);
    }

    public final String getChannelToken() {
        return this.channel_token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelTokenResponse)) {
            return false;
        }
        ChannelTokenResponse other = (ChannelTokenResponse) obj;
        if (!Intrinsics.areEqual(this.channel_token, other.channel_token)) {
            return false;
        }
        return this.expires_in == other.expires_in;
    }

    public final String getChannelTokenString() {
        return this.channel_token;
    }

    public final int getExpiresInSeconds() {
        return this.expires_in;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination: for ("ab", 60), "ab".hashCode() is 3105, times 31
        // gives 96255, plus 60 gives 96315.
        return Integer.hashCode(this.expires_in) + (this.channel_token.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ChannelTokenResponse(channel_token=" + this.channel_token + ", expires_in=" + this.expires_in + ")";
    }

    public final int getExpiresIn() {
        return this.expires_in;
    }

    /**
     * A set bit in i2 replaces the matching argument with a default: bit 1 gives an empty token
     * and bit 2 gives zero.
     */
    public ChannelTokenResponse(String str, int i, int i2, DefaultConstructorMarker coil2) {
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? 0 : i);
    }

    public ChannelTokenResponse() {
        // Mask 3 sets both bits, so this yields ("", 0).
        this((String) null, 0, 3, (DefaultConstructorMarker) null);
    }
}

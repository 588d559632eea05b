package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * The CDN-nodes config CdnConfigRepository fetches and caches: its payload holds the API node
 * groups and the music service. Gson reads the SerializedName key; a missing payload stays null,
 * which the repository treats as an unusable config.
 */
public final class CdnConfigResponse {
    @SerializedName("data")
    private final MusicPayload payload;

    public CdnConfigResponse(MusicPayload payload) {
        this.payload = payload;
    }

    public final MusicPayload getPayload() {
        return this.payload;
    }
}

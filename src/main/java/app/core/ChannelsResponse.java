package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * One page of live TV channels (ApiService.getChannels, getChannelsWithToken, searchChannels).
 * Gson reads the SerializedName keys; a response without "channels" keeps the empty list of the
 * no-arg constructor, one without "pagination" leaves it null.
 */
public final class ChannelsResponse {
    @SerializedName("channels")
    private final List<Channel2> channels;

    @SerializedName("pagination")
    private final Pagination pagination;

    public ChannelsResponse() {
        this(CollectionsKt.emptyList(), null);
    }

    public ChannelsResponse(List<Channel2> channels, Pagination pagination) {
        this.channels = channels;
        this.pagination = pagination;
    }

    public final List<Channel2> getChannels() {
        return this.channels;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }
}

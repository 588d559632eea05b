package app.core

/** Body of ChannelApi.getChannels. */
data class ChannelListResponse(
    val channels: List<Channel> = emptyList(),
)

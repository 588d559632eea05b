package app.core

import com.google.gson.annotations.SerializedName

/** Body of LiveTVApi.requestChannelToken: the channel a playback token is asked for. */
data class ChannelTokenRequest(
    @SerializedName("channel_id")
    val channelId: String,
)

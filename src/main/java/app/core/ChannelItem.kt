package app.core

/**
 * One live TV channel as the channel grids, the car screens and the multi-screen picker use it.
 */
data class ChannelItem(
    val id: Long = 0L,
    val channelId: String = "",
    val channelName: String = "",
    val name: String = "",
    val title: String = "",
    val logoUrl: String = "",
    val url: String? = null,
)

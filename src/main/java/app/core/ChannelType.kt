package app.core

/** Kind of a [SearchResult]. */
enum class ChannelType {
    TV_CHANNEL,
    VOD,
    RADIO
}

package app.core

/**
 * One entry of the search results list: a TV channel, a VOD title or a radio station, told apart
 * by [type].
 */
data class SearchResult(
    val id: String,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val type: ChannelType
)

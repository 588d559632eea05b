package app.core

/**
 * A channel of the channel list (SuspendLambdaImpl kind 12 copies the API's channels with
 * [isFavorite] set from the favourite ids).
 */
data class Channel(
    val id: Int = 0,
    val name: String = "",
    val logo: String? = null,
    val isActive: Boolean = false,
    val streamUrl: String? = null,
    val category: String? = null,
    val isFavorite: Boolean = false,
)

package app.core

/**
 * One entry of a car music browse category (artist, album or playlist) shown by [CategoryScreen].
 */
data class BrowseItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val iconUrl: String?,
    // What the entry opens; LaunchBlock case 12 fetches it to find another artwork URL.
    val source: BrowseSource = NoSource,
)

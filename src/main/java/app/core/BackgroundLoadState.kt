package app.core

/**
 * What the welcome screen shows: logo, white logo and background URLs, the active background's
 * name, whether the config is still loading, and the last load error. Without a background URL
 * the screen draws a solid background instead of an image.
 */
data class BackgroundLoadState(
    val logoUrl: String? = null,
    val logoWhiteUrl: String? = null,
    val backgroundUrl: String? = null,
    val backgroundName: String? = null,
    val isLoading: Boolean = true,
    val error: String? = null
) {
    val useSolidBackground: Boolean
        get() = backgroundUrl == null
}

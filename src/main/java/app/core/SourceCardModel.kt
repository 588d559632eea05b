package app.core

/**
 * One card of the "Watch On" row of LiveEventDetailScreen: the source, the label shown on the
 * card and handed to onPlaySource, the source's tag, the channel logo (live TV only) and whether
 * the source is a live TV channel.
 */
data class SourceCardModel(
    val source: StreamSource,
    val subLabel: String,
    val tag: String?,
    val logoUrl: String?,
    val isLiveTv: Boolean
)

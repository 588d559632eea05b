package app.core

/**
 * State of the live event detail screen (LiveTvViewModel): the loaded event, the subtitle line
 * shown under it and the channel logos by channel id.
 */
data class LiveTvState(
    val isLoading: Boolean = false,
    val event: EventDetail? = null,
    val sources: String = "",
    val eventEdits: Map<String, String> = emptyMap(),
    val error: String? = null
)

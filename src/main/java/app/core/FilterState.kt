package app.core

/**
 * State of the home screen's live streams row (HomeViewModel.streamState): the streams picked
 * for display, the loading flag and the last error.
 */
data class FilterState(
    val isLoading: Boolean = false,
    val streams: List<LiveEvent> = emptyList(),
    val error: String? = null,
    // Time of the last completed stream load; 0 before any load.
    val lastUpdatedAt: Long = 0L
)

package app.core

/**
 * State of the live_events route. Tab 0 is "Live Now", tab 1 the events grid, tabs from index 2
 * on are the sport categories in categoryTabs order.
 */
data class LiveEventsUiState(
    val tabs: List<String> = listOf("Live Now", "Events"),
    val selectedTabIndex: Int = 0,
    val categoryTabs: List<SportCategoryNode> = emptyList(),
    // Live events first, then upcoming ones by start time
    val liveEvents: List<LiveEvent> = emptyList(),
    val events: List<LiveEvent> = emptyList(),
    // Streams per category id; a category without an entry has not been loaded yet
    val categories: Map<Int, List<LiveEvent>> = emptyMap(),
    val isLoading: Boolean = true,
    val error: String? = null,
    val lastUpdated: Long = 0L
) {
    fun getEventsList(limit: Int): List<LiveEvent> = events.take(limit)
}

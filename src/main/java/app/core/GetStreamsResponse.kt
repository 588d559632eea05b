package app.core

/**
 * Body of the live events and streams-by-category calls of SportsRepository. Callers read either
 * the flat events list or the per-category lists; both default to empty.
 */
data class GetStreamsResponse(
    val events: List<LiveEvent> = emptyList(),
    val categories: List<EventCategory> = emptyList(),
)

package app.core

/** Sends UI events to a channel (PlaybackStateCollector kinds above 9). */
interface EventDispatcher {
    suspend fun dispatch(channel: EventChannel, event: UiEvent)
}

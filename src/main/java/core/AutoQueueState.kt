package core

import app.core.IndexedList
import app.core.QueueEntry
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Playback queue published by the media service for the car queue screen; null when there is no
 * queue.
 */
object AutoQueueState {
    @JvmField
    val queue: MutableStateFlow<IndexedList?> = MutableStateFlow(null)

    @JvmStatic
    fun publish(playingIndex: Int, entries: List<QueueEntry>) {
        queue.value = IndexedList(entries, playingIndex)
    }
}

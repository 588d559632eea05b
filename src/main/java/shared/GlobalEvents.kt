package shared

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Requests to the car media service to republish its queue and controls (SignalCollector kind 3
 * collects [events] with PlaybackStateCollector kind 0).
 */
object GlobalEvents {
    @JvmField
    val events: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)
}

package shared

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Updates collected by SignalCollector kind 19, which hands each one to an [EventReceiver] through
 * an [EventCollector].
 */
object GlobalStates {
    @JvmField
    val updates: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 1)
}

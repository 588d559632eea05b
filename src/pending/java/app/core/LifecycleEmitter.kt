package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class LifecycleEmitter(
    private val owner: WhileSubscribedSharingStarted,
) {

    // Starts while there are subscribers; otherwise stops at once and resets the replay cache only after an unbounded wait.
    suspend operator fun invoke(flow: FlowCollector<Any?>, cacheExpiration: Int) {
        // Zero or negative cacheExpiration takes the stop path.
        if (cacheExpiration > 0) {
            flow.emit(SharingCommand.START)
        } else {
            delay(0L)
            flow.emit(SharingCommand.STOP)
            // Cancellation during this wait throws, so the reset emit is then skipped.
            delay(Long.MAX_VALUE)
            flow.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}

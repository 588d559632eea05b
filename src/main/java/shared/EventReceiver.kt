package shared

import kotlinx.coroutines.CoroutineScope

/** Receives the values of [GlobalStates.updates] in the collecting scope (SignalCollector kind 19). */
fun interface EventReceiver {
    suspend fun onUpdate(scope: CoroutineScope?, value: Any?)
}

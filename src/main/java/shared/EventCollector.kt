package shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Passes each collected value on to [receiver] together with [scope] (SignalCollector kind 19). */
class EventCollector(private val scope: CoroutineScope?, private val receiver: EventReceiver?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        receiver?.onUpdate(scope, value)
    }
}

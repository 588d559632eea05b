package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holder of one observable value that collectors write into: ProbeStateCollector kind 7 stores each
 * TextEvent, DispatchFunction4 case 21 a Boolean.
 */
class StateHolder2(@JvmField val state: MutableStateFlow<Any?>)

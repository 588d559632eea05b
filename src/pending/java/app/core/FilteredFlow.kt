package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects [upstream] through a [SafeCollectingFlow] built from the
 * downstream collector and [predicate].
 */
class FilteredFlow<T : Any>(
    private val upstream: Flow<T>,
    private val predicate: suspend (T) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect builds its own wrapper around the given collector and predicate.
        val safeCollector = SafeCollectingFlow(collector, predicate)
        upstream.collect(safeCollector)
    }
}

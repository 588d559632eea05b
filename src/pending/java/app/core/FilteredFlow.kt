package app.core

/**
 * Flow that collects [upstream] through a [SafeCollectingFlow] built from the
 * downstream collector and [predicate].
 */
class FilteredFlow<T : Any>(
    private val upstream: UpstreamFlow<T>,
    private val predicate: suspend (T) -> Boolean
) : UpstreamFlow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect builds its own wrapper around the given collector and predicate.
        val safeCollector = SafeCollectingFlow(collector, predicate)
        upstream.collect(safeCollector)
    }
}

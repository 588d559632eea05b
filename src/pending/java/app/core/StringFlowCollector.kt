package app.core

class StringFlowCollector(private val source: MusicViewModel) {

    suspend fun collectInput(collector: FlowCollector<Any?>, handler: String) {
        val flow = FlowSequence(ContentLoader2(handler, source, null), 3)
        // A collector that has already failed rethrows its error instead of collecting
        if (collector is FailedCollector) {
            throw collector.error
        }
        // Reached only when the collector is not a FailedCollector.
        flow.collect(collector)
    }
}

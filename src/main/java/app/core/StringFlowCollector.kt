package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class StringFlowCollector(private val source: MusicViewModel) {

    suspend fun collectInput(collector: FlowCollector<Any?>, handler: String) {
        // The flow runs the music search for handler (ContentLoader2.kt loadMusic)
        val flow = flow<Any?> { loadMusic(source, handler) }
        // A collector that has already failed rethrows its error instead of collecting
        // (emitAll checks that before it collects).
        collector.emitAll(flow)
    }
}

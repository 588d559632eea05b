/*
 * Collects one of two flows into a PainterCollector for the given AsyncPainter, with variant
 * choosing which flow and passing the matching mode to the collector.
 */
package app.core

import androidx.lifecycle.Lifecycle
import com.bumptech.glide.requestManager
import kotlinx.coroutines.flow.callbackFlow

class LifecycleCollector(
    private val screen: AsyncPainter,
    private val variant: Byte,
) {
    // Variant 0 follows the lifecycle state; any other variant collects the flow built from the painter's engine.
    suspend fun start() {
        if (variant.toInt() == 0) {
            val registry = screen.lifecycleOwner.lifecycle as Lifecycle
            val flow = registry.currentStateFlow
            val collector = PainterCollector(screen, 0)
            // currentStateFlow never completes, so this suspends until the calling coroutine is
            // cancelled.
            flow.collect(collector)
        } else {
            val engine = screen.imageRequest
            val options = screen.source
            val config = engine.requestManager()
            // FlowBlock gets the painter's source, engine and request manager to build the emitted
            // values.
            val flow = callbackFlow(FlowBlock(options, engine, config, null, 11))
            val collector = PainterCollector(screen, 1)
            flow.collect(collector)
        }
    }
}

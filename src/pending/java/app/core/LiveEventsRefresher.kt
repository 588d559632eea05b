package app.core

import kotlinx.coroutines.CoroutineScope

internal class LiveEventsRefresher(private val source: Source, private val target: Target) {

    // Connects the source to the target within the given scope.
    suspend fun run(scope: CoroutineScope) {
        // Passes a new Options() on every run, so no options carry over between calls.
        connect(scope, source, Options(), target, false, true)
    }
}

package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import cv.tvplus.viewmodel.NetworkProbeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun scrollToItem(state: LazyListState, index: Int, requester: FocusRequester) {
    // Scroll failures are ignored so that focus is still attempted.
    try { state.animateScrollToItem(index) } catch (_: Exception) {}
    // Focus may not be attachable until the item is composed; retry once per frame.
    repeat(10) {
        // Gives up silently after ten failed attempts, about 160 ms.
        try { requester.requestFocus(); return } catch (_: Exception) { delay(16) }
    }
}

internal suspend fun CoroutineScope.probeNetwork(model: NetworkProbeViewModel) : Boolean{
        val state = model.uiState

        val realDebrid = withContext(model.probeDispatcher, DiagnosticsTask(2, null, 2) as suspend CoroutineScope.() -> Boolean)

        // A true result skips port probing and records 8888.
        if (realDebrid) {
            state.update { cur ->
                // Port 8888, proxy detected, scan no longer in progress; the mask keeps the rest.
                NetworkUiState.`copy$default`(cur, 8888, false, false, false, null, null, false, false, false, 0L, false, false, false, "", "", 0, false, "", "", 67108848)
            }
            return true
        }

        // List order sets priority: 11 ports give batches of 5, 5 and 1.
        val ports = listOf(9000, 8888, 8080, 8000, 7777, 8889, 8866, 8899, 9001, 12345, 54321)

        // Probe the candidate ports five at a time, stopping at the first batch with a hit.
        for (chunk in ports.chunked(5)) {
            // A batch's probes run concurrently; awaitAll waits for the whole batch.
            val results = chunk.map { port -> async { LocalProxyProbe(model, port) } }.awaitAll()
            // The earliest-listed port in the batch that answered wins.
            val ok = results.firstNotNullOfOrNull { it }
            if (ok != null) {
                state.update { cur ->
                    NetworkUiState.`copy$default`(cur, ok, false, false, false, null, null, false, false, false, 0L, false, false, false, "", "", 0, false, "", "", 67108848)
                }
                return true
            }
        }

        // No port answered, so state is left untouched.
        return false
}

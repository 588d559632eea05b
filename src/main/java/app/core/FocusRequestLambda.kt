package app.core

import ads_mobile_sdk.f01
import ads_mobile_sdk.j01
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun focusFirstRequester(
    autoFocusState: Boolean,
    listItems: List<*>,
    requestedFocusState: MutableState<Int>,
    focusRequesters: List<FocusRequester>
) {
    // Focuses the first item once, after a short delay, unless the state already reached 3.
    if (autoFocusState && listItems.isNotEmpty() && requestedFocusState.value < 3) {
        delay(200L)
        // Set before requesting focus so that a throwing requestFocus still counts and later calls
        // skip it.
        requestedFocusState.value = 3
        runCatching {
            // getOrNull yields nothing when there are no requesters; runCatching keeps a focus
            // failure from ending the coroutine.
            focusRequesters.getOrNull(0)?.requestFocus()
        }
    }
}

// Suspends until the callback resumes the continuation.
suspend fun subscribeManifestUrl(scannerManager: j01, scanJob: String, manifestUrl: String, localDetections: MutableMap<*, *>, debugMode: Boolean): Unit {
    // Left out (README): ManifestUrlScanner and the f01 observer are ads SDK internals declared nowhere (stand-ins lack them); nothing calls subscribeManifestUrl.
    /*
    suspendCancellableCoroutine<Unit> { continuation ->
    val cancelled = AtomicBoolean(false)
    val observer = f01(cancelled, continuation)
    synchronized(scannerManager.c.value) {
        (scannerManager.c.value as ManifestUrlScanner).scan(scanJob, manifestUrl, observer, localDetections, debugMode)
    }
    }
    */
    throw UnsupportedOperationException("subscribeManifestUrl is left out")
}

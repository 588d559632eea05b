/*
 * Waits the given milliseconds, then requests focus, ignoring any failure.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun delayedFocus(requester: FocusRequester, delayMillis: Long) {
    delay(delayMillis)
    runCatching { requester.requestFocus() }
}

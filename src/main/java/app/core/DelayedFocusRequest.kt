/*
 * Waits, then asks the FocusRequester for focus: 500 ms when fileCount is 0, otherwise 300 ms. Any
 * exception from requestFocus is caught, so it does not escape the coroutine.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFocusRequest(
    private val requester: FocusRequester,
    private val fileCount: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val delayMs = when (fileCount) {
            0.toByte() -> 500L
            else -> 300L
        }

        // delay suspends without blocking and ends early if the coroutine is cancelled, so no
        // focus is requested then.
        delay(delayMs)

        try {
            requester.requestFocus()
        } catch (e: Exception) {
            when (fileCount) {
                0.toByte(), 1.toByte(), 2.toByte() -> null
                else -> e.message
            }
        }
    }
}

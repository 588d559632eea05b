/*
 * Tries to give focus to the requester registered under one id, retrying up to five times 32 ms
 * apart and stopping at the first requestFocus call that does not throw.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class FocusRetryCoroutine(
    private val requesters: Map<Long, FocusRequester>,
    private val requesterId: Long
) {
    suspend fun run() {
        var currentId = requesterId
        repeat(5) {
            val requester = requesters[currentId]
            if (requester != null) {
                val result = requester.runCatching { requestFocus() }
                if (result.isSuccess) return
            }
            delay(32L)
        }
    }
}

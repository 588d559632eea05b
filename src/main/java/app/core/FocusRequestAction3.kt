/*
 * Wraps a focus request as a no-argument callable, so it can be passed wherever a () -> Unit
 * action is expected.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

/** Requests focus on [requester], ignoring any failure. */
internal class FocusRequestAction3(private val requester: FocusRequester, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // A zero or nonzero kind runs the same request; only the catch clause differs.
        if (kind.toInt() == 0) {
            try {
                requester.requestFocus()
            } catch (e: Exception) {
                e.message
            }
        } else {
            try {
                requester.requestFocus()
            } catch (_: Exception) {
            }
        }
    }
}

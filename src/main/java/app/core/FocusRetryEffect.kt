/*
 * Requests focus repeatedly from a coroutine on a FocusRequester picked by the current phase,
 * stopping early when the shared state flags say to.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class FocusRetryEffect(
    private val enabled: Boolean,
    private val startRequester: FocusRequester,
    private val endRequester: FocusRequester,
    private val phase: MutableState<FocusPhase>,
    private val focusLostState: MutableState<Boolean>,
    private val ignoreInputState: MutableState<Boolean>,
    private val stopState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (!enabled) return
        // The target is fixed from the phase at entry, so if the phase changes during the loop
        // only the stop check follows it.
        var requester =
            when (phase.value) {
                FocusPhase.START -> startRequester
                FocusPhase.DURATION -> endRequester
            }
        // Retries up to 12 times, 120 ms apart, until the current phase reports it should stop.
        repeat(12) {
            val stopRetry =
                when (phase.value) {
                    // In START, either flag ends the retries; in DURATION only stopState does.
                    FocusPhase.START -> focusLostState.value || ignoreInputState.value
                    FocusPhase.DURATION -> stopState.value
                }
            if (stopRetry) return
            // Any exception from requestFocus is discarded, so the next attempt still runs after
            // the delay.
            runCatching { requester.requestFocus() }
            delay(120L)
        }
    }
}

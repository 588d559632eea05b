/*
 * Suspends until album loading finishes or about three seconds pass, then shows the countdown,
 * lowers its value once per second four times, and calls onFinish one second later.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun CountdownEffect(
    onFinish: () -> Unit,
    loadingState: State<AlbumsState>,
    visible: MutableState<Boolean>,
    countdownState: MutableState<Int>
) {
    val timeout = 3000L
    val checkInterval = 100L
    var elapsed = 0L
    // Wait until loading has finished or the timeout has passed
    while (true) {
        val state = loadingState.value
        if (!state.isLoading || elapsed >= timeout) {
            if (!loadingState.value.isLoading) {
                val errorMessage = loadingState.value.errorMessage
            }
            break
        }
        delay(checkInterval)
        elapsed += checkInterval
    }
    visible.value = true
    // 0..3 runs four times, so a countdown starting at 4 ends at 0.
    for (i in 0..3) {
        delay(1000)
        countdownState.value = countdownState.value - 1
    }
    delay(1000)
    onFinish()
}

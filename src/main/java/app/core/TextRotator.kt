/*
 * Rotates a Compose text state every four seconds, greetings first and then alternative texts,
 * looping until the calling coroutine is cancelled.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun rotateText(
    altTexts: List<String>,
    greetings: List<String>,
    state: MutableState<String>
) {
    var altIndex = 0
    var msgIndex = 0

    var elapsed = 0L

    while (true) {
        // After the first 10 seconds, switch to the alternative texts when there are any
        if (elapsed >= 10_000 && altTexts.isNotEmpty()) {
            // Ticks run at 0, 4000, 8000 and 12000, so three greetings show before the first
            // alternative text.
            state.value = altTexts[altIndex % altTexts.size]
            altIndex++
        } else if (greetings.isNotEmpty()) {
            state.value = greetings[msgIndex % greetings.size]
            msgIndex++
        }

        delay(4_000)
        elapsed += 4_000
    }
}

package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Requests focus on [initialRequester] up to 12 times, 45 ms apart, until [focused] becomes true.
 * Does nothing if [focused] is already true or if both [enabled] and [requireFocus] are set.
 */
internal suspend fun MergeEffect(
    enabled: Boolean,
    requireFocus: Boolean,
    focused: MutableState<Boolean>,
    initialRequester: FocusRequester,
) {
    if (focused.value || (enabled && requireFocus)) {
        return
    } else {
        val requester = initialRequester
        val attempts = 12
        var attempt = 0
        // Stops as soon as focus lands. Otherwise it gives up after 12 attempts, about 540 ms of
        // delays.
        while (attempt < attempts && !focused.value) {
            try {
                requester.requestFocus()
            } catch (e: Throwable) {
                // Ignored; the next attempt tries again.
            }
            delay(45L)
            attempt++
        }
        return
    }
}

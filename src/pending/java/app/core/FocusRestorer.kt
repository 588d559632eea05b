/*
 * Restores keyboard focus in a list once it has content: after a 300 ms wait it focuses targetId's
 * row if that id is still listed, otherwise the first row, and falls back to the shared
 * focusRequester if that throws. focusHandled is shared state; if it is already true, the
 * first-row step is skipped.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FocusRestorer(
    private val targetId: Long?,
    private val requesters: Map<Long, FocusRequester>,
    private val focusRequester: FocusRequester,
    private val stateHolder: State<PlaybackState2>,
    private val focusHandled: MutableState<Boolean>,
    private val variant: Byte
) {
    // Ids of the list this variant restores focus in, read fresh from the current state.
    private fun currentIds(): List<Long> {
        val state = stateHolder.value
        // Variants 0 and 1 read albumSongs, 2 and 3 read songs, and any other value reads items.
        return when (variant.toInt()) {
            0, 1 -> state.albumSongs.map { it.id }
            2, 3 -> state.songs.map { it.id }
            else -> state.items.map { it.id }
        }
    }

    suspend operator fun CoroutineScope.invoke() {
        if (currentIds().isEmpty()) return
        
        // Ids are read again after the wait because the state may have changed.
        delay(300)

        if (targetId != null) {
            val queue = currentIds()
            val targetIndex = queue.indexOfFirst { it == targetId }
            if (targetIndex != -1) {
                 try {
                    // If requesters has no entry for targetId, nothing is focused but focusHandled
                    // is still set to true.
                    requesters[targetId]?.requestFocus()
                    focusHandled.value = true
                 } catch (e: Exception) {}
            }
        }

        if (!focusHandled.value) {
            try {
                 // If the list emptied during the delay, first() throws NoSuchElementException,
                 // which leads to the focusRequester fallback.
                 val firstId = currentIds().first()
                 requesters[firstId]?.requestFocus()
                 focusHandled.value = true
            } catch(e: Exception) {
                 try {
                     focusRequester.requestFocus()
                 } catch(e2: Exception) {}
            }
        }
    }
}

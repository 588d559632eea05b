/*
 * Handles key presses for one cell of a lazy grid and moves focus by index arithmetic over a
 * row-major layout. Each instance knows its own index. A move writes the shared focusedIndex and
 * requests focus on the target, and a vertical move also scrolls gridState. The handler returns
 * true only when it used the event, so other keys reach the parents.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GridKeyHandler2<T>(
    private val index: Int,

    private val focusRequesters: List<FocusRequester>,
    private val items: List<T>,
    private val columns: Int,
    private val scope: CoroutineScope,

    private val fallbackRequesters: List<FocusRequester>,


    private val onItemClick: (item: EpisodeItem, index: Int) -> Unit,
    private val gridItem:EpisodeItem,
    private val enabled:MutableState<Boolean>,
    private val focusedIndex:MutableState<Int>,
    private val gridState:LazyGridState,
    private val fallbackIndex:MutableState<Int>,

    ) : (KeyEvent) -> Boolean {

    override fun invoke(keyEvent: KeyEvent): Boolean {

        // While this flag is set, every key except Back is consumed here.
        if (enabled.value) {

            // Back key-down passes through so a parent can handle it even while locked, but Back
            // key-up is still consumed.
            if( keyEvent.type == KeyEventType.KeyDown &&
                keyEvent.key == androidx.compose.ui.input.key.Key.Back){

                return false
            }


            return true
        };


        // Only key-down moves focus, so a single press never moves twice.
        if (keyEvent.type != KeyEventType.KeyDown) {


            return false
        }



        var navigated = false

        when (keyEvent.key) {
            Key.DirectionLeft -> {
                val newIndex = index - 1
                // At index 0 nothing happens and false is returned, which lets the event bubble
                // up.
                if (index > 0 && newIndex < focusRequesters.size) {

                    focusedIndex.value = newIndex


                    focusRequesters.getOrNull(newIndex)?.requestFocus()

                    navigated = true
                }
            }

            Key.DirectionRight -> {
                val newIndex = index + 1
                if (index < items.size - 1 && newIndex < focusRequesters.size) {

                    focusedIndex.value = newIndex


                    focusRequesters.getOrNull(newIndex)?.requestFocus()

                    navigated = true
                }
            }

            Key.DirectionUp -> {

                // For example, with columns = 4, index 6 moves up to 2, while index 2 gives -2 and
                // falls through to the fallback branch.
                val newIndex = index - columns
                if (newIndex >= 0 && newIndex < focusRequesters.size) {

                    focusedIndex.value = newIndex

                    focusRequesters.getOrNull(newIndex)?.requestFocus()
                    // Left and Right skip this scroll, so only vertical moves bring an offscreen
                    // row into view.
                    scope.launch{

                        gridState.animateScrollToItem(newIndex)
                    }


                    navigated = true
                } else if (fallbackRequesters.isNotEmpty()) {

                    // Leaving the top row moves focus to the remembered fallback target.
                    fallbackRequesters.getOrNull(fallbackIndex.value)?.requestFocus()

                    // The event counts as handled even when fallbackIndex is out of range and no
                    // requester is found.
                    navigated = true
                }
            }

            Key.DirectionDown -> {
                val newIndex = index + columns
                // Both counts bound the target, so with 10 items and 4 columns, index 7 cannot
                // move down to 11 and the event propagates.
                if (newIndex < items.size && newIndex < focusRequesters.size) {
                    focusedIndex.value = newIndex


                    focusRequesters.getOrNull(newIndex)?.requestFocus()

                    scope.launch{

                        gridState.animateScrollToItem(newIndex)
                    }
                    navigated = true

                }
            }

            Key.Enter, Key.DirectionCenter -> {
                onItemClick(gridItem, index)
                navigated = true
            }
        }
        return navigated
    }
}

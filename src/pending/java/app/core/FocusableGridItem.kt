/*
 * Renders one episode cell of a lazy grid as an EpisodeNumberCard, wiring its click, focus and key
 * callbacks to the shared focus, selection and scroll state passed in. The callbacks are built
 * inside remember, so the card keeps the same handler objects across recompositions until a key
 * changes.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

class FocusableGridItem(
    val items: List<PlaybackListener1>,
    val requesters: List<FocusRequester>,
    val onSelect: (Any?, Any?) -> Any?,
    val gridItems: List<PlaybackListener1>,
    val columns: Int,
    val content: SwitchFunction3,
    val gridState: LazyGridState,
    val keys: List<SetEpisodeProvider>,
    val hasFocus: MutableState<Boolean>,
    val focusedIndex: MutableState<Int>,
    val selectedIndex: MutableState<Int>,
    val scrollState: MutableState<Int>,
) : SwitchListener2 {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Every index the grid renders must hold an EpisodeItem, or this cast throws.
        val episode = items[index] as EpisodeItem
        val modifier = Modifier.fillMaxWidth()
        // getOrNull gives the card no requester, rather than an out-of-range error, when
        // requesters is shorter than items.
        val focusRequester = requesters.getOrNull(index)
        // The cell counts as selected only while hasFocus is false and this index is the focused
        // one.
        val isSelected = !hasFocus.value && focusedIndex.value == index
        val isVisible = !hasFocus.value
        // This is rebuilt only when onSelect, episode or index change.
        val onClick = remember(onSelect, episode, index) {
            ClickHandler4(onSelect, episode, index, 1.toByte())
        }
        val onFocused = remember(index) {
            SelectionHandler(index, focusedIndex, 2.toByte())
        }
        // selectedIndex, focusedIndex and scrollState are passed as state holders but are not
        // keys, so a change in their values does not rebuild the key handler.
        val onKeyEvent = remember(
            requesters, index, gridItems, columns, content,
            gridState, keys, onSelect, episode,
        ) {
            GridItemLambda(
                index, requesters, gridItems, columns, content, keys,
                onSelect, episode, selectedIndex, focusedIndex, gridState, scrollState
            )
        }
        EpisodeNumberCard(
            episode, onClick, focusRequester, isSelected, isVisible,
            onFocused, onKeyEvent, modifier
        )
    }
}

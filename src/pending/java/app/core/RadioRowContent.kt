/*
 * Shows one horizontal lazy row of stations inside a parent lazy list item. The row's scroll state
 * lives in the caller's scrollStates map under key, so it is created once per key and reused on
 * later compositions. The row's item content comes from LazyListBuilder2, kept with remember.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.RadioRowContent(
    scrollStates: MutableMap<String, LazyListState>,
    key: String,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    items: List<Station>,
    selectedIndex: Int,
    audioLevels: List<Float>,
    headerContent: (Station, Int, Boolean) -> Unit,
    playingStationStreamLinks: List<String>,
    progressByKey: MutableMap<String, Float>,
    playingState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>
) {
    // Each row keeps its own scroll position across recompositions
    val state = scrollStates.getOrPut(key) { LazyListState() }
    val horizontalArrangement = Arrangement.spacedBy(12.dp)
    val contentPadding = PaddingValues(end = 16.dp)
    // The content is rebuilt only when one of these eight inputs changes. playingState and
    // loadingState are passed to LazyListBuilder2 but are not keys, so replacing only those state
    // objects keeps the earlier content.
    val content = remember(
        items,
        selectedIndex,
        audioLevels,
        headerContent,
        onPrimaryAction,
        onSecondaryAction,
        playingStationStreamLinks,
        progressByKey
    ) {
        LazyListBuilder2(
            items,
            selectedIndex,
            audioLevels,
            headerContent,
            onPrimaryAction,
            onSecondaryAction,
            playingStationStreamLinks,
            progressByKey,
            playingState,
            loadingState
        )
    }
    // With reverseLayout false, items are laid out from the start edge in list order.
    LazyRow(
        state = state,
        contentPadding = contentPadding,
        reverseLayout = false,
        horizontalArrangement = horizontalArrangement,
        content = content
    )
}

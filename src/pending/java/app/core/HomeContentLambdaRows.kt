package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The live TV channel-group row item and the search section item of HomeContentLambda.kt, which wait here for
// LiveRowContent, ChannelRowConfig, ChannelRowExtras, SearchSection, SectionFocusAction, ResultClickAction and
// SearchResultSection (declared nowhere); the home's shelves and section items stand in src/main.

// ── Live TV: one channel group row ───────────────────────────────────────────
internal fun channelGroupRowItem(
    listStateForGroup: (String) -> LazyListState,
    group: Category,
    onChannelFocus: Function<Unit>,
    onSelect: Function<Unit>,
    onSecondarySelect: Function<Unit>,
    channels: List<Any?>,
    channelInfo: Map<Any?, Any?>,
    config: ChannelRowConfig,
    extras: ChannelRowExtras,
    onChannelEvent: Function<Unit>,
    onItemClick: (Any?) -> Any?,
    selectedIndex: MutableIntState,
    focusState: MutableState<Any?>
): @Composable LazyItemScope.() -> Unit = {
    val groupId = group.idValue
    // each group keeps its own scroll position
    val rowState = listStateForGroup(groupId)
    val modifier = Modifier.fillMaxWidth()
    val arrangement = Arrangement.spacedBy(12.dp)
    val padding = PaddingValues(horizontal = 16.dp)
    val rowContent = remember(
        channels, onChannelFocus, channelInfo, group, onSelect,
        onSecondarySelect, config, extras, onChannelEvent
    ) {
        // The row content is rebuilt only when one of the remember keys changes. Otherwise LazyRow
        // gets the same content lambda on every recomposition.
        LiveRowContent(
            channels, group, onChannelFocus, onItemClick, onSelect, channelInfo,
            onSecondarySelect, config, extras, selectedIndex, focusState, onChannelEvent
        )
    }
    LazyRow(
        modifier = modifier,
        state = rowState,
        contentPadding = padding,
        horizontalArrangement = arrangement,
        content = rowContent
    )
}

// ── Search: one result section ───────────────────────────────────────────────
internal fun searchSectionItem(
    section: SearchSection,
    firstTypeItems: List<Any?>,
    secondTypeItems: List<Any?>,
    thirdTypeItems: List<Any?>,
    firstTypeListState: LazyListState,
    secondTypeListState: LazyListState,
    thirdTypeListState: LazyListState,
    onResultAction: (Any?) -> Any?,
    resultHandler: Function<Unit>,
    onResultEvent: (Any?, Any?, Any?) -> Any?,
    onItemClick: (Any?) -> Any?,
    focus: MutableState<SearchFocus>,
    expanded: MutableState<Boolean>
): @Composable LazyItemScope.() -> Unit = {
    val type = section.type
    // the section type picks the list and scroll state the row shows
    val rowItems = when (type.ordinal) {
        // The enum ordinal picks the list: 0 selects the first list, 1 the second and 2 the third.
        // Reordering the SearchSection type constants changes which list a section shows. A fourth
        // constant reaches the else branch and throws NoWhenBranchMatchedException.
        0 -> firstTypeItems
        1 -> secondTypeItems
        2 -> thirdTypeItems
        else -> throw NoWhenBranchMatchedException()
    }
    val rowState = when (type.ordinal) {
        // This must use the same ordinal order as the item lists above, so each row scrolls with
        // the state that belongs to its own items.
        0 -> firstTypeListState
        1 -> secondTypeListState
        2 -> thirdTypeListState
        else -> throw NoWhenBranchMatchedException()
    }
    val title = "${section.title} (${section.items.size})"
    val isFocusedSection = focus.value.type == type && expanded.value
    val focusedIndex = focus.value.index
    val onSectionFocus = remember(section) { SectionFocusAction(section, focus, expanded) }
    val onResultClick = remember(onItemClick) { ResultClickAction(onItemClick) }
    SearchResultSection(
        title, section.icon, section.color, section.displayMode, section.items,
        onResultAction, resultHandler, onResultEvent, rowState, rowItems,
        isFocusedSection, focusedIndex, onSectionFocus, onResultClick
    )
}

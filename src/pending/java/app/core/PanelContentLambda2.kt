/*
 * Renders one of two composable panels from a single class, chosen by which constructor built it:
 * a scrollable options list with a title bar and close button, or three horizontally scrolling
 * filter rows. Both constructors write into the same shared fields, so most fields hold different
 * types depending on kind, and each private render method casts them back. invoke reads kind once
 * and dispatches, and the scope it receives must match: a ColumnScope for the options panel and an
 * AnimatedVisibilityScope otherwise. Focus and click handling in the options list goes through
 * remembered handler objects built from the stored callbacks and the shared selectedIndex state.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cv.tvplus.ui.viewmodel.VODCategoryViewModel

import java.util.Locale

class PanelContentLambda2 {
    // 0: radio options panel content, 1: VOD category filter rows
    private val kind: Byte
    /**
     * Entries to render: SettingsItem values for kind 0, the first filter row's options for kind
     * 1.
     */
    private val items: List<*>
    /**
     * In kind 0 it holds the focused screen index as an Int; in kind 1 it is passed on unchanged
     * to every filter row.
     */
    private val selectedIndex: MutableState<*>
    /**
     * The empty-list message String for kind 0, a MutableIntState for kind 1; the render method
     * for each kind casts it back.
     */
    private val textOrIntState: Any
    private val onClick: () -> Unit
    /**
     * Panel title String for kind 0, a State for kind 1.
     */
    private val titleOrState: Any
    /**
     * Kind 0 compares each ChoiceItem value against it to mark the selected choice; kind 1 passes
     * it to the filter rows.
     */
    private val flag: Boolean
    /**
     * Kind 0: positions in items that are focusable, in focus order; kind 1: values paired with
     * the first filter row.
     */
    private val indices: List<*>
    /**
     * The current PrimaryRow for kind 0, the VODCategoryViewModel for kind 1.
     */
    private val model: Any
    /**
     * Kind 0: one FocusRequester per focusable row, indexed by screen index; kind 1: the region
     * options.
     */
    private val requestersOrRegions: List<*>
    /**
     * This and the next two hold the source, toggle and choice callbacks for kind 0, or region
     * values, language options and language values for kind 1.
     */
    private val selectOrList: Any
    private val toggleOrList: Any
    private val choiceOrList: Any

    constructor(
        items: List<*>,
        emptyText: String,
        title: String,
        onClick: () -> Unit,
        indices: List<*>,
        current: PrimaryRow,
        focusRequesters: List<*>,
        selectedIndex: MutableState<*>,
        onSourceSelected: Function1<*, *>,
        onToggle: Function1<*, *>,
        flag: Boolean,
        onChoice: Function1<*, *>
    ) {
        this.kind = 0
        this.items = items
        this.textOrIntState = emptyText
        this.titleOrState = title
        this.onClick = onClick
        this.indices = indices
        this.model = current
        this.requestersOrRegions = focusRequesters
        this.selectedIndex = selectedIndex
        this.selectOrList = onSourceSelected
        this.toggleOrList = onToggle
        this.flag = flag
        this.choiceOrList = onChoice
    }

    constructor(
        items: List<*>,
        selectedIndex: MutableState<*>,
        intState: MutableIntState,
        onClick: () -> Unit,
        state: State<*>,
        flag: Boolean,
        indices: List<*>,
        model: VODCategoryViewModel,
        regions: List<*>,
        regionValues: List<*>,
        languages: List<*>,
        languageValues: List<*>
    ) {
        // Kind 1 reuses the kind 0 slots: intState goes where kind 0 keeps the empty text, and
        // state where it keeps the title.
        this.kind = 1
        this.items = items
        this.selectedIndex = selectedIndex
        this.textOrIntState = intState
        this.onClick = onClick
        this.titleOrState = state
        this.flag = flag
        this.indices = indices
        this.model = model
        this.requestersOrRegions = regions
        this.selectOrList = regionValues
        this.toggleOrList = languages
        this.choiceOrList = languageValues
    }

    @Composable
    fun invoke(scope: Any) {
        // Any kind other than 0 renders the filters; a scope of the wrong type throws
        // ClassCastException at the cast.
        when (kind.toInt()) {
            0 -> invokeOptions(scope as ColumnScope)
            else -> invokeFilters(scope as AnimatedVisibilityScope)
        }
    }

    @Composable
    private fun invokeOptions(scope: ColumnScope) {
        val emptyText = textOrIntState as String
        val title = titleOrState as String
        val current = model as PrimaryRow
        val onSourceSelected = selectOrList as Function1<*, *>
        val onToggle = toggleOrList as Function1<*, *>
        val onChoice = choiceOrList as Function1<*, *>
        // Kind 0 needs selectedIndex to hold an Int, since it is compared with screen indices and
        // handed to the focus and click handlers.
        @Suppress("UNCHECKED_CAST")
        val focusedIndex = selectedIndex as MutableState<Int>

        // Screen height minus 64dp, clamped to 160..420dp: an 800dp screen gives 736 and is capped
        // at 420, a 200dp screen gives 136 and is raised to 160.
        val maxHeight = (LocalConfiguration.current.screenHeightDp.dp - 64.dp)
            .coerceAtMost(420.dp)
            .coerceAtLeast(160.dp)

        // The height cap plus verticalScroll keeps a long option list scrolling inside the panel
        // instead of growing past it.
        Column(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .heightIn(max = maxHeight)
                .verticalScroll(rememberScrollState())
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the title all the width left after the 40dp close button.
                Text(
                    text = title,
                    modifier = Modifier.weight(1.0f),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.size(40.dp)
                ) {
                    Icon(Icons.Default.Close, contentDescription = title, tint = Color.White)
                }
            }

            // With no items only this message shows under the title row, and the loop below draws
            // nothing.
            if (items.isEmpty()) {
                Text(
                    text = emptyText,
                    color = Color.Gray,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)
                )
            }

            // Each entry must be a SettingsItem or the cast throws; headers draw text only and
            // take no focus slot.
            items.forEachIndexed { index, entry ->
                when (val item = entry as SettingsItem) {
                    is HeaderItem -> {
                        // Header Item
                        Text(
                            text = item.title.uppercase(Locale.ROOT),
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 6.dp)
                        )
                    }
                    is SourceItem2 -> {
                        // Source Item
                        // position among the focusable rows, not among all items
                        val screenIndex = indices.indexOf(index)
                        // indices must contain this item's position, otherwise indexOf gives -1
                        // and the requester lookup below throws. With items [header, source,
                        // source] and indices [1, 2], the item at position 2 gets screen index 1.
                        val source = item.source
                        // A blank title falls back to a 1-based label, so screen index 0 shows
                        // "Source 1"; a blank subtitle becomes null.
                        val sourceTitle = source.title.ifEmpty { "Source ${screenIndex + 1}" }
                        // Selected when this source equals the current row; focused when the
                        // shared index equals this screen index.
                        RadioOptionItem(
                            title = sourceTitle,
                            subtitle = source.subtitle.ifEmpty { null },
                            isSelected = (source == current),
                            isFocused = (focusedIndex.value == screenIndex),
                            focusRequester = requestersOrRegions[screenIndex] as FocusRequester,
                            onFocused = remember(focusedIndex, screenIndex) {
                                // Remembered on focusedIndex and screenIndex so the same handler
                                // survives recomposition; source rows pass tag 1, toggle rows 2
                                // and choice rows 3 to both handler classes.
                                FocusedIndexUpdater(screenIndex, focusedIndex, 1)
                            },
                            onClick = remember(focusedIndex, screenIndex, onSourceSelected, item) {
                                // Also keyed on the callback and the item, so a new
                                // onSourceSelected or item yields a fresh handler.
                                OptionClickHandler(screenIndex, onSourceSelected, item, focusedIndex, 1)
                            }
                        )
                    }
                    is ToggleItem -> {
                        // Toggle Item
                        val screenIndex = indices.indexOf(index)
                        // Toggle rows show the state's label with no subtitle and appear selected
                        // while the state is enabled.
                        val toggleState = item.state
                        RadioOptionItem(
                            title = toggleState.label,
                            subtitle = null,
                            isSelected = toggleState.enabled,
                            isFocused = (focusedIndex.value == screenIndex),
                            focusRequester = requestersOrRegions[screenIndex] as FocusRequester,
                            onFocused = remember(focusedIndex, screenIndex) {
                                FocusedIndexUpdater(screenIndex, focusedIndex, 2)
                            },
                            onClick = remember(focusedIndex, screenIndex, onToggle, item) {
                                OptionClickHandler(screenIndex, onToggle, item, focusedIndex, 2)
                            }
                        )
                    }
                    is ChoiceItem -> {
                        // Choice Item
                        val screenIndex = indices.indexOf(index)
                        // A choice appears selected when its value equals flag, so a false flag
                        // marks the choices whose value is false.
                        RadioOptionItem(
                            title = item.title,
                            subtitle = item.subtitle,
                            isSelected = (item.value == flag),
                            isFocused = (focusedIndex.value == screenIndex),
                            focusRequester = requestersOrRegions[screenIndex] as FocusRequester,
                            onFocused = remember(focusedIndex, screenIndex) {
                                FocusedIndexUpdater(screenIndex, focusedIndex, 3)
                            },
                            onClick = remember(focusedIndex, screenIndex, onChoice, item) {
                                OptionClickHandler(screenIndex, onChoice, item, focusedIndex, 3)
                            }
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun invokeFilters(scope: AnimatedVisibilityScope) {
        // These casts hold only for the kind 1 constructor; on a kind 0 instance each throws
        // ClassCastException.
        val intState = textOrIntState as MutableIntState
        val state = titleOrState as State<*>
        val viewModel = model as VODCategoryViewModel
        val regions = requestersOrRegions
        val regionValues = selectOrList as List<*>
        val languages = toggleOrList as List<*>
        val languageValues = choiceOrList as List<*>

        // Three labelled blocks 6dp apart, each a heading above a horizontally scrolling LazyRow.
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // 年份
            Column {
                // The literal goes to LabelResources.translateTitle and its result is what is
                // shown.
                Text(
                    text = LabelResources.translateTitle("年份"),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(bottom = 4.dp)
                )
                // All three rows share selectedIndex, intState, onClick, state, flag and the view
                // model; only the option list, its paired values and the final row number 0, 1 or
                // 2 differ.
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    content = remember(items, selectedIndex, intState, onClick, state, flag, indices, viewModel) {
                        FilterRowContent(items, selectedIndex, intState, onClick, flag, indices, viewModel, state, 0)
                    }
                )
            }

            // 地区
            Column {
                Text(
                    text = LabelResources.translateTitle("地区"),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(bottom = 4.dp)
                )
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    content = remember(regions, selectedIndex, intState, onClick, state, flag, regionValues, viewModel) {
                        // Second row: region options with regionValues, row number 1.
                        FilterRowContent(regions, selectedIndex, intState, onClick, flag, regionValues, viewModel, state, 1)
                    }
                )
            }

            // 语言
            Column {
                Text(
                    text = LabelResources.translateTitle("语言"),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(bottom = 4.dp)
                )
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    content = remember(languages, selectedIndex, intState, onClick, state, flag, languageValues, viewModel) {
                        // Third row: language options with languageValues, row number 2.
                        FilterRowContent(languages, selectedIndex, intState, onClick, flag, languageValues, viewModel, state, 2)
                    }
                )
            }
        }
    }
}

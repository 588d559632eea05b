@file:JvmName("LiveEventsTabContent")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Cards per grid row; the loading skeleton in LiveEventsScreenKt draws the same four columns.
private const val EVENT_GRID_COLUMNS = 4

/**
 * Horizontal row of tab chips: "Live Now", "Events", then one chip per sport category.
 * The callbacks, in order: a tab was chosen (index), a chip got focus, Up, Down into the content,
 * Left from the first chip.
 */
@Composable
fun LiveEventsTabRow(
    tabs: List<String>,
    selectedTabIndex: Int,
    focusRequesters: List<FocusRequester>,
    isTabRowFocused: Boolean,
    onTabSelected: (Int) -> Unit,
    onTabFocused: () -> Unit,
    onNavigateUp: () -> Unit,
    onNavigateDown: () -> Unit,
    onNavigateLeft: () -> Unit
) {
    // Index of the chip that last had focus; drawn as focused only while the row holds focus.
    var focusedTabIndex by remember { mutableIntStateOf(selectedTabIndex) }
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        itemsIndexed(tabs) { index, title ->
            LiveEventsTabChip(
                title,
                selectedTabIndex == index,
                focusedTabIndex == index && isTabRowFocused,
                focusRequesters.getOrNull(index),
                { focused ->
                    if (focused) {
                        focusedTabIndex = index
                        onTabFocused()
                    }
                },
                { onTabSelected(index) },
                { event ->
                    if (event.type != KeyEventType.KeyDown) {
                        false
                    } else {
                        when (event.key) {
                            // Left from the first chip leaves the row. A chip out of the row's view is
                            // not composed (its requester has no node): the row scrolls to it first.
                            Key.DirectionLeft -> {
                                if (index > 0) {
                                    val moved = try {
                                        focusRequesters[index - 1].requestFocus(FocusDirection.Enter)
                                    } catch (_: Exception) {
                                        false
                                    }
                                    if (!moved) scope.launch { listState.scrollToItem(index - 1); focusRequesters[index - 1].requestFocus() }
                                } else {
                                    onNavigateLeft()
                                }
                                true
                            }
                            // At the last chip Right does nothing, but is still consumed; a chip out of
                            // view is scrolled to first, as for Left.
                            Key.DirectionRight -> {
                                if (index < tabs.size - 1) {
                                    val moved = try {
                                        focusRequesters[index + 1].requestFocus(FocusDirection.Enter)
                                    } catch (_: Exception) {
                                        false
                                    }
                                    if (!moved) scope.launch { listState.scrollToItem(index + 1); focusRequesters[index + 1].requestFocus() }
                                }
                                true
                            }
                            Key.DirectionDown -> {
                                onNavigateDown()
                                focusManager.moveFocus(FocusDirection.Down)
                                true
                            }
                            Key.DirectionUp -> {
                                onNavigateUp()
                                true
                            }
                            Key.Enter, Key.DirectionCenter -> {
                                onTabSelected(index)
                                true
                            }
                            else -> false
                        }
                    }
                }
            )
        }
    }
}

/**
 * One chip of [LiveEventsTabRow]. The key handler sits before clickable, so it sees Enter and
 * centre presses first.
 */
@Composable
fun LiveEventsTabChip(
    text: String,
    isSelected: Boolean,
    isFocused: Boolean,
    focusRequester: FocusRequester?,
    onFocusChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean
) {
    val shape = RoundedCornerShape(18.dp)
    Box(
        modifier = Modifier
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { onFocusChange(it.isFocused) }
            .onPreviewKeyEvent(onKeyEvent)
            .focusable()
            .clickable(onClick = onClick)
            .background(
                when {
                    isSelected -> Color(0xFFFF0000)
                    isFocused -> Color.White.copy(alpha = 0.25f)
                    else -> Color(0xFF1A1A1A)
                },
                shape
            )
            .border(if (isFocused) 2.dp else 0.dp, if (isFocused) Color.White else Color.Transparent, shape)
            .padding(horizontal = 18.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (isSelected || isFocused) Color.White else Color.White.copy(alpha = 0.7f),
            fontSize = 14.sp,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/**
 * Tab 0: events live now, followed by the upcoming ones. A live event opens through
 * [onLiveNowEventClick], an upcoming one through [onScheduledEventClick].
 */
@Composable
fun LiveNowTabContent(
    liveEvents: List<LiveEvent>,
    focusedIndex: Int,
    selectedEventId: String?,
    onUserInteraction: () -> Unit,
    onNavigateUp: () -> Unit,
    onItemFocused: () -> Unit,
    onLiveNowEventClick: (LiveEvent) -> Unit,
    onScheduledEventClick: (LiveEvent) -> Unit,
    selectedEventTitle: String?,
    onRefresh: () -> Unit
) {
    if (liveEvents.isEmpty()) {
        // Nothing to show yet: ask once for fresh data (a load already running is not repeated).
        LaunchedEffect(Unit) { onRefresh() }
        EmptyContent()
        return
    }
    val liveCount = liveEvents.count { it.isLive }
    val sections = remember(liveEvents) { listOf(EventGridSection(null, liveEvents)) }
    EventGrid(
        sections,
        focusedIndex,
        selectedEventId,
        selectedEventTitle,
        onUserInteraction,
        onNavigateUp,
        onItemFocused,
        { event -> if (event.isLive) onLiveNowEventClick(event) else onScheduledEventClick(event) },
        { LiveNowHeader(liveCount) }
    )
}

/**
 * Tab 1: the events grid.
 */
@Composable
fun EventsGridContent(
    events: List<LiveEvent>,
    focusedIndex: Int,
    selectedEventId: String?,
    onUserInteraction: () -> Unit,
    onNavigateUp: () -> Unit,
    onItemFocused: () -> Unit,
    onEventClick: (LiveEvent) -> Unit
) {
    if (events.isEmpty()) {
        EmptyContent()
        return
    }
    val sections = remember(events) { listOf(EventGridSection(null, events)) }
    EventGrid(
        sections,
        focusedIndex,
        selectedEventId,
        null,
        onUserInteraction,
        onNavigateUp,
        onItemFocused,
        onEventClick,
        null
    )
}

/**
 * Tabs from 2 on: the streams of one sport category, under one header per category name.
 * A null list means the category is not loaded yet; [onLoad] then asks for it.
 */
@Composable
fun CategoryTabContent(
    events: List<LiveEvent>?,
    focusedIndex: Int,
    selectedEventId: String?,
    onUserInteraction: () -> Unit,
    onNavigateUp: () -> Unit,
    onItemFocused: () -> Unit,
    onLoad: () -> Unit,
    onEventClick: (LiveEvent) -> Unit
) {
    if (events == null) {
        LaunchedEffect(Unit) { onLoad() }
        LoadingContent()
        return
    }
    if (events.isEmpty()) {
        EmptyContent()
        return
    }
    val sections = remember(events) {
        events.groupBy { it.category.orEmpty() }.map { (title, list) -> EventGridSection(title, list) }
    }
    EventGrid(
        sections,
        focusedIndex,
        selectedEventId,
        null,
        onUserInteraction,
        onNavigateUp,
        onItemFocused,
        onEventClick,
        null
    )
}

/** Events under one header; a null or blank title draws no header. */
private class EventGridSection(val title: String?, val events: List<LiveEvent>)

/** One row of cards; [rowIndex] counts rows over all sections, [firstIndex] is the flat index of its first card. */
private class EventGridRow(val rowIndex: Int, val firstIndex: Int, val events: List<LiveEvent>)

/**
 * Grid of [MobileGridEventCard]s, [EVENT_GRID_COLUMNS] per row, with D-pad handling:
 * Up from the first row goes to [onNavigateUp]; Left inside a row moves one card left and at the
 * left edge is left to the parent. Focus entering from above lands on the card at [focusedIndex];
 * the card of the last opened event (id, or name when given) gets focus back once.
 */
@Composable
private fun EventGrid(
    sections: List<EventGridSection>,
    focusedIndex: Int,
    selectedEventId: String?,
    selectedEventTitle: String?,
    onUserInteraction: () -> Unit,
    onNavigateUp: () -> Unit,
    onItemFocused: () -> Unit,
    onEventClick: (LiveEvent) -> Unit,
    header: (@Composable () -> Unit)?
) {
    // Rows per section, numbered over the whole grid
    val sectionRows = remember(sections) {
        var rowIndex = 0
        var firstIndex = 0
        sections.map { section ->
            section to section.events.chunked(EVENT_GRID_COLUMNS).map { rowEvents ->
                EventGridRow(rowIndex++, firstIndex, rowEvents).also { firstIndex += rowEvents.size }
            }
        }
    }
    val allEvents = remember(sections) { sections.flatMap { it.events } }
    val requesters = remember(allEvents.size) { List(allEvents.size) { FocusRequester() } }
    val listState = rememberLazyListState()
    var focusedRow by remember { mutableIntStateOf(0) }
    var focusedColumn by remember { mutableIntStateOf(0) }
    var hasFocus by remember { mutableStateOf(false) }
    var focusRestored by remember { mutableStateOf(false) }
    var lastCount by remember { mutableIntStateOf(allEvents.size) }

    // Brings focus back to the last opened event once, after a short delay that lets the cards
    // attach their requesters. An event that is no longer listed is skipped.
    LaunchedEffect(allEvents) {
        if (!focusRestored && allEvents.isNotEmpty()) {
            focusRestored = true
            if (selectedEventId != null || selectedEventTitle != null) {
                var target = allEvents.indexOfFirst { selectedEventId != null && it.id == selectedEventId }
                if (target < 0 && selectedEventTitle != null) {
                    target = allEvents.indexOfFirst { it.name == selectedEventTitle }
                }
                if (target >= 0) {
                    delay(60L)
                    try {
                        requesters.getOrNull(target)?.requestFocus()
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    // When the number of events changes while the grid holds focus, the focused position is
    // clamped to the new rows and focus is requested there again.
    LaunchedEffect(allEvents.size) {
        if (allEvents.size != lastCount) {
            lastCount = allEvents.size
            val rows = sectionRows.flatMap { it.second }
            if (hasFocus && rows.isNotEmpty()) {
                val row = focusedRow.coerceIn(0, rows.size - 1)
                val column = focusedColumn.coerceIn(0, (rows[row].events.size - 1).coerceAtLeast(0))
                focusedRow = row
                focusedColumn = column
                try {
                    requesters.getOrNull(rows[row].firstIndex + column)?.requestFocus()
                } catch (_: Exception) {
                }
            }
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .onFocusChanged { hasFocus = it.hasFocus }
            .focusProperties {
                onEnter = {
                    if (requestedFocusDirection == FocusDirection.Down) {
                        try {
                            requesters.getOrNull(focusedIndex.coerceAtLeast(0))?.requestFocus()
                        } catch (_: Exception) {
                        }
                    }
                }
            }
            .focusGroup(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (header != null) {
            item { header() }
        }
        for ((section, rows) in sectionRows) {
            val title = section.title
            if (!title.isNullOrBlank()) {
                item { CategoryHeader(title) }
            }
            for (row in rows) {
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        row.events.forEachIndexed { column, event ->
                            val index = row.firstIndex + column
                            Box(modifier = Modifier.weight(1f)) {
                                MobileGridEventCard(
                                    event,
                                    hasFocus && focusedRow == row.rowIndex && focusedColumn == column,
                                    requesters.getOrNull(index),
                                    { focused ->
                                        if (focused) {
                                            focusedRow = row.rowIndex
                                            focusedColumn = column
                                            hasFocus = true
                                            onItemFocused()
                                        }
                                    },
                                    { keyEvent ->
                                        if (keyEvent.type != KeyEventType.KeyDown) {
                                            false
                                        } else {
                                            onUserInteraction()
                                            when (keyEvent.key) {
                                                Key.DirectionUp -> {
                                                    if (row.rowIndex == 0) {
                                                        onNavigateUp()
                                                        true
                                                    } else {
                                                        false
                                                    }
                                                }
                                                Key.DirectionLeft -> {
                                                    if (column > 0) {
                                                        try {
                                                            requesters[index - 1].requestFocus()
                                                        } catch (_: Exception) {
                                                        }
                                                        true
                                                    } else {
                                                        false
                                                    }
                                                }
                                                else -> false
                                            }
                                        }
                                    },
                                    {
                                        onUserInteraction()
                                        onEventClick(event)
                                    }
                                )
                            }
                        }
                        // Empty columns keep the cards of a short row as wide as in a full one.
                        repeat(EVENT_GRID_COLUMNS - row.events.size) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

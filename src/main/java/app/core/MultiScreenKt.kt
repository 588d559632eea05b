/*
 * Builds the Compose UI for Multiview: a grid of live video screens, a DPAD-driven menu panel and
 * a channel picker. MultiScreenOverlay lays the slots out, either as an enlarged split or as a
 * two- or three-column grid, and hands each slot to ScreenCell. ScreenCell binds the slot's
 * ExoPlayer to a TextureView, follows the video's aspect ratio, and draws the audio chip and
 * subtitles. MultiScreenMenuPanel keeps a pickerTarget state: null shows the top-level actions,
 * and a target swaps in a list of screens whose rows report a slot id. Slots, focus, enlargement
 * and players all come in as parameters, and choices go back out through callbacks.
 * enlargedWeights is read by both the panel, to know when no larger size is left, and the overlay,
 * to size the enlarged screen.
 */
package app.core

import android.content.res.Configuration
import android.graphics.Color as AndroidColor
import android.view.Gravity
import android.view.KeyEvent as AndroidKeyEvent
import android.view.TextureView
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ChangeCircle
import androidx.compose.material.icons.filled.CloseFullscreen
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer

/** Share of the row width given to the enlarged screen, one entry per enlarge level. */
val enlargedWeights = listOf(0.55f, 0.66f, 0.76f, 0.85f)

/**
 * The Multiview menu panel.
 *
 * Lists the Multiview actions — add a screen, change / remove a channel,
 * enlarge / reduce a screen, per-screen settings and exit — and respects the
 * 6-screen cap on "Add screen". Actions that need a target screen switch the
 * panel to a list of the screens; DPAD up/down moves the selection over the
 * enabled rows.
 */
@Composable
fun MultiScreenMenuPanel(
    slots: List<MultiScreenSlot>,
    focusedSlotId: Long,
    enlargedSlotId: Long?,
    enlargedWeightIndex: Int,
    onAddScreen: () -> Unit,
    onReplaceChannel: (Long) -> Unit,
    onRemoveScreen: (Long) -> Unit,
    onEnlargeScreen: (Long) -> Unit,
    onReduceScreen: () -> Unit,
    onScreenSettings: (Long) -> Unit,
    onExitMultiview: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    // Null means the top-level action list is shown; a non-null value means the panel is showing
    // the list of screens, and the chosen screen is sent to the callback for that action.
    var pickerTarget by remember { mutableStateOf<PickerTarget?>(null) }
    // Keyboard selection for the menu rows (DPAD-native).
    var selectedRow by remember { mutableStateOf(0) }
    // Attached to the panel's outer Box, which is the focusable node whose key handler drives all
    // DPAD navigation; the LaunchedEffect below requests it each time the picker state changes.
    val rowFocus = remember { FocusRequester() }
    // The same six-screen cap appears in the "Add screen" subtitle and in the "N of 6 screens"
    // header line.
    val canAdd = slots.size < 6
    // Also gates "Change channel" and "Screen settings", since each of these needs at least one
    // screen to pick.
    val canRemove = slots.isNotEmpty()
    // Enlarging stays possible while nothing is enlarged, or while the current level is below the
    // last entry of enlargedWeights. For example, index 2 allows one more step to 0.85, but index
    // 3 (lastIndex) disables the row.
    val canEnlarge = slots.size >= 2 && (enlargedSlotId == null || enlargedWeightIndex < enlargedWeights.lastIndex)
    // Reduce only makes sense once some slot is enlarged; it takes no slot id because at most one
    // slot is enlarged.
    val canReduce = enlargedSlotId != null

    // The checks are ordered so that a single screen reports the two-screen minimum rather than
    // "largest size", even though canEnlarge is false in both cases.
    val enlargeSubtitle = when {
        slots.size < 2 -> "Needs at least two screens"
        !canEnlarge -> "Already at the largest size"
        else -> "Make one screen bigger"
    }

    // Top-level menu rows.
    val menuRows = listOf(
        MultiMenuRow(
            Icons.Filled.Add,
            "Add screen",
            if (canAdd) "Add another channel" else "Maximum 6 screens",
            { onAddScreen() },
            canAdd,
        ),
        MultiMenuRow(
            Icons.Filled.ChangeCircle,
            "Change channel",
            "Replace the channel in a screen",
            {
                // Resetting to 0 is overridden right away by the LaunchedEffect keyed on
                // pickerTarget, which moves the selection to the highlighted screen's row.
                pickerTarget = PickerTarget.CHANGE
                selectedRow = 0
            },
            canRemove,
        ),
        MultiMenuRow(
            Icons.Filled.Delete,
            "Remove channel",
            "Take a screen out of the grid",
            {
                pickerTarget = PickerTarget.REMOVE
                selectedRow = 0
            },
            canRemove,
        ),
        MultiMenuRow(
            Icons.Filled.OpenInFull,
            "Enlarge screen",
            enlargeSubtitle,
            {
                pickerTarget = PickerTarget.ENLARGE
                selectedRow = 0
            },
            canEnlarge,
        ),
        MultiMenuRow(
            Icons.Filled.CloseFullscreen,
            "Reduce screen",
            if (canReduce) "Shrink the enlarged screen" else "No screen is enlarged",
            { onReduceScreen() },
            canReduce,
        ),
        MultiMenuRow(
            Icons.Filled.Tune,
            "Screen settings",
            "Quality, audio, subtitle, source",
            {
                pickerTarget = PickerTarget.SETTINGS
                selectedRow = 0
            },
            canRemove,
        ),
        MultiMenuRow(
            Icons.AutoMirrored.Filled.ExitToApp,
            "Exit Multiview",
            "Back to single-channel playback",
            { onExitMultiview() },
            true,
        ),
    )

    // While a target is being picked, the rows are "Back" followed by one row per screen.
    val rows = pickerTarget?.let { target ->
        listOf(
            MultiMenuRow(
                Icons.AutoMirrored.Filled.ArrowBack,
                "Back",
                null,
                {
                    // Returns to the top-level actions, the same path the BACK key takes while a
                    // screen list is open.
                    pickerTarget = null
                    selectedRow = 0
                },
                true,
            ),
        ) + slots.mapIndexed { idx, s ->
            val tags = buildList {
                // The focused slot is the one whose audio plays, so it is tagged "audio"; a slot
                // that is both focused and enlarged gets the subtitle "audio, enlarged".
                if (s.id == focusedSlotId) add("audio")
                if (enlargedSlotId != null && s.id == enlargedSlotId) add("enlarged")
            }
            // Screen numbers follow list order and start at 1. A slot at index 1 with a blank name
            // reads "Screen 2 · Channel", and its row sits at index 2 because "Back" occupies row
            // 0.
            MultiMenuRow(
                Icons.Filled.GridView,
                "Screen ${idx + 1} · ${s.channelName.ifBlank { "Channel" }}",
                tags.joinToString(", ").ifEmpty { null },
                {
                    // The target captured when the list was built picks the callback. The list
                    // itself is not closed here, so pickerTarget keeps its value after the
                    // callback runs.
                    when (target) {
                        PickerTarget.CHANGE -> onReplaceChannel(s.id)
                        PickerTarget.REMOVE -> onRemoveScreen(s.id)
                        PickerTarget.ENLARGE -> onEnlargeScreen(s.id)
                        PickerTarget.SETTINGS -> onScreenSettings(s.id)
                    }
                },
                true,
            )
        }
    } ?: menuRows

    // Moves the selection to the nearest enabled row in the given direction.
    fun moveSelection(direction: Int) {
        // Searches away from the current row and stops at the first enabled one. With rows [on,
        // off, off, on] and selection 0, DOWN scans 1..3 and lands on 3. At either end the range
        // is empty, so the selection stays put.
        val candidates = if (direction > 0) (selectedRow + 1)..(rows.size - 1) else (selectedRow - 1) downTo 0
        candidates.firstOrNull { rows[it].enabled }?.let { selectedRow = it }
    }

    // Keyed on pickerTarget, so this runs on first composition and whenever the panel switches
    // between the action list and a screen list.
    LaunchedEffect(pickerTarget) {
        // Start on the highlighted screen when a screen list opens, and focus the panel.
        selectedRow = if (pickerTarget == null) 0 else slots.indexOfFirst { it.id == focusedSlotId } + 1
        // requestFocus throws if the requester is not yet attached to a laid-out node, so a
        // failure is swallowed instead of crashing the effect.
        runCatching { rowFocus.requestFocus() }
    }

    // Keyed on the enabled flags and row count, so removing screens re-runs it. Dropping to one
    // screen disables "Enlarge screen", and a selection resting there jumps to the first enabled
    // row, or to 0 if none is enabled.
    LaunchedEffect(rows.map { it.enabled }, rows.size) {
        // Keep the selection on an enabled row when the rows change.
        if (rows.getOrNull(selectedRow)?.enabled != true) {
            selectedRow = rows.indexOfFirst { it.enabled }.coerceAtLeast(0)
        }
    }

    // The key handler is placed before focusable() in the chain, so it receives keys while this
    // Box holds focus. Only key-down events are handled; returning true consumes a key, and false
    // lets other keys pass to ancestors.
    Box(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.95f), RoundedCornerShape(12.dp))
            .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
            .focusRequester(rowFocus)
            .onKeyEvent { e ->
                if (e.type != KeyEventType.KeyDown) return@onKeyEvent false
                when (e.nativeKeyEvent.keyCode) {
                    AndroidKeyEvent.KEYCODE_DPAD_DOWN -> { moveSelection(1); true }
                    AndroidKeyEvent.KEYCODE_DPAD_UP -> { moveSelection(-1); true }
                    AndroidKeyEvent.KEYCODE_DPAD_CENTER,
                    AndroidKeyEvent.KEYCODE_ENTER,
                    -> {
                        // ENTER and CENTER are consumed even when the selected row is disabled or
                        // missing; in that case nothing is invoked.
                        rows.getOrNull(selectedRow)?.takeIf { it.enabled }?.onSelect?.invoke()
                        true
                    }
                    // BACK works in two steps: it first leaves a screen list and returns to the
                    // actions, and only from the top level does it call onClose.
                    AndroidKeyEvent.KEYCODE_BACK -> {
                        if (pickerTarget != null) {
                            pickerTarget = null
                            selectedRow = 0
                        } else {
                            onClose()
                        }
                        true
                    }
                    else -> false
                }
            }
            .focusable()
            .padding(14.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            // The title follows the picker state, so the header always names the action the screen
            // list will perform.
            Text(
                when (pickerTarget) {
                    null -> "Multiview"
                    PickerTarget.CHANGE -> "Change which screen?"
                    PickerTarget.REMOVE -> "Remove which screen?"
                    PickerTarget.ENLARGE -> "Enlarge which screen?"
                    PickerTarget.SETTINGS -> "Settings for which screen?"
                },
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            // The top-level subtitle counts screens against the same cap of six used by canAdd.
            Text(
                if (pickerTarget == null) {
                    "${slots.size} of 6 screens · audio follows the highlighted screen"
                } else {
                    "Pick a screen"
                },
                color = Color.White.copy(alpha = 0.55f),
                fontSize = 11.sp,
            )
            Spacer(Modifier.height(10.dp))

            // A tap moves the keyboard selection to the tapped row before running its action, so
            // touch and DPAD share one selection.
            rows.forEachIndexed { index, row ->
                MultiMenuRowView(
                    row = row,
                    selected = index == selectedRow,
                    onSelect = {
                        selectedRow = index
                        if (row.enabled) row.onSelect.invoke()
                    },
                )
            }
        }
    }
}

/** A single menu row. */
@Composable
private fun MultiMenuRowView(
    row: MultiMenuRow,
    selected: Boolean,
    onSelect: () -> Unit,
) {
    // Disabled rows are dimmed to 35% white; the subtitle is dimmed further by applying 0.6 alpha
    // on top of this color.
    val color = if (row.enabled) Color.White else Color.White.copy(alpha = 0.35f)
    val rowModifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 2.dp)
        .background(
            if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.3f) else Color.Transparent,
            RoundedCornerShape(6.dp),
        )
        .border(
            if (selected) 1.5.dp else 0.dp,
            if (selected) Color.White else Color.Transparent,
            RoundedCornerShape(6.dp),
        )
        .pointerInput(row.enabled, onSelect) {
            // The enabled check is repeated inside the detector, and pointerInput is keyed on
            // row.enabled and onSelect, so the gesture coroutine restarts whenever a row switches
            // between enabled and disabled or the row in this place gets a new action.
            detectTapGestures { if (row.enabled) onSelect() }
        }
        .padding(horizontal = 10.dp, vertical = 9.dp)
    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            row.icon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = color,
        )
        Spacer(Modifier.width(10.dp))
        // The weighted column takes the width left after the icon, so long labels ellipsize
        // instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                row.label,
                color = color,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Null and blank subtitles are both skipped, which keeps single-line rows such as
            // "Back" compact.
            row.detail?.takeIf { it.isNotBlank() }?.let {
                Text(
                    it,
                    color = color.copy(alpha = 0.6f),
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Channel picker used when adding a screen or replacing the channel in a
 * screen: a search field above a DPAD vertical list of channels.
 */
@Composable
fun MultiScreenChannelPicker(
    items: List<Channel>,
    isLoading: Boolean,
    isOpening: Boolean,
    query: String,
    onQueryChange: (String) -> Unit,
    onSelect: (Channel) -> Unit,
    onClose: () -> Unit,
    title: String,
    modifier: Modifier,
) {
    // One requester is shared between the search field and the first channel row; the
    // listTakesFocus check below attaches it to exactly one of them.
    val focus = remember { FocusRequester() }
    // Focus goes to whichever of the two holds the requester when the picker opens and when its
    // channels finish loading, so the DPAD starts inside the picker; typing a query doesn't move it.
    // The frame lets the list lay out its first row, whose requester has no node before that.
    LaunchedEffect(isLoading) {
        withFrameNanos { }
        runCatching { focus.requestFocus() }
    }

    Box(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.95f), RoundedCornerShape(12.dp))
            .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .focusGroup(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // Tracks focus on the Close label only, to brighten and bolden it when the DPAD
                // reaches it.
                val focused = remember { mutableStateOf(false) }
                Text(
                    "Close",
                    modifier = Modifier
                        .onFocusChanged { focused.value = it.isFocused }
                        .clickable { onClose() }
                        .padding(4.dp),
                    color = if (focused.value) Color.White else Color.White.copy(alpha = 0.7f),
                    fontSize = 13.sp,
                    fontWeight = if (focused.value) FontWeight.Bold else FontWeight.Normal,
                )
            }
            Spacer(Modifier.height(10.dp))

            // Shown above the search field while a selected channel is being opened; the list
            // stays usable underneath.
            if (isOpening) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = Color.White,
                    )
                    Spacer(Modifier.width(8.dp))
                    Text("Opening channel…", color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
                }
                Spacer(Modifier.height(10.dp))
            }

            // The first channel row takes the focus requester when the list is shown; else the search field.
            val listTakesFocus = !isLoading && items.isNotEmpty()
            // While loading or when no channels match, the field carries the requester; once items
            // are shown, the first row takes it instead.
            OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (listTakesFocus) Modifier else Modifier.focusRequester(focus)),
                label = { Text("Search") },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = Color.White,
                    focusedBorderColor = Color.White,
                    unfocusedBorderColor = Color.White.copy(alpha = 0.4f),
                    focusedLabelColor = Color.White,
                    unfocusedLabelColor = Color.White.copy(alpha = 0.6f),
                ),
            )
            Spacer(Modifier.height(10.dp))

            // There are three mutually exclusive states: a spinner while loading, a message for an
            // empty result, or the list. The first two keep a fixed 140 dp height so the panel
            // does not jump.
            if (isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = Color.White)
                }
            } else if (items.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("No channels found", color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp)
                }
            } else {
                // Height is capped at 360 dp, and rows beyond that are composed lazily as the list
                // scrolls.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 360.dp),
                ) {
                    // Only index 0 gets the shared requester, which matches the listTakesFocus
                    // rule that removed it from the search field.
                    itemsIndexed(items) { index, ch ->
                        PickerRow(
                            ch,
                            onSelect = { onSelect(ch) },
                            modifier = if (index == 0) Modifier.focusRequester(focus) else Modifier,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun PickerRow(
    ch: Channel,
    onSelect: () -> Unit,
    modifier: Modifier,
) {
    // Local focus flag used only to draw the highlight and border on the row under the DPAD
    // cursor.
    val focus = remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp)
            .background(
                if (focus.value) MaterialTheme.colorScheme.primary.copy(alpha = 0.3f) else Color.Transparent,
                RoundedCornerShape(6.dp),
            )
            .border(
                if (focus.value) 1.5.dp else 0.dp,
                if (focus.value) Color.White else Color.Transparent,
                RoundedCornerShape(6.dp),
            )
            .onFocusChanged { focus.value = it.isFocused }
            .clickable { onSelect() }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A blank name falls back to the channel id, so a channel with id 42 and no name shows as
        // "Channel 42".
        val name = ch.name
        Text(
            if (name.isBlank()) "Channel ${ch.id}" else name,
            color = Color.White,
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The Multiview grid. With an enlarged screen it takes the left part of the
 * width and the other screens stack on the right; otherwise the screens fill a
 * grid of two or three columns, with an "Add screen" cell next to a single screen.
 */
@Composable
fun MultiScreenOverlay(
    slots: List<MultiScreenSlot>,
    players: Map<Long, ExoPlayer>,
    focusedSlotId: Long,
    enlargedSlotId: Long?,
    enlargedWeightIndex: Int,
    onSlotFocused: (Long) -> Unit,
    onOpenMenu: () -> Unit,
    onAddScreen: () -> Unit,
    focusRequestKey: Int,
    subtitleText: String?,
    subtitleSlotId: Long?,
    subtitleTextColor: String?,
    subtitleEdgeColor: String?,
    subtitleScale: Float?,
    subtitleOffset: Float?,
    modifier: Modifier,
) {
    // A single screen gets an "Add screen" cell appended in the grid branch.
    val single = slots.size == 1
    // The enlarged layout needs both a matching slot and at least two screens; otherwise the grid
    // branch runs even if enlargedSlotId is set.
    val enlarged = slots
        .firstOrNull { enlargedSlotId != null && it.id == enlargedSlotId }
        ?.takeIf { slots.size >= 2 }
    // Remembered across recompositions and keyed by slot id, so each slot keeps the same requester
    // while cells move between layouts.
    val focusRequesters = remember { mutableMapOf<Long, FocusRequester>() }

    // Bumping focusRequestKey is how the caller asks to move focus back onto the focused slot's
    // tile. runCatching covers a requester that is not attached yet.
    LaunchedEffect(focusRequestKey) {
        focusRequesters[focusedSlotId]?.let { runCatching { it.requestFocus() } }
    }

    // One screen of the grid, wired to its player, focus requester and callbacks.
    @Composable
    fun Cell(slot: MultiScreenSlot, cellModifier: Modifier) {
        // Subtitles reach only the slot whose id matches subtitleSlotId. The styling values are
        // passed to every cell, but other cells receive a null subtitle.
        ScreenCell(
            slot = slot,
            player = players[slot.id],
            isFocused = slot.id == focusedSlotId,
            isEnlargedTile = enlargedSlotId != null && slot.id == enlargedSlotId,
            subtitle = if (subtitleSlotId != null && slot.id == subtitleSlotId) subtitleText else null,
            subtitleTextColor = subtitleTextColor,
            subtitleEdgeColor = subtitleEdgeColor,
            subtitleScale = subtitleScale,
            subtitleOffset = subtitleOffset,
            onFocused = { onSlotFocused(slot.id) },
            onClick = onOpenMenu,
            focusRequester = focusRequesters.getOrPut(slot.id) { FocusRequester() },
            modifier = cellModifier,
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .focusGroup(),
    ) {
        if (enlarged != null) {
            // coerceIn keeps an out-of-range level inside the list. Index 1 gives the enlarged
            // screen 66% of the width and the stacked column 34%, and an index of 9 is clamped to
            // 3, giving 0.85.
            val weight = enlargedWeights[enlargedWeightIndex.coerceIn(enlargedWeights.indices)]
            // The remaining screens split the right column evenly by height; with three others,
            // each gets a third.
            val others = slots.filter { it.id != enlarged.id }
            Row(modifier = Modifier.fillMaxSize()) {
                // key ties each cell's composition, including its remembered aspect ratio and
                // TextureView, to the slot id rather than to its position in the list.
                key(enlarged.id) {
                    Cell(enlarged, Modifier.weight(weight).fillMaxHeight())
                }
                Column(modifier = Modifier.weight(1f - weight).fillMaxHeight()) {
                    others.forEach { slot ->
                        key(slot.id) {
                            Cell(slot, Modifier.weight(1f).fillMaxWidth())
                        }
                    }
                }
            }
        } else {
            // Column count by screen count: 1 → 2 (the screen plus the Add cell), 2 → 2, 3 → 3, 4
            // → 2 (a 2×2 grid), 5 → 3 (three over two), 6 → 3 (three over three).
            val columns = if (slots.size == 3 || slots.size == 5 || slots.size == 6) 3 else 2
            // A null entry stands for the "Add screen" cell, so a single screen produces [slot,
            // null] and one row split in half.
            val cells: List<MultiScreenSlot?> = slots + (if (single) listOf(null) else emptyList())
            Column(modifier = Modifier.fillMaxSize()) {
                // Each chunk becomes one equal-height row. With five screens the second row has
                // two cells, and each cell takes half of that row's width.
                cells.chunked(columns).forEach { rowCells ->
                    Row(modifier = Modifier.fillMaxWidth().weight(1f)) {
                        rowCells.forEach { slot ->
                            if (slot != null) {
                                key(slot.id) {
                                    Cell(slot, Modifier.weight(1f).fillMaxHeight())
                                }
                            } else {
                                AddScreenCell(onAddScreen, Modifier.weight(1f).fillMaxHeight())
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Single Multiview tile/cell. */
@Composable
fun ScreenCell(
    slot: MultiScreenSlot,
    player: ExoPlayer?,
    isFocused: Boolean,
    isEnlargedTile: Boolean,
    subtitle: String?,
    subtitleTextColor: String?,
    subtitleEdgeColor: String?,
    subtitleScale: Float?,
    subtitleOffset: Float?,
    onFocused: () -> Unit,
    onClick: () -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier,
) {
    // The enlarged tile always gets the full primary color, even when it is not focused; a focused
    // tile gets a lighter primary color; all other tiles get a faint white.
    val borderColor = when {
        isEnlargedTile -> MaterialTheme.colorScheme.primary
        isFocused -> MaterialTheme.colorScheme.primary.copy(alpha = 0.75f)
        else -> Color.White.copy(alpha = 0.15f)
    }

    // The border is 1 dp for plain tiles and 2.5 dp for the enlarged or focused tile. The clip
    // comes after the border, so video content is clipped to the rounded shape.
    Box(
        modifier = modifier
            .padding(2.dp)
            .background(Color.Black)
            .border(
                if (!isEnlargedTile && !isFocused) 1.dp else 2.5.dp,
                borderColor,
                RoundedCornerShape(6.dp),
            )
            .clip(RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // Without a player yet, the tile shows a spinner in place of the video.
        if (player == null) {
            CircularProgressIndicator(modifier = Modifier.size(28.dp), color = Color.White)
        } else {
            // The aspect ratio starts at 16:9 until the player reports a size. It is remembered
            // per slot id, so a slot keeps its last known ratio when its player is swapped.
            val aspect = remember(slot.id) { mutableFloatStateOf(16f / 9f) }
            // Keyed on the player, so a new player gets its own listener, and the old listener is
            // removed when the player changes or the cell leaves composition.
            DisposableEffect(player) {
                // Follow the stream's video size so the frame keeps its aspect ratio.
                val listener = object : Player.Listener {
                    override fun onVideoSizeChanged(videoSize: VideoSize) {
                        // Zero sizes are ignored so the ratio never divides by zero. For example,
                        // 1440×1080 with a pixel ratio of 4/3 gives 1440 × 1.333 / 1080 ≈ 1.78,
                        // close to 16:9.
                        if (videoSize.width > 0 && videoSize.height > 0) {
                            aspect.floatValue =
                                videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
                        }
                    }
                }
                player.addListener(listener)
                onDispose { player.removeListener(listener) }
            }
            // A one-element holder for the view currently bound to this player; it is re-created
            // when the player changes.
            val textureViews = remember(player) { arrayOfNulls<TextureView>(1) }
            AndroidView(
                factory = { ctx ->
                    TextureView(ctx).also { tv ->
                        textureViews[0] = tv
                        // Binds the player's video output to the freshly created view and records
                        // that view in the holder.
                        player.setVideoTextureView(tv)
                    }
                },
                modifier = Modifier.aspectRatio(aspect.floatValue),
                onRelease = { tv ->
                    player.clearVideoTextureView(tv)
                    textureViews[0] = null
                },
                update = { tv ->
                    if (textureViews[0] !== tv) {
                        textureViews[0] = tv
                        // Rebinds only when a different TextureView instance appears, so ordinary
                        // recompositions do not call setVideoTextureView again.
                        player.setVideoTextureView(tv)
                    }
                },
            )
        }

        // Focus target and click area covering the whole tile.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .focusRequester(focusRequester)
                .onFocusChanged { if (it.isFocused) onFocused() }
                .clickable {
                    // Focus is reported before opening the menu, so a tap on an unfocused tile
                    // also makes it the audio slot, just as DPAD focus would.
                    onFocused()
                    onClick()
                },
        )

        // Per-slot info chip (top-left): audio marker + channel name.
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(6.dp)
                .background(Color.Black.copy(alpha = 0.55f), RoundedCornerShape(4.dp))
                .padding(horizontal = 6.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The focused tile is the one with audio, so it alone shows the volume-on icon in the
            // primary color; every other tile shows the muted icon.
            Icon(
                if (isFocused) Icons.AutoMirrored.Filled.VolumeUp else Icons.AutoMirrored.Filled.VolumeOff,
                contentDescription = if (isFocused) "Audio on" else "Muted",
                modifier = Modifier.size(14.dp),
                tint = if (isFocused) MaterialTheme.colorScheme.primary else Color.White.copy(alpha = 0.55f),
            )
            Spacer(Modifier.width(5.dp))
            Text(
                slot.channelName.ifBlank { "Channel" },
                modifier = Modifier.widthIn(max = 160.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = if (isFocused) FontWeight.Bold else FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Null and blank subtitle text both skip the overlay entirely, so no TextView is created
        // for those tiles.
        if (subtitle != null && subtitle.isNotBlank()) {
            val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
            // The size from subtitleTextSize is assigned through TextView.textSize, which treats
            // the value as sp.
            val textSize = subtitleTextSize(subtitleScale, isLandscape)
            // The update block re-applies text, size, colors and padding each time it runs, so
            // style changes reach the existing TextView.
            AndroidView(
                factory = { context -> TextView(context) },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    view.text = subtitle
                    view.textSize = textSize
                    view.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    view.setTextColor(
                        subtitleTextColor?.let { runCatching { AndroidColor.parseColor(it) }.getOrNull() }
                            ?: AndroidColor.WHITE,
                    )
                    view.setShadowLayer(
                        4f,
                        0f,
                        0f,
                        subtitleEdgeColor?.let { runCatching { AndroidColor.parseColor(it) }.getOrNull() }
                            ?: AndroidColor.BLACK,
                    )
                    view.setPadding(0, 0, 0, (view.height * (subtitleOffset ?: 0f)).toInt())
                },
            )
        }
    }
}

/**
 * Subtitle size in sp for a multi-screen tile: a landscape base or a smaller portrait base,
 * multiplied by the chosen scale (null counts as 1).
 */
private fun subtitleTextSize(scale: Float?, isLandscape: Boolean): Float =
    (if (isLandscape) 16f else 12f) * (scale ?: 1f)

/** "Add screen" cell rendered next to a single screen in the grid. */
@Composable
fun AddScreenCell(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Focus state drives a thicker, brighter border when the DPAD lands on this cell.
    val focus = remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .padding(2.dp)
            .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(6.dp))
            .border(
                if (focus.value) 2.dp else 1.dp,
                if (focus.value) Color.White else Color.White.copy(alpha = 0.2f),
                RoundedCornerShape(6.dp),
            )
            .onFocusChanged { focus.value = it.isFocused }
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // An icon and a label centered in the cell, which is sized like a half-width screen tile.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                Icons.Filled.Add,
                contentDescription = "Add screen",
                modifier = Modifier.size(36.dp),
                tint = Color.White,
            )
            Spacer(Modifier.height(6.dp))
            Text("Add screen", color = Color.White, fontSize = 13.sp)
        }
    }
}

/*
 * Builds the channel-merge overlay and supplies two suspend helpers that load its data.
 * fetchChannels and loadSources turn every failure into an empty list, so callers only need to
 * check for emptiness. MergePanel is the entry point: it shows either ChannelPickerContent or
 * MergeControlsContent and owns one FocusRequester, which the visible child attaches to a single
 * node so MergePanel's effect can pull focus into the panel. All data (query, delays, toggles,
 * names) is hoisted to the caller and changes only through callbacks; the only local state is
 * per-element focus flags that drive highlight colors and borders.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Searches channels; a blank query is sent as no query. Any failure yields an empty list. */
suspend fun fetchChannels(api: ChannelApi, query: String?, page: Int): List<Channel> {
    // The try covers both the call and reading the body, so a thrown network error and a
    // non-success status both end in an empty list.
    return try {
        // A null or whitespace-only query such as "   " is sent as null, so the API gets no
        // filter; any other string is sent unchanged and untrimmed.
        val response = api.searchChannels(if (query == null || query.isBlank()) null else query, page)
        if (response.isSuccessful) {
            // A successful response with no body, or a body whose channels are null, also yields
            // an empty list.
            response.body()?.channels ?: emptyList()
        } else {
            emptyList()
        }
    } catch (e: Exception) {
        emptyList()
    }
}

/** Resolves a session for the channel and loads its sources. Any failure yields an empty list. */
suspend fun loadSources(
    repository: LiveTVRepository,
    tokenProvider: TokenSyncRepository,
    channelId: String,
): List<ChannelSource2> {
    // Three calls run in a fixed order, each feeding the next: a sync token, then a per-channel
    // session from that token, then the channel details using that session; a miss at any step
    // returns early.
    try {
        val token = tokenProvider.startSync()
        // A null or empty token stops here, before any repository call is made.
        if (token == null || token.isEmpty()) return emptyList()
        // getOrNull turns a failed Result into null, which ends the chain with an empty list.
        val session = repository.requestChannelToken(token, channelId).getOrNull() ?: return emptyList()
        val sessionId = session
        // A channel that loads but has null sources also yields an empty list.
        return repository.getChannel(sessionId, channelId).getOrNull()?.sources ?: emptyList()
    } catch (e: Exception) {
        return emptyList()
    }
}

/**
 * Full-width clickable row that brightens its background from 6% to 16% white and gains a 1.5dp
 * white border while focused. onFocusChanged sits before clickable so it observes the focus target
 * that clickable adds. Padding comes last, so the background and border cover the padded area.
 * Content runs in RowScope, so callers can use weight inside it.
 */
@Composable
fun FocusableRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = if (focused) 0.16f else 0.06f), RoundedCornerShape(8.dp))
            .border(
                if (focused) 1.5.dp else 0.dp,
                if (focused) Color.White else Color.Transparent,
                RoundedCornerShape(8.dp),
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

/** Filled button; [enabled] selects the error color, otherwise the primary color is used. */
@Composable
fun FocusTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
) {
    var focused by remember { mutableStateOf(false) }
    val color = if (enabled) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
    // Focus only changes opacity, for example a primary fill drawn at 55% that rises to 85% when
    // focused.
    val alpha = if (focused) 0.85f else 0.55f
    Box(
        modifier = modifier
            .background(color.copy(alpha = alpha), RoundedCornerShape(8.dp))
            .border(
                if (focused) 1.5.dp else 0.dp,
                if (focused) Color.White else Color.Transparent,
                RoundedCornerShape(8.dp),
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Clickable "Close" label that turns fully white and bold while focused and shows at 70% white
 * otherwise.
 */
@Composable
fun FocusableText(onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Text(
        "Close",
        modifier = Modifier
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(4.dp),
        color = if (focused) Color.White else Color.White.copy(alpha = 0.7f),
        fontSize = 13.sp,
        fontWeight = if (focused) FontWeight.Bold else FontWeight.Normal,
    )
}

/**
 * Hosts the merge overlay: a header with a Close action, then either the channel picker or the
 * merge controls. showPicker decides which; once merging is true and mergedName is set, the
 * controls replace the picker. Every value is supplied by the caller, and user actions are only
 * reported through the callbacks.
 */
@Composable
fun MergePanel(
    currentName: String?,
    merging: Boolean,
    mergedName: String?,
    swapped: Boolean,
    videoDelayMs: Int,
    audioDelayMs: Int,
    toggleChecked: Boolean,
    showExtraToggle: Boolean,
    extraToggleChecked: Boolean,
    onExtraToggle: () -> Unit,
    channels: List<Channel>,
    loading: Boolean,
    opening: Boolean,
    query: String,
    onQueryChange: (String) -> Unit,
    onChannelPick: (Channel) -> Unit,
    onSwap: () -> Unit,
    onVideoDelayChange: (Int) -> Unit,
    onAudioDelayChange: (Int) -> Unit,
    onToggle: () -> Unit,
    onStopMerge: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    // The picker is shown until a merge with a named channel is active.
    val showPicker = !(merging && mergedName != null)
    // One requester is shared by both children; whichever is shown attaches it to exactly one
    // node.
    val focusRequester = remember { FocusRequester() }
    // Set from hasFocus on the inner Column, so it is true while any descendant of the panel is
    // focused.
    var panelFocused by remember { mutableStateOf(false) }

    // The effect restarts whenever a key changes: switching between picker and controls, the list
    // becoming non-empty, loading or opening changing, or the panel gaining or losing focus.
    LaunchedEffect(showPicker, channels.isNotEmpty(), loading, opening, panelFocused) {
        // Example: the panel opens with no focus while the picker is loading, so the effect skips;
        // when loading turns false the key changes, the effect reruns and focuses the first row or
        // the search field.
        if (!panelFocused && !(showPicker && loading)) {
            // requestFocus throws if the requester is not attached to a composed node yet, so
            // runCatching ignores that case.
            runCatching { focusRequester.requestFocus() }
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.92f), RoundedCornerShape(12.dp))
            .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
            .padding(16.dp),
    ) {
        // focusGroup groups the children for focus traversal, and placing onFocusChanged before it
        // lets it report hasFocus for the whole group.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { panelFocused = it.hasFocus }
                .focusGroup(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Channel Merge", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                FocusableText(onClose)
            }
            Spacer(Modifier.height(12.dp))

            if (showPicker) {
                ChannelPickerContent(channels, loading, opening, query, onQueryChange, onChannelPick, focusRequester)
            } else {
                // onClose is passed into the onSave slot, so the Save button runs the same
                // callback as Close.
                MergeControlsContent(
                    currentName,
                    mergedName,
                    swapped,
                    videoDelayMs,
                    audioDelayMs,
                    toggleChecked,
                    showExtraToggle,
                    extraToggleChecked,
                    onExtraToggle,
                    onSwap,
                    onVideoDelayChange,
                    onAudioDelayChange,
                    onToggle,
                    onStopMerge,
                    onClose,
                    focusRequester,
                )
            }
        }
    }
}

/**
 * Emits its children straight into the caller's Column in this order: a hint, an optional opening
 * indicator, the search field, then a spinner, an empty message or the list. The requester goes to
 * the search field only when no list is shown, and otherwise to the first row, so it is never
 * attached twice.
 */
@Composable
fun ChannelPickerContent(
    channels: List<Channel>,
    loading: Boolean,
    opening: Boolean,
    query: String,
    onQueryChange: (String) -> Unit,
    onChannelPick: (Channel) -> Unit,
    focusRequester: FocusRequester,
) {
    Text(
        "Pick a channel to merge. Its audio plays over the current channel's video.",
        color = Color.White.copy(alpha = 0.65f),
        fontSize = 12.sp,
    )
    Spacer(Modifier.height(10.dp))
    // The opening indicator is shown above the search field and list, not in place of them.
    if (opening) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.White)
            Spacer(Modifier.width(8.dp))
            Text("Opening channel\u2026", color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
        }
        Spacer(Modifier.height(10.dp))
    }

    // When the list is shown its first row takes the initial focus instead of the search field.
    val listShown = !loading && channels.isNotEmpty()
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier
            .fillMaxWidth()
            .then(if (listShown) Modifier else Modifier.focusRequester(focusRequester)),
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

    // Loading takes precedence: even if channels is non-empty, a spinner replaces the list while
    // loading is true.
    if (loading) {
        Box(
            modifier = Modifier.fillMaxWidth().height(120.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = Color.White)
        }
    } else if (channels.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxWidth().height(120.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text("No channels found", color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp)
        }
    } else {
        // The list grows with its rows up to 320dp and then scrolls.
        LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 320.dp)) {
            itemsIndexed(channels) { index, channel ->
                ChannelPickRow(
                    channel,
                    onClick = { onChannelPick(channel) },
                    modifier = if (index == 0) Modifier.focusRequester(focusRequester) else Modifier,
                )
            }
        }
    }
}

/**
 * Single channel entry that shows a primary-tinted background and a white border while focused,
 * and calls onClick when clicked.
 */
@Composable
fun ChannelPickRow(channel: Channel, onClick: () -> Unit, modifier: Modifier) {
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp)
            .background(
                if (focused) MaterialTheme.colorScheme.primary.copy(alpha = 0.3f) else Color.Transparent,
                RoundedCornerShape(6.dp),
            )
            .border(
                if (focused) 1.5.dp else 0.dp,
                if (focused) Color.White else Color.Transparent,
                RoundedCornerShape(6.dp),
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A blank name falls back to the id: name "" with id 42 shows "Channel 42".
        val name = channel.name
        Text(
            if (name.isBlank()) "Channel ${channel.id}" else name,
            color = Color.White,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Two columns of equal weight: on the left a swap row listing the video and audio sources, and on
 * the right the delay steppers and toggles. Below them are Save and Stop merge buttons. The swap
 * row holds the shared requester, so it receives the panel's initial focus.
 */
@Composable
fun MergeControlsContent(
    currentName: String?,
    mergedName: String?,
    swapped: Boolean,
    videoDelayMs: Int,
    audioDelayMs: Int,
    toggleChecked: Boolean,
    showExtraToggle: Boolean,
    extraToggleChecked: Boolean,
    onExtraToggle: () -> Unit,
    onSwap: () -> Unit,
    onVideoDelayChange: (Int) -> Unit,
    onAudioDelayChange: (Int) -> Unit,
    onToggle: () -> Unit,
    onStopMerge: () -> Unit,
    onSave: () -> Unit,
    focusRequester: FocusRequester,
) {
    // swapped exchanges the labels: when false, video is currentName and audio is mergedName; when
    // true, the two are reversed.
    val audioName = if (swapped) currentName else mergedName
    val videoName = if (swapped) mergedName else currentName
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Row(modifier = Modifier.fillMaxWidth()) {
            FocusableRow(
                onClick = onSwap,
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
            ) {
                Column {
                    // orEmpty shows an empty label rather than "null" when a name is missing.
                    Text("Video: ${videoName.orEmpty()}", color = Color.White, fontSize = 13.sp)
                    Text("Audio: ${audioName.orEmpty()}", color = Color.White, fontSize = 13.sp)
                }
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                DelayRow("Video delay", videoDelayMs, onVideoDelayChange)
                Spacer(Modifier.height(6.dp))
                DelayRow("Audio delay", audioDelayMs, onAudioDelayChange)
                Spacer(Modifier.height(6.dp))
                // The toggle row only shows "On" or "Off"; the change itself is left to onToggle.
                FocusableRow(onClick = onToggle) {
                    Text(if (toggleChecked) "On" else "Off", color = Color.White, fontSize = 13.sp)
                }
                // The extra toggle row is composed only when showExtraToggle is true, so it is
                // absent from focus traversal otherwise.
                if (showExtraToggle) {
                    Spacer(Modifier.height(6.dp))
                    FocusableRow(onClick = onExtraToggle) {
                        Text(if (extraToggleChecked) "On" else "Off", color = Color.White, fontSize = 13.sp)
                    }
                }
            }
        }
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // Save passes enabled = false, so FocusTextButton draws it in the primary color; Stop
            // merge keeps the default true and is drawn in the error color.
            FocusTextButton("Save", onSave, Modifier.weight(1f), false)
            Spacer(Modifier.width(12.dp))
            FocusTextButton("Stop merge", onStopMerge, Modifier.weight(1f))
        }
    }
}

/**
 * Labeled stepper that reports a new value through onChange and never changes value itself; the
 * caller must pass the updated value back in.
 */
@Composable
fun DelayRow(label: String, value: Int, onChange: (Int) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.06f), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = Color.White, fontSize = 13.sp, modifier = Modifier.weight(1f))
        // Steps by 1 ms with no bounds here: from 0, minus reports -1 and plus reports 1.
        DelayStepButton("−") { onChange(value - 1) }
        Spacer(Modifier.width(8.dp))
        // Clicking the value resets the delay.
        Box(
            modifier = Modifier
                .width(76.dp)
                .clip(RoundedCornerShape(6.dp))
                .clickable { onChange(0) }
                .padding(vertical = 6.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The value box is clickable but has no focus highlight, unlike the step buttons next
            // to it.
            Text("$value ms", color = MaterialTheme.colorScheme.primary, fontSize = 13.sp,
                fontWeight = FontWeight.Bold, maxLines = 1)
        }
        Spacer(Modifier.width(8.dp))
        DelayStepButton("+") { onChange(value + 1) }
    }
}

/**
 * 40dp square step button that switches from a 14% white fill to the primary color and gains a
 * white border while focused.
 */
@Composable
fun DelayStepButton(text: String, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.size(40.dp)
            .background(
                if (focused) MaterialTheme.colorScheme.primary else Color.White.copy(alpha = 0.14f),
                RoundedCornerShape(8.dp),
            )
            .border(
                if (focused) 1.5.dp else 0.dp,
                if (focused) Color.White else Color.Transparent,
                RoundedCornerShape(8.dp),
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
    }
}

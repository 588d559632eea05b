package app.core

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The multiview's states, shared by its launcher (MultiviewLauncher, which opens it with the playing channel's
 * slot), the host (MultiScreenHost) and the add/replace step (addChannelSourceAction).
 */
class MultiviewStates {
    /** True while the multiview is open; the launcher's next run only asks to close it ([closeRequested]). */
    val open: MutableState<Boolean> = mutableStateOf(false)
    val controls: MutableState<PlayerControlsState> = mutableStateOf(PlayerControlsState(0))
    val closeRequested: MutableState<Boolean> = mutableStateOf(false)
    /** The last slot id given out: the launcher's slot and each added screen take the next one. */
    val slotVersion: MutableState<Long> = mutableStateOf(0L)
    val slots: MutableState<List<MultiScreenSlot>> = mutableStateOf(emptyList())
    val lastRequestId: MutableState<Long> = mutableStateOf(0L)
    val selectedSlot: MutableState<Long?> = mutableStateOf(null)
    val selectedIndex: MutableState<Int> = mutableStateOf(0)
    val query: MutableState<String> = mutableStateOf("")
    /** Whether the channel picker is open (addChannelSourceAction closes it once a channel is in place). */
    val pickerOpen: MutableState<Boolean> = mutableStateOf(false)
    val pendingChannel: MutableState<String?> = mutableStateOf(null)
    /** Goes up with each open and each channel put in place; the overlay then moves the focus to its slot. */
    val changes: MutableState<Int> = mutableStateOf(0)
    val loading: MutableState<Boolean> = mutableStateOf(false)

    /** The launcher over the channel now playing ([current]) and its [sources]. */
    fun launcher(current: ChannelSource2?, sources: List<ChannelSource2>, channelName: String, context: Context): MultiviewLauncher =
        MultiviewLauncher(current, sources, channelName, context, open, controls, closeRequested, slotVersion, slots,
            lastRequestId, selectedSlot, selectedIndex, query, pickerOpen, pendingChannel, changes)
}

/**
 * The multiview (cv.tvplus MultiScreen): each slot gets a player that liveTVPlayer builds (buildPlayer) playing the
 * slot's source (prepareSource), kept in a map by slot id for the overlay (MultiScreenOverlay); a slot's player is
 * released when the slot goes (FocusListState kind 7, EffectDisposer kind 7). A click on a screen opens the menu
 * (MultiScreenMenuPanel), whose "Add screen" and "Change channel" open the channel picker (MultiScreenChannelPicker)
 * over the backend's channels, and a channel picked there is put in place by addChannelSourceAction.
 */
@Composable
fun MultiScreenHost(states: MultiviewStates, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val services = remember { EntryPointAccessors.fromApplication(context.applicationContext, AppServiceProvider::class.java) }
    val players = remember { mutableStateMapOf<Long, ExoPlayer>() }
    val focusedSlot = remember { mutableStateOf(states.slots.value.firstOrNull()?.id ?: 0L) }
    val enlargedSlot = remember { mutableStateOf<Long?>(null) }
    val enlargedLevel = remember { mutableStateOf(0) }
    val menuOpen = remember { mutableStateOf(false) }
    // The slot whose channel the picker replaces; null adds a screen.
    val pickerSlot = remember { mutableStateOf<Long?>(null) }
    val channels = remember { mutableStateOf<List<Channel2>?>(null) }

    // The launcher's run while open asks to close the multiview: the slots go, and their players with them.
    LaunchedEffect(states.closeRequested.value) {
        if (states.closeRequested.value) {
            states.slots.value = emptyList()
            states.open.value = false
            states.closeRequested.value = false
        }
    }

    for (slot in states.slots.value) {
        key(slot.id) {
            val player = remember { buildPlayer(context).also { players[slot.id] = it } }
            @Suppress("UNCHECKED_CAST")
            DisposableEffect(slot.id, effect = FocusListState(players, slot, 7.toByte()) as DisposableEffectScope.() -> DisposableEffectResult)
            val source = slot.resolveChannel()
            LaunchedEffect(player, source) {
                if (source != null) prepareSource(context, player, normalizeTrack(source), C.TIME_UNSET)
            }
        }
    }

    val openPicker = { slotId: Long? ->
        pickerSlot.value = slotId
        menuOpen.value = false
        states.pickerOpen.value = true
    }
    // The picker's channels: the backend's first page of live TV channels, loaded when it opens. A failed load
    // leaves them null (the picker's spinner), so the picker's next opening asks again.
    if (states.pickerOpen.value && channels.value == null) {
        LaunchedEffect(Unit) {
            channels.value = try {
                services.apiService().getChannels(1).body()?.channels
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        MultiScreenOverlay(
            states.slots.value, players, focusedSlot.value, enlargedSlot.value, enlargedLevel.value,
            { focusedSlot.value = it }, { menuOpen.value = true }, { openPicker(null) }, states.changes.value,
            null, null, null, null, null, null, Modifier.fillMaxSize(),
        )
        if (menuOpen.value) {
            MultiScreenMenuPanel(
                states.slots.value, focusedSlot.value, enlargedSlot.value, enlargedLevel.value,
                { openPicker(null) },
                { openPicker(it) },
                { id -> states.slots.value = states.slots.value.filter { it.id != id }; menuOpen.value = false },
                { id ->
                    // A screen enlarged again takes the next larger size.
                    if (enlargedSlot.value == id) enlargedLevel.value = (enlargedLevel.value + 1).coerceAtMost(enlargedWeights.lastIndex)
                    else { enlargedSlot.value = id; enlargedLevel.value = 0 }
                },
                { enlargedSlot.value = null; enlargedLevel.value = 0 },
                // The first commit holds no per-screen settings panel: the plainest step is the screen's focus.
                { focusedSlot.value = it; menuOpen.value = false },
                { states.closeRequested.value = true },
                { menuOpen.value = false },
                Modifier.align(Alignment.CenterEnd).width(340.dp).fillMaxHeight().padding(16.dp),
            )
        }
        if (states.pickerOpen.value) {
            val list = channels.value.orEmpty()
            val query = states.query.value
            val shown = list.filter { query.isBlank() || it.name.contains(query, ignoreCase = true) }
            MultiScreenChannelPicker(
                // The picker's rows are Channel; each row's id is its place in the backend's list.
                shown.map { Channel(id = list.indexOf(it), name = it.name, logo = it.logoUrl) },
                channels.value == null, states.loading.value, query,
                { states.query.value = it },
                { picked ->
                    val channel = list[picked.id]
                    scope.launch(block = addChannelSourceAction(services, pickerSlot.value, ChannelItem(channelId = channel.id, channelName = channel.name),
                        context, states.loading, states.slots, states.slotVersion, states.pickerOpen, states.pendingChannel, states.changes))
                },
                { states.pickerOpen.value = false },
                if (pickerSlot.value == null) "Add screen" else "Change channel",
                Modifier.align(Alignment.Center).width(420.dp).padding(16.dp),
            )
        }
    }
}

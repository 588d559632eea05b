/*
 * Both functions suspend on loadTrackOptions for the given player and source, then replace
 * itemsState's list with the result, which notifies readers of that state.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

suspend fun loadPlayerItems(
    player: ExoPlayer,
    source: ChannelSource2,
    itemsState: MutableState<List<Any>>
) {
    itemsState.value = loadTrackOptions(player, source)
}

suspend fun loadPendingPlayerItems(
    player: ExoPlayer,
    source: ChannelSource2,
    itemsState: MutableState<List<Any>>
) {
    val items = loadTrackOptions(player, source)
    itemsState.value = items
    itemsState.value.size
}

/*
 * Renders the live TV side menu panel inside a BoxWithConstraints. The fifteen MutableState fields
 * are shared between the panel's displayed values and the remembered callback objects, which hold
 * the state holders rather than snapshots of their values.
 */
package app.core

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Implements the composable function type, so an instance can be passed wherever
 * BoxWithConstraintsScope content is expected.
 */
class LiveTvOverlayContent(
    val channelList: MutableState<List<Any?>>,
    val channelId: MutableState<Long>,
    val programId: MutableState<Long?>,
    val position: MutableState<Int>,
    val isPlaying: MutableState<Boolean>,
    val showControls: MutableState<Boolean>,
    val showEpg: MutableState<Boolean>,
    val isMuted: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val isLoading: MutableState<Boolean>,
    val selectedTab: MutableState<Int>,
    val searchQuery: MutableState<String>,
    val isRefreshing: MutableState<Boolean>,
    val subtitleTrack: MutableState<Any?>,
    val audioTrack: MutableState<Any?>,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) = with(scope) {
        // component1 reads each state's current value, so this invoke recomposes when channelList,
        // channelId, programId or position change. The modifier pins the panel to the center-end
        // at 340dp wide, with 16dp padding inside that width, and caps its height at 90% of the
        // box height: a maxHeight of 800dp gives at most 720dp.
        MultiScreenMenuPanel(
            categories = channelList.component1(),
            channels = channelId.component1(),
            selectedChannel = programId.component1(),
            onChannelClick = position.component1(),
            onVideoClick = remember {
                // remember has no keys here, so each handler is built once per composition slot
                // and keeps the state objects it first received.
                SearchHandler(isPlaying, showControls, showEpg, isMuted, 1)
            },
            onFullScreenClick = remember {
                StateCallback(isPlaying, showControls, showEpg, isMuted, 1)
            },
            content = remember {
                // Passing the state holders rather than their values lets this content read and
                // write them after it is created.
                ShelfSectionContent(
                    channelList,
                    errorMessage,
                    isMuted,
                    showEpg,
                    showControls,
                    channelId,
                    programId,
                    position,
                    isLoading,
                    selectedTab,
                    searchQuery,
                    isRefreshing,
                )
            },
            onPlay = remember {
                StateCallback(programId, position, isMuted, isRefreshing, 2)
            },
            onPause = remember {
                SearchHandler(position, programId, isMuted, isRefreshing, 2)
            },
            onStop = remember {
                StateCallback(subtitleTrack, audioTrack, isLoading, isMuted, 3)
            },
            onForward = remember {
                EpgHandler(
                    errorMessage,
                    isMuted,
                    showEpg,
                    showControls,
                    channelList,
                    channelId,
                    programId,
                    position,
                    isLoading,
                    selectedTab,
                    searchQuery,
                )
            },
            onRewind = remember {
                // Like the other handlers, this one receives states such as isMuted, so changes it
                // makes are visible to the rest of the panel.
                StateUpdateAction2(isMuted, isRefreshing, 5)
            },
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(340.dp)
                .heightIn(max = maxHeight * 0.9f)
                .padding(16.dp),
        )
    }
}

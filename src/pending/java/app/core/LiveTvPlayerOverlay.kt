/*
 * Renders the live TV player's overlay panel inside a box that knows its own constraints. It sizes
 * and places the panel from the available width and height, then hands LiveTvPlayerContent a
 * snapshot of many shared state holders along with event callbacks. The caller owns these holders.
 * They are also passed directly to ChannelSelectAction and PlayerResetAction, so changes made
 * there show up here on the next composition. Callbacks are kept across recompositions in the
 * composer's remembered slots, so the sequence of remember reads must stay the same on every pass.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(InternalComposeApi::class)
class LiveTvPlayerOverlay(
    val title: String, val controller: PlayerController, val services: AppServiceProvider, val context: Context,
    val syncState: PlayerSyncState, val isCompact: MutableState<Boolean>, val currentChannel: MutableState<Channel2?>,
    val showInfo: MutableState<Boolean>, val selectedIndex: MutableState<Int>, val focusedIndex: MutableState<Int>,
    val showSettings: MutableState<Boolean>, val isLoading: MutableState<Boolean>, val showChannelList: MutableState<Boolean>,
    val items: MutableState<List<Any?>>, val isSearching: MutableState<Boolean>, val searchQuery: MutableState<String?>,
    val isFavorite: MutableState<Boolean>, val isSwitching: MutableState<Boolean>, val showGuide: MutableState<Boolean>
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as BoxWithConstraintsScope
        val composer = p2 as Composer
        var changed = p3 as Int

        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // When the composer reports nothing to redo, the body is skipped and the earlier output
        // stays in place, so any new work must come after this check.
        if (!composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }

        // Compact layout docks the panel at the bottom, otherwise it sits on the right side
        val modifier = if (isCompact.value) {
            // align needs the BoxWithConstraintsScope receiver, hence with(scope). Width is 90% of
            // the box, capped at 680.dp: a 600.dp box gives 540.dp and a 1000.dp box gives 680.dp.
            // Height is at most half the box.
            with(scope) { Modifier.align(Alignment.BottomCenter) }
                .width(minOf(scope.maxWidth * 0.9f, 680.dp))
                .heightIn(max = scope.maxHeight * 0.5f)
                .padding(horizontal = 16.dp, vertical = 12.dp)
        } else {
            // The wide layout uses a fixed 360.dp width and up to 90% of the box height, so an
            // 800.dp tall box allows at most 720.dp.
            with(scope) { Modifier.align(Alignment.CenterEnd) }
                .width(360.dp)
                .heightIn(max = scope.maxHeight * 0.9f)
                .padding(16.dp)
        }

        // Reading each state's value here, during composition, is what makes this body run again
        // when any of them changes. showGuide is only toggled and never read, so a change to it
        // alone does not re-run this body.
        val compact = isCompact.value
        val channelName = currentChannel.value?.channelName
        val infoVisible = showInfo.value
        val selected = selectedIndex.value
        val focused = focusedIndex.value
        val settingsVisible = showSettings.value
        val loading = isLoading.value
        val channelListVisible = showChannelList.value
        val itemList = items.value
        val searching = isSearching.value
        val query = searchQuery.value
        val favorite = isFavorite.value

        // Each toggle or setter below is built only on the first pass, when its slot still holds
        // Composer.Empty, and is reused afterwards. The holders it captures are this instance's
        // own fields.
        var toggleChannelList = composer.rememberedValue()
        if (toggleChannelList === Composer.Empty) {
            toggleChannelList = { showChannelList.value = !showChannelList.value }
            composer.updateRememberedValue(toggleChannelList)
        }

        var onQueryChange = composer.rememberedValue()
        if (onQueryChange === Composer.Empty) {
            onQueryChange = { text: String -> searchQuery.value = text }
            composer.updateRememberedValue(onQueryChange)
        }

        // Re-created whenever one of the captured instances changes
        val keysChanged = composer.changedInstance(controller) or composer.changedInstance(services) or
                composer.changedInstance(context)
        // The plain or above, rather than ||, makes all three changedInstance checks run on every
        // pass. Each check uses its own remembered slot, so short-circuiting would skip slots and
        // misalign every later read.
        var onChannelSelected = composer.rememberedValue()
        // When any key changed, a fresh ChannelSelectAction replaces the stored one even though
        // the slot is already filled.
        if (keysChanged || onChannelSelected === Composer.Empty) {
            onChannelSelected = ChannelSelectAction(
                controller, isFavorite, services, context, currentChannel, isSwitching, showInfo,
                selectedIndex, focusedIndex, isCompact
            )
            composer.updateRememberedValue(onChannelSelected)
        }

        var toggleInfo = composer.rememberedValue()
        if (toggleInfo === Composer.Empty) {
            toggleInfo = { showInfo.value = !showInfo.value }
            composer.updateRememberedValue(toggleInfo)
        }

        var onSelectedIndexChange = composer.rememberedValue()
        if (onSelectedIndexChange === Composer.Empty) {
            onSelectedIndexChange = { index: Int -> selectedIndex.value = index }
            composer.updateRememberedValue(onSelectedIndexChange)
        }

        var onFocusedIndexChange = composer.rememberedValue()
        if (onFocusedIndexChange === Composer.Empty) {
            onFocusedIndexChange = { index: Int -> focusedIndex.value = index }
            composer.updateRememberedValue(onFocusedIndexChange)
        }

        var toggleSettings = composer.rememberedValue()
        if (toggleSettings === Composer.Empty) {
            toggleSettings = { showSettings.value = !showSettings.value }
            composer.updateRememberedValue(toggleSettings)
        }

        // PlayerResetAction is rebuilt only when syncState becomes a different instance. The other
        // holders it captures are not checked.
        val syncChanged = composer.changedInstance(syncState)
        var onReset = composer.rememberedValue()
        if (syncChanged || onReset === Composer.Empty) {
            onReset = PlayerResetAction(
                syncState, isCompact, currentChannel, isSwitching, showInfo, selectedIndex, focusedIndex,
                showChannelList
            )
            composer.updateRememberedValue(onReset)
        }

        var toggleGuide = composer.rememberedValue()
        if (toggleGuide === Composer.Empty) {
            toggleGuide = { showGuide.value = !showGuide.value }
            composer.updateRememberedValue(toggleGuide)
        }

        // Remembered values come back as Any?, hence the casts to each callback type. The composer
        // and the trailing integers are passed on to LiveTvPlayerContent unchanged.
        @Suppress("UNCHECKED_CAST")
        LiveTvPlayerContent(
            title, compact, channelName, infoVisible, selected, focused, settingsVisible, loading,
            channelListVisible, toggleChannelList as () -> Unit, itemList, searching, favorite, query,
            onQueryChange as (String) -> Unit, onChannelSelected as ChannelSelectAction, toggleInfo as () -> Unit,
            onSelectedIndexChange as (Int) -> Unit, onFocusedIndexChange as (Int) -> Unit,
            toggleSettings as () -> Unit, onReset as PlayerResetAction, toggleGuide as () -> Unit,
            modifier, composer, 805306368, 920150016, 48
        )
    }
}

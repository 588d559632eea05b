/*
 * Moves a tab row's selection and its focus to the tab with a fixed title chosen by variant: 0 is
 * Music, 1 and 3 are Home, 2 is Search, 4 is TV, 5 is Sport & Events, 6 is VOD, and any other
 * value is Radio. Each branch takes the first tab whose title matches exactly. It writes that
 * index into the GridSelection state and then asks the requester stored under that index for
 * focus. When no title matches, neither the state nor the focus changes.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

// Moves the selection and the focus to the tab whose title belongs to the variant.
class TabFocusAction(
    val tabs: List<NavigationItem>,
    val focusRequesters: Map<Int, FocusRequester>,
    val tabState: MutableState<GridSelection>,
    val variant: Byte
) : Function0<Any> {
    /**
     * Every branch returns Unit, whether or not a matching tab was found.
     */
    override fun invoke(): Any {
        val unit = Unit
        when (variant.toInt()) {
            0 -> {
                // indexOfFirst gives -1 when nothing matches, and the comparison is
                // case-sensitive. For tabs titled Home, Music and TV, musicIndex is 1, but a tab
                // titled "music" would give -1.
                val musicIndex = tabs.indexOfFirst { it.title == "Music" }
                if (musicIndex >= 0) {
                    // Only focusedIndex is replaced, and copy keeps the other GridSelection fields. The
                    // selection is updated before focus is requested. If the map has no requester
                    // for that index, the selection still moves but focus does not.
                    tabState.value = tabState.value.copy(focusedIndex = musicIndex)
                    focusRequesters[musicIndex]?.requestFocus()
                }
                return unit
            }
            1 -> {
                val homeIndex = tabs.indexOfFirst { it.title == "Home" }
                if (homeIndex >= 0) {
                    tabState.value = tabState.value.copy(focusedIndex = homeIndex)
                    focusRequesters[homeIndex]?.requestFocus()
                }
                return unit
            }
            2 -> {
                val searchIndex = tabs.indexOfFirst { it.title == "Search" }
                if (searchIndex >= 0) {
                    tabState.value = tabState.value.copy(focusedIndex = searchIndex)
                    focusRequesters[searchIndex]?.requestFocus()
                }
                return unit
            }
            3 -> {
                // This repeats variant 1 exactly, so two variant values lead to the Home tab.
                val homeIndex = tabs.indexOfFirst { it.title == "Home" }
                if (homeIndex >= 0) {
                    tabState.value = tabState.value.copy(focusedIndex = homeIndex)
                    focusRequesters[homeIndex]?.requestFocus()
                }
                return unit
            }
            4 -> {
                val tvIndex = tabs.indexOfFirst { it.title == "TV" }
                if (tvIndex >= 0) {
                    tabState.value = tabState.value.copy(focusedIndex = tvIndex)
                    focusRequesters[tvIndex]?.requestFocus()
                }
                return unit
            }
            5 -> {
                // The whole string must match, including the ampersand and spaces, so a tab titled
                // "Sport and Events" is not found.
                val sportIndex = tabs.indexOfFirst { it.title == "Sport & Events" }
                if (sportIndex >= 0) {
                    tabState.value = tabState.value.copy(focusedIndex = sportIndex)
                    focusRequesters[sportIndex]?.requestFocus()
                }
                return unit
            }
            6 -> {
                val vodIndex = tabs.indexOfFirst { it.title == "VOD" }
                if (vodIndex >= 0) {
                    tabState.value = tabState.value.copy(focusedIndex = vodIndex)
                    focusRequesters[vodIndex]?.requestFocus()
                }
                return unit
            }
            else -> {
                // The else branch handles 7 and also any other byte, including negative ones, so
                // an unknown variant always targets Radio.
                val radioIndex = tabs.indexOfFirst { it.title == "Radio" }
                if (radioIndex >= 0) {
                    tabState.value = tabState.value.copy(focusedIndex = radioIndex)
                    focusRequesters[radioIndex]?.requestFocus()
                }
                return unit
            }
        }
    }
}

/*
 * Handles key-down events at the sidebar level and returns true only for the keys it acts on. Back
 * or Escape call onBack. Left acts only while sidebarVisible is true: it sets focusOnSidebar,
 * selects the item whose route is "music" and requests focus from that item's requester.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class SidebarKeyHandler(
    val onBack: () -> Unit,
    val items: List<NavigationItem>,
    val requesters: Map<Int, FocusRequester>,
    val sidebarVisible: MutableState<Boolean>,
    val focusOnSidebar: MutableState<Boolean>,
    val selectedIndex: MutableIntState,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val event = o as KeyEvent
        var handled = false
        if (event.type == KeyEventType.KeyDown) {
            val key = event.key
            if (key == Key.Back || key == Key.Escape) {
                onBack()
                handled = true
            } else if (key == Key.DirectionLeft && sidebarVisible.value) {
                focusOnSidebar.value = true
                val settingsIndex = items.indexOfFirst { it.route == "music" }
                // A missing "music" route gives -1, which leaves selectedIndex and focus
                // unchanged.
                if (settingsIndex >= 0) {
                    selectedIndex.intValue = settingsIndex
                    // A null lookup skips the focus request, yet the selection change above stays
                    // in place.
                    requesters[settingsIndex]?.requestFocus()
                }
                handled = true
            }
        }
        return handled
    }
}

/*
 * Steers focus by key through a vertical list, its footer and a side target. The caller passes the
 * event, the current index, and whether the footer has focus. selectedIndex and focusOnFooter are
 * updated before each focus request, and -1 in selectedIndex means no list item is selected.
 * Key-down events for the four directions return true, except Down on the footer, and every other
 * event returns false.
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

class ListKeyNavigator(private val items: List<*>, private val requesters: Map<Int, FocusRequester>, private val footerRequester: FocusRequester, private val sideRequester: FocusRequester, private val selectedIndex: MutableIntState, private val focusOnFooter: MutableState<Boolean>, private val inSideBar: MutableState<Boolean>) :
    Function3<KeyEvent, Int, Boolean, Boolean> {
    override fun invoke(p1: KeyEvent, p2: Int, p3: Boolean): Boolean {
        if (p1.type == KeyEventType.KeyDown) {
            when (p1.key) {
                Key.DirectionUp -> if (p3) {
                    val last = items.size - 1
                    // On an empty list last is -1, so Up from the footer does nothing but is still
                    // consumed.
                    if (last >= 0) {
                        selectedIndex.intValue = last
                        focusOnFooter.value = false
                        requesters[last]?.requestFocus()
                    }
                } else if (p2 > 0) {
                    val prev = p2 - 1
                    selectedIndex.intValue = prev
                    focusOnFooter.value = false
                    requesters[prev]?.requestFocus()
                }

                Key.DirectionDown -> if (!p3) {
                    if (p2 < items.size - 1) {
                        val nextIndex = p2 + 1
                        selectedIndex.intValue = nextIndex
                        focusOnFooter.value = false
                        requesters[nextIndex]?.requestFocus()
                    } else {
                        selectedIndex.intValue = -1
                        focusOnFooter.value = true
                        footerRequester.requestFocus()
                    }
                } else {
                    // Down on the footer is left for other handlers.
                    return false
                }

                Key.DirectionRight -> {
                    inSideBar.value = false
                    selectedIndex.intValue = -1
                    focusOnFooter.value = false
                    sideRequester.requestFocus()
                }

                Key.DirectionLeft -> {
                }

                else -> return false
            }
            return true
        }
        return false
    }
}

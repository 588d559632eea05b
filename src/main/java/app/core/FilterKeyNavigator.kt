/*
 * Handles D-pad key-down events for a vertical list of filter entries, moving the highlight and
 * keyboard focus between the entries, the first focus target and the content area. A caller passes
 * each event together with the entry's index and a single-mode flag, and invoke reports whether
 * the event was consumed. The shared selectedIndex and focusActive states are set before each
 * requestFocus call, so the selection state and the focus move stay together.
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

/**
 * focusRequesters is keyed by entry index, and a missing entry is skipped by the safe call. In
 * that case selectedIndex still changes but focus does not move.
 */
class FilterKeyNavigator(
        val items: List<Any?>,
        val focusRequesters: Map<Int, FocusRequester>,
        val firstFocusRequester: FocusRequester,
        val contentFocusRequester: FocusRequester,
        val selectedIndex: MutableIntState,
        val focusActive: MutableState<Boolean>,
        val expandedState: MutableState<Boolean>
) : Function3<Any, Any, Any, Any> {
        /**
         * Returns a Boolean boxed as Any. Only key-down events are examined, so key-up events and
         * any other key return false and are left to other handlers. The untyped arguments are
         * cast, so anything but a KeyEvent, a Number and a Boolean throws ClassCastException.
         */
        override fun invoke(keyEvent: Any, index: Any, singleMode: Any): Any {
                val event = keyEvent as KeyEvent
                val currentIndex = (index as Number).toInt()
                val isSingle = singleMode as Boolean

                var handled = false
                if (event.type == KeyEventType.KeyDown) {
                        when (event.key) {
                                Key.DirectionUp -> {
                                        // In single mode Up jumps straight to the last entry
                                        // instead of stepping, so with 3 items it selects index 2.
                                        // With no items, last is -1 and nothing changes.
                                        if (isSingle) {
                                                val last = items.size - 1
                                                if (last >= 0) {
                                                        selectedIndex.intValue = last
                                                        focusActive.value = false
                                                        focusRequesters[last]?.requestFocus()
                                                }
                                        } else if (currentIndex > 0) {
                                                val prev = currentIndex - 1
                                                selectedIndex.intValue = prev
                                                focusActive.value = false
                                                focusRequesters[prev]?.requestFocus()
                                        }
                                        // Up is consumed in every case, including index 0 and an
                                        // empty list, so it never reaches an outer handler.
                                        handled = true
                                }
                                Key.DirectionDown -> {
                                        // Down is consumed only outside single mode. In single
                                        // mode handled stays false and the event passes on.
                                        if (!isSingle) {
                                                if (currentIndex < items.size - 1) {
                                                        val next = currentIndex + 1
                                                        selectedIndex.intValue = next
                                                        focusActive.value = false
                                                        focusRequesters[next]?.requestFocus()
                                                } else {
                                                        // Past the last entry, Down leaves the list. With 3
                                                        // items at index 2, the selection becomes -1,
                                                        // focusActive becomes true and focus goes to
                                                        // firstFocusRequester.
                                                        selectedIndex.intValue = -1
                                                        focusActive.value = true
                                                        firstFocusRequester.requestFocus()
                                                }
                                                handled = true
                                        }
                                }
                                Key.DirectionRight -> {
                                        // Right collapses the expanded panel, clears the selection
                                        // and hands focus to the content area.
                                        expandedState.value = false
                                        selectedIndex.intValue = -1
                                        focusActive.value = false
                                        contentFocusRequester.requestFocus()
                                        handled = true
                                }
                                // Left is swallowed with no state change.
                                Key.DirectionLeft -> handled = true
                        }
                }
                return handled
        }
}

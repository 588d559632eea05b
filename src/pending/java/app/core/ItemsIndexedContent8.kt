/*
 * Renders one row of a lazy list, chosen by the mode byte given at construction: an event category
 * pill, a live event card, or a radio category pill. Each call receives an index into the items
 * list and its parallel focusRequesters list, so both lists must be at least index+1 long. The
 * items at that index must have the type the mode expects, or the cast throws. Selection
 * highlighting is read from the shared uiState during composition. Focus, key and click callbacks
 * are built once and remembered, and they call the supplied actions.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Because uiState is a MutableState read inside invoke, changing its section, flags or index
 * recomposes the rows that read it and moves the highlight.
 */
class ItemsIndexedContent8(
    val items: List<Any?>,
    val focusRequesters: List<FocusRequester>,
    val onItemAction: () -> Unit,
    val onClickAction: (Any?) -> Unit,
    val onSelectAction: (Any?) -> Unit,
    val uiState: MutableState<FocusItem>,
    val mode: Byte
) {
    /**
     * As an operator invoke, an instance is called directly as content(scope, index) for each row
     * position.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The mode selects the row being rendered: event category pills, live event cards or radio category pills.
        when (mode.toInt()) {
            // Mode 0 expects items to hold EventCategory values.
            0 -> {
                val item = items[index] as EventCategory
                // All three conditions must hold, so uiState index 2 with isEventCategory true in
                // LIVE_EVENTS highlights only pill 2, and the same index in RADIO_ITEMS highlights
                // none.
                val selected = uiState.value.section ==
                    ContentType2.LIVE_EVENTS &&
                    uiState.value.isEventCategory &&
                    uiState.value.index == index
                // focusRequester and onFocusChanged come before focusable so that they attach to
                // the focus target that focusable creates.
                val focusModifier = Modifier
                    .focusRequester(focusRequesters[index])
                    .onFocusChanged(
                        remember(index, onItemAction) {
                            // The handler is remembered on index and onItemAction, so
                            // recompositions reuse one instance until either changes; it gets tag
                            // 1, and the other branches pass 3 and 6.
                            FocusSelectionHandler(index, onItemAction, uiState, 1.toByte()) as (FocusState) -> Unit
                        }
                    )
                    .onKeyEvent(
                        remember(onClickAction, index, onSelectAction) {
                            // This key handler is rebuilt only when the click action, index or
                            // select action changes.
                            KeyHandler4(index, onClickAction, onSelectAction)
                        }
                    )
                    .focusable()
                // Padding comes last so it insets the text inside both borders. A selected pill
                // gets the blue color and a 2dp white outline; otherwise it gets 12% white with a
                // 1dp, 20% white outline.
                val clickModifier = focusModifier.clickable(
                    onClick = remember(onClickAction, index) {
                        ClickCallback(onClickAction, index, 0.toByte())
                    }
                )
                    .roundedBorder(
                        18.0f,
                        if (selected) Color(0xFF1976D2) else Color.White.copy(alpha = 0.12f)
                    )
                    .roundedBorderWithWidth(
                        18.0f,
                        (if (selected) 2.0f else 1.0f).dp,
                        if (selected) Color.White else Color.White.copy(alpha = 0.2f)
                    )
                    .padding(horizontal = 16.dp, vertical = 9.dp)
                // The text stays on one line, ends in an ellipsis when too long, and turns bold
                // when selected.
                Box(clickModifier, contentAlignment = Alignment.TopStart) {
                    Text(
                        text = item.category,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false
                    )
                }
            }
            // Mode 1 expects LiveEvent items and sizes each card to a fixed 196dp width.
            1 -> {
                val event = items[index] as LiveEvent
                Box(Modifier.width(196.dp), contentAlignment = Alignment.TopStart) {
                    // Unlike the pill branches, this also requires that no overlay or popup is
                    // shown, so a matching card loses its highlight while either is open.
                    val selected = uiState.value.section ==
                        ContentType2.LIVE_EVENTS &&
                        !uiState.value.isEventCategory &&
                        !uiState.value.isOverlayShown &&
                        !uiState.value.isPopupShown &&
                        uiState.value.index == index
                    val requester = focusRequesters[index]
                    // The key and click handlers are keyed on the event rather than the index, so
                    // a different event at the same position rebuilds them.
                    val focusHandler = remember(index, onItemAction) {
                        FocusSelectionHandler(index, onItemAction, uiState, 3.toByte())
                    }
                    val keyHandler = remember(onClickAction, event, onSelectAction) {
                        EventKeyHandler(onClickAction, event, onSelectAction)
                    }
                    val clickHandler = remember(onClickAction, event) {
                        EventClickCallback(onClickAction, event, 0.toByte())
                    }
                    // The requester and handlers are passed on to LiveEventCard rather than
                    // applied as modifiers here.
                    LiveEventCard(event, selected, requester, focusHandler, keyHandler, clickHandler)
                }
            }
            else -> {
                // Any mode other than 0 or 1 lands here, so its items must be RadioCategory
                // values.
                val item = items[index] as RadioCategory
                // Radio selection needs the RADIO_ITEMS section and the radio category flag,
                // mirroring the event category test.
                val selected = uiState.value.section ==
                    ContentType2.RADIO_ITEMS &&
                    uiState.value.isRadioCategory &&
                    uiState.value.index == index
                val focusModifier = Modifier
                    .focusRequester(focusRequesters[index])
                    .onFocusChanged(
                        remember(index, onItemAction) {
                            FocusSelectionHandler(index, onItemAction, uiState, 6.toByte()) as (FocusState) -> Unit
                        }
                    )
                    .onKeyEvent(
                        remember(onClickAction, item, onSelectAction) {
                            // The radio key handler is keyed on the item itself, not on its index.
                            RadioKeyHandler(onClickAction, item, onSelectAction)
                        }
                    )
                    .focusable()
                val clickModifier = focusModifier.clickable(
                    onClick = remember(onClickAction, item) {
                        RadioClickCallback(onClickAction, item, 2.toByte())
                    }
                )
                    .roundedBorder(
                        18.0f,
                        if (selected) Color(0xFF1976D2) else Color.White.copy(alpha = 0.12f)
                    )
                    .roundedBorderWithWidth(
                        18.0f,
                        (if (selected) 2.0f else 1.0f).dp,
                        if (selected) Color.White else Color.White.copy(alpha = 0.2f)
                    )
                    .padding(horizontal = 16.dp, vertical = 9.dp)
                // The layout matches the event category pill, but it shows the radio category
                // name.
                Box(clickModifier, contentAlignment = Alignment.TopStart) {
                    Text(
                        text = item.name,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false
                    )
                }
            }
        }
    }
}

/*
 * Builds one home-screen row inside a lazy list: the object is itself a function of LazyListScope,
 * so passing it as the list's content emits the row's entries. Each constructor fixes variant and
 * stores the same callbacks in its own parameter order. invoke branches on variant and emits one
 * entry per element of items, then a trailing "more" entry built by HomeRowItemContent.
 * selectedItem is shared focus state: the radio cards both read it to decide highlighting and
 * write it when they gain focus.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * The suppression covers the casts in invoke that turn the stored itemHandler back into a function
 * of a specific arity.
 */
@Suppress("UNCHECKED_CAST")
class HomeSectionsContent : (LazyListScope) -> Unit {

    // Selects the home row this content builds: 0 live events, 1 VOD, 2 radio
    private val variant: Byte
    private val items: List<Any?>
    private val extraItems: List<Any?>
    /**
     * The field is typed as Function<Unit> so one field can hold either a one-argument or a
     * three-argument lambda. The casts in invoke rely on each constructor having stored the arity
     * its variant expects.
     */
    private val itemHandler: Function<Unit>
    private val onRowAction: () -> Unit
    private val onItemClick: (Any?) -> Unit
    /**
     * The radio branch reads this as a FocusItem and overwrites it when a card gains focus.
     */
    private val selectedItem: MutableState<Any?>
    private val onMoreClick: () -> Unit
    private val focusRequester: FocusRequester

    constructor(
        items: List<Any?>, extraItems: List<Any?>, itemHandler: (Any?, Any?, Any?) -> Unit, onRowAction: () -> Unit,
        onItemClick: (Any?) -> Unit, selectedItem: MutableState<Any?>, onMoreClick: () -> Unit,
        focusRequester: FocusRequester
    ) {
        variant = 2
        this.items = items
        this.extraItems = extraItems
        // Only this constructor takes a three-argument handler (the station, the row's stations and
        // its index), matching the three-argument cast in the else branch.
        this.itemHandler = itemHandler
        this.onRowAction = onRowAction
        this.onItemClick = onItemClick
        this.selectedItem = selectedItem
        this.onMoreClick = onMoreClick
        this.focusRequester = focusRequester
    }

    /**
     * This overload has the same parameter types as the live-events one, in a different order.
     * That order alone decides which constructor a call binds to, and so which variant is built.
     */
    constructor(
        items: List<Any?>, onRowAction: () -> Unit, onItemClick: (Any?) -> Unit, itemHandler: (Any?) -> Unit,
        selectedItem: MutableState<Any?>, extraItems: List<Any?>, onMoreClick: () -> Unit,
        focusRequester: FocusRequester
    ) {
        variant = 1
        this.items = items
        this.onRowAction = onRowAction
        this.onItemClick = onItemClick
        this.itemHandler = itemHandler
        this.selectedItem = selectedItem
        this.extraItems = extraItems
        this.onMoreClick = onMoreClick
        this.focusRequester = focusRequester
    }

    constructor(
        items: List<Any?>,
        extraItems: List<Any?>,
        onRowAction: () -> Unit,
        onItemClick: (Any?) -> Unit,
        itemHandler: (Any?) -> Unit,
        selectedItem: MutableState<Any?>,
        onMoreClick: () -> Unit,
        focusRequester: FocusRequester
    ) {
        variant = 0
        this.items = items
        this.extraItems = extraItems
        this.onRowAction = onRowAction
        this.onItemClick = onItemClick
        this.itemHandler = itemHandler
        this.selectedItem = selectedItem
        this.onMoreClick = onMoreClick
        this.focusRequester = focusRequester
    }

    override fun invoke(lazyColumn: LazyListScope) {
        when (variant.toInt()) {
            0 -> {
                val onEventAction = itemHandler as (Any?) -> Unit
                // Keys come from hashCode, so the elements of items need distinct hash codes,
                // because the lazy list rejects duplicate keys.
                lazyColumn.itemsIndexed(items, key = { _, item -> item.hashCode() }) { index, item ->
                    LiveEventItemContent(
                        item,
                        extraItems,
                        onRowAction,
                        onItemClick,
                        onEventAction,
                        selectedItem,
                        index
                    )
                }
                // The "more" entry follows the last item. Here onEventAction is passed in the slot
                // where the other branches pass onItemClick.
                lazyColumn.item(key = "home_live_events_more", content = HomeRowItemContent(
                        onMoreClick,
                        focusRequester,
                        onRowAction,
                        onEventAction,
                        selectedItem,
                        1
                    ) as @Composable LazyItemScope.() -> Unit)
            }

            1 -> {
                // This branch uses the count-based overload, so its key lambda looks up
                // items[index] for each position.
                val onVodAction = itemHandler as (Any?) -> Unit
                // FocusableItemContent draws the index-th card of the list it holds.
                lazyColumn.items(items.size, key = { index -> items[index].hashCode() }, itemContent = FocusableItemContent(
                        items,
                        onRowAction,
                        onItemClick,
                        items,
                        onVodAction,
                        selectedItem,
                        extraItems
                    ) as @Composable LazyItemScope.(Int) -> Unit)
                lazyColumn.item(key = "home_vod_more", content = HomeRowItemContent(onMoreClick, focusRequester, onRowAction, onItemClick, selectedItem, 0) as @Composable LazyItemScope.() -> Unit)
            }

            else -> {
                // Each card calls the handler with the station, the full station list and the
                // station's index.
                val onStationAction = itemHandler as (Any?, Any?, Any?) -> Unit
                lazyColumn.itemsIndexed(items, key = { _, item -> item.hashCode() }) { index, item ->
                    // The radio case of ItemsIndexedContent (which waits in src/pending): the station's
                    // card with its requester, marked while it holds the focus.
                    val focus = selectedItem.value as FocusItem
                    // A card is highlighted only when the focus is on a radio item that is not a
                    // category or show-more entry and has the same index. For example, when the
                    // card at index 3 gains focus, it writes FocusItem(RADIO_ITEMS, 3, 124) and
                    // calls onRowAction, so only card 3 is highlighted on the next recomposition.
                    // Losing focus changes nothing. getOrNull gives null when extraItems is
                    // shorter than items. A key that shelfDirection maps is consumed on both
                    // KeyDown and KeyUp, but onItemClick fires only on KeyDown.
                    ApiRadioCard(
                        item as RadioStation,
                        { onStationAction(item, items, index) },
                        focus.section == ContentType2.RADIO_ITEMS && !focus.isRadioCategory && !focus.isShowMore && focus.index == index,
                        extraItems.getOrNull(index) as FocusRequester?,
                        { focused -> if (focused) { selectedItem.value = FocusItem(ContentType2.RADIO_ITEMS, index, 124); onRowAction() } },
                        { key -> shelfDirection(key.key)?.also { if (key.type == KeyEventType.KeyDown) onItemClick(it) } != null }
                    )
                }
                // Each branch ends with a "more" entry, and each passes its own final integer: 1
                // for live events, 0 for VOD and 2 here.
                lazyColumn.item(key = "home_radio_more", content = HomeRowItemContent(
                        onMoreClick,
                        focusRequester,
                        onRowAction,
                        onItemClick,
                        selectedItem,
                        2
                    ) as @Composable LazyItemScope.() -> Unit)
            }
        }
    }
}

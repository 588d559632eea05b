package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * Each constructor fixes the row type by setting variant; the constructor called decides how
 * itemHandler is cast in invoke.
 */
class HomeSectionsContent : (LazyListScope) -> Unit {

    // Selects the home row this content builds: 0 live events, 1 VOD, 2 radio
    private val variant: Byte
    private val items: List<Any?>
    private val extraItems: List<Any?>
    private val itemHandler: Function<Unit>
    private val onRowAction: () -> Unit
    private val onItemClick: (Any?) -> Unit
    private val selectedItem: MutableState<Any?>
    private val onMoreClick: () -> Unit
    private val focusRequester: FocusRequester

    constructor(
        items: List<Any?>, extraItems: List<Any?>, itemHandler: (Any?, Any?) -> Unit, onRowAction: () -> Unit,
        onItemClick: (Any?) -> Unit, selectedItem: MutableState<Any?>, onMoreClick: () -> Unit,
        focusRequester: FocusRequester
    ) {
        variant = 2
        this.items = items
        this.extraItems = extraItems
        // Only this constructor takes a two-argument handler, matching the two-argument cast in
        // the else branch.
        this.itemHandler = itemHandler
        this.onRowAction = onRowAction
        this.onItemClick = onItemClick
        this.selectedItem = selectedItem
        this.onMoreClick = onMoreClick
        this.focusRequester = focusRequester
    }

    /**
     * This has the same parameter types as the variant 0 constructor, so which one is picked
     * depends only on argument order.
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

    /**
     * Every row ends with its own "more" item after the list items, even when items is empty.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        when (variant.toInt()) {
            0 -> {
                // The cast is unchecked, so a handler of the wrong arity fails only when it is
                // called.
                val onEventAction = itemHandler as (Any?) -> Unit
                // Keys come from hashCode, so items in one row need distinct hash codes, because
                // lazy list keys must be unique.
                lazyColumn.items(items, key = { item -> item.hashCode() }) { item ->
                    LiveEventItemContent(
                        item,
                        extraItems,
                        onRowAction,
                        onItemClick,
                        onEventAction,
                        selectedItem
                    )
                }
                // The fixed string key differs per row and from the Int hash keys, so it cannot
                // clash with an item key.
                lazyColumn.item(key = "home_live_events_more") {
                    HomeRowItemContent(
                        onMoreClick,
                        focusRequester,
                        onRowAction,
                        onEventAction,
                        selectedItem
                    )
                }
            }

            1 -> {
                val onVodAction = itemHandler as (Any?) -> Unit
                lazyColumn.items(items, key = { item -> item.hashCode() }) { item ->
                    FocusableItemContent(
                        item,
                        onRowAction,
                        onItemClick,
                        items,
                        onVodAction,
                        selectedItem,
                        extraItems
                    )
                }
                lazyColumn.item(key = "home_vod_more") {
                    HomeRowItemContent(onMoreClick, focusRequester, onRowAction, onItemClick, selectedItem)
                }
            }

            else -> {
                val onStationAction = itemHandler as (Any?, Any?) -> Unit
                lazyColumn.items(items, key = { item -> item.hashCode() }) { item ->
                    ItemsIndexedContent(
                        item,
                        extraItems,
                        onStationAction,
                        onRowAction,
                        onItemClick,
                        selectedItem
                    )
                }
                lazyColumn.item(key = "home_radio_more") {
                    HomeRowItemContent(
                        onMoreClick,
                        focusRequester,
                        onRowAction,
                        onItemClick,
                        selectedItem
                    )
                }
            }
        }
    }
}

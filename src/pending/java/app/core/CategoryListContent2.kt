/*
 * Builds the content of a lazy list through a single invoke call whose mode byte, fixed by the
 * chosen public constructor, picks between two layouts. Each constructor stores its arguments into
 * shared untyped fields, and invoke casts those fields back to the types that constructor passed.
 * Mode 0 walks a map of categories and emits a header item and a row item per category. Mode 1
 * emits one row item per entry of items.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Lazy list content for the category screen. [mode] 0 emits a title item and a channel row item
 * per category of a map; [mode] 1 emits one item per entry of [items].
 */
class CategoryListContent2 private constructor(
    val mode: Byte,
    val items: List<*>,
    val allChannels: List<*>,
    val selectedChannel: Function0<Any?>?,
    val isSidebarMode: Any,
    val focusRequester: Function0<Any?>?,
    val onChannelClick: Any,
    val channelLazyListStateMap: Any,
    val onChannelLongClick: Any,
    val lastFocusedChannelIndex: Any,
    val focusedChannelIndex: MutableState<*>,
    val firstCategoryUp: MutableState<*>
) : Function1<Any?, Any?> {

    /**
     * Mode 0 stores categoryChannels in isSidebarMode, rowStateMap in onChannelClick, titleConfig
     * in onChannelLongClick and rowConfig in lastFocusedChannelIndex; invoke reads them back from
     * those same fields.
     */
    constructor(
        categoryChannels: Map<*, *>,
        titleConfig: CategoryTitleConfig,
        rowStateMap: Map<*, *>,
        selectedChannel: Function0<Any?>?,
        focusRequester: Function0<Any?>?,
        items: List<*>,
        rowConfig: ChannelRowConfig,
        allChannels: List<*>,
        channelLazyListStateMap: Map<*, *>,
        firstCategoryUp: MutableState<*>,
        focusedChannelIndex: MutableState<*>
    ) : this(
        0, items, allChannels, selectedChannel, categoryChannels, focusRequester, rowStateMap,
        channelLazyListStateMap, titleConfig, rowConfig, focusedChannelIndex, firstCategoryUp
    )

    /**
     * Mode 1 keeps each argument in the field of the same name, with the channel lazy list states
     * held as a List.
     */
    constructor(
        items: List<*>,
        allChannels: List<*>,
        selectedChannel: Function0<Any?>?,
        isSidebarMode: SectionScope,
        focusRequester: Function0<Any?>?,
        onChannelClick: Function1<Any?, Any?>,
        channelLazyListStateMap: List<*>,
        onChannelLongClick: Function1<Any?, Any?>,
        lastFocusedChannelIndex: MutableIntState,
        focusedChannelIndex: MutableIntState,
        firstCategoryUp: MutableState<*>
    ) : this(
        1, items, allChannels, selectedChannel, isSidebarMode, focusRequester, onChannelClick,
        channelLazyListStateMap, onChannelLongClick, lastFocusedChannelIndex, focusedChannelIndex, firstCategoryUp
    )

    /**
     * Expects a LazyListScope as p1; any other argument, or fields of the wrong type for the mode,
     * fails with a ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                val categoryChannels = isSidebarMode as Map<*, *>
                val titleConfig = onChannelLongClick as CategoryTitleConfig
                val rowStateMap = onChannelClick as Map<*, *>
                val rowConfig = lastFocusedChannelIndex as ChannelRowConfig
                val lazyListStateMap = channelLazyListStateMap as Map<*, *>
                val content = p1 as LazyListScope
                // Index of the first channel of the current category within all channels
                var startingIndex = 0
                // Categories are emitted in the map's iteration order, and the running index
                // follows that same order.
                for (entry in categoryChannels.entries) {
                    val key = entry.key as String
                    val channels = entry.value as List<*>
                    // A val copy is taken because Kotlin lambdas capture a var by reference, so
                    // without it every row would see the final total.
                    val startingChannelIndex = startingIndex

                    // Category header
                    content.item(key = StringConcat.concatTwo("title_", key)) {
                        CategoryTitle(titleConfig, key)
                    }

                    // Channel row for this category
                    content.item(key = StringConcat.concatTwo("row_", key)) {
                        CardRow(
                            rowStateMap, key, selectedChannel, focusRequester, channels, startingChannelIndex,
                            items, rowConfig, allChannels, lazyListStateMap, firstCategoryUp, focusedChannelIndex
                        )
                    }
                    // With categories of 3 and 5 channels, the rows receive starting indices 0 and
                    // 3, and the total ends at 8.
                    startingIndex += channels.size
                }
                return Unit
            }
            else -> {
                val sectionScope = isSidebarMode as SectionScope
                val onClick = onChannelClick as Function1<Any?, Any?>
                val lazyListStates = channelLazyListStateMap as List<*>
                val onLongClick = onChannelLongClick as Function1<Any?, Any?>
                val lastFocused = lastFocusedChannelIndex as MutableIntState
                val focused = focusedChannelIndex as MutableIntState
                val content = p1 as LazyListScope
                // Items are created by position with no keys, and each row receives its own index.
                content.items(items.size) { index ->
                    CategoryRowItem(
                        items, allChannels, selectedChannel, sectionScope, focusRequester, onClick,
                        lazyListStates, onLongClick, lastFocused, focused, firstCategoryUp, index
                    )
                }
                return Unit
            }
        }
    }
}

package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Pieces of the home's shelves (HomeContentRows, HomeStationContentRows, HomeSectionsContent) that the tree
 * calls and declares nowhere, written from those calls: the rows hold the home's own models (a VOD category
 * VodItem2 or a RadioCategory, a CategoryItem, a RadioStation, a LiveEvent), their focus requesters, and the
 * shelf's focus (a FocusItem) in the selected state, as the first commit's item contents (FocusableItemContent,
 * HomeRowItemContent, ItemsIndexedContent) read them.
 */

/** A shelf row's title (its "Category", "Latest Added" or "Stations" label), inset like the row's cards. */
@Composable
fun HomeSectionTitle(title: String) {
    Text(
        text = title,
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleSmall,
        modifier = Modifier.padding(horizontal = 20.dp),
    )
}

/** The arrow keys of a shelf's card, as the first commit's key handlers report them ("left", "right", "up", "down"). */
internal fun shelfDirection(key: Key): String? = when (key) {
    Key.DirectionLeft -> "left"
    Key.DirectionRight -> "right"
    Key.DirectionUp -> "up"
    Key.DirectionDown -> "down"
    else -> null
}

/**
 * A shelf's chip row ("Category", the events shelf's "Features"): a chip per entry (a sport category's name, a
 * featured event's title, a VOD category's translated type name, a radio category's name), each with its focus
 * requester from [requesters] where there is one. Focus marks the chip in [selectedState] (its shelf's section,
 * as a category or a featured entry) and calls [onRowAction]; arrows go to [onDirection]; a click to
 * [onCategorySelected].
 */
class CategoryRowItems<T>(
    val categories: List<T>,
    val requesters: List<*>,
    val onRowAction: () -> Unit,
    val onCategorySelected: (T) -> Unit,
    val onDirection: (String) -> Unit,
    val selectedState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(row: LazyListScope) {
        row.itemsIndexed(categories) { index, category ->
            // The chip's title and its place in the shelves' focus: a sport category or a featured event of the
            // events shelf, a VOD category, a radio category.
            val (title, mark) = when (category) {
                is SportCategoryNode -> category.name to FocusItem(ContentType2.LIVE_EVENTS, index, false, true, false, false, false)
                is FeaturedEvent -> category.title to FocusItem(ContentType2.LIVE_EVENTS, index, false, false, true, false, false)
                is RadioCategory -> category.name to FocusItem(ContentType2.RADIO_ITEMS, index, false, false, false, false, true)
                else -> CatalogLabels.translateTitle((category as VodItem2).typeName.orEmpty()) to
                    FocusItem(ContentType2.VOD_ITEMS, index, false, false, false, true, false)
            }
            val focus = selectedState.value as FocusItem
            val focused = focus.section == mark.section && focus.index == index && focus.isEventCategory == mark.isEventCategory &&
                focus.isFeatured == mark.isFeatured && focus.isVodCategory == mark.isVodCategory && focus.isRadioCategory == mark.isRadioCategory
            FilterOption(
                title, focused, focused, requesters.getOrNull(index) as FocusRequester?, { onCategorySelected(category) },
                Modifier
                    .onFocusChanged {
                        if (it.isFocused) {
                            selectedState.value = mark
                            onRowAction()
                        }
                    }
                    .onPreviewKeyEvent { event ->
                        val move = shelfDirection(event.key)
                        if (move != null && event.type == KeyEventType.KeyDown) onDirection(move)
                        move != null
                    },
                MaterialTheme.typography.bodyMedium.fontSize,
            )
        }
    }
}

/**
 * The [index]th card of the home's events row (HomeSectionsContent variant 0): the event's tile
 * (MobileGridEventCard), with its focus requester from [requesters] where there is one; focus marks it in
 * [selectedState] (LIVE_EVENTS) and calls [onRowAction], arrows go to [onDirection], a click to [onItemClick].
 */
@Composable
fun LiveEventItemContent(
    item: Any?,
    requesters: List<*>,
    onRowAction: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onDirection: (Any?) -> Unit,
    selectedState: MutableState<Any?>,
    index: Int,
) {
    val event = item as LiveEvent
    val focus = selectedState.value as FocusItem
    Box(modifier = Modifier.width(196.dp)) {
        MobileGridEventCard(
            event,
            focus.section == ContentType2.LIVE_EVENTS && !focus.isShowMore && !focus.isEventCategory && !focus.isFeatured &&
                focus.index == index,
            requesters.getOrNull(index) as FocusRequester?,
            { focused ->
                if (focused) {
                    selectedState.value = FocusItem(ContentType2.LIVE_EVENTS, index, false, false, false, false, false)
                    onRowAction()
                }
            },
            { key ->
                val move = shelfDirection(key.key)
                if (move != null && key.type == KeyEventType.KeyDown) onDirection(move)
                move != null
            },
        ) { onItemClick(event) }
    }
}

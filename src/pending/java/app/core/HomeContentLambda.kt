package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableIntState
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * Composable for the HomePage content.
 */
class HomeContentLambda(
    val categories: List<Any?>,
    val categoryListState: LazyListState,
    val onCategoryClick: (Any?) -> Unit,
    val categoryKeys: List<Any?>,
    val onSelect: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val features: ArrayList<Any?>,
    val featuresListState: LazyListState,
    val onFeatureClick: (Any?) -> Unit,
    val featureKeys: List<Any?>,
    val upcomingLive: List<Any?>,
    val upcomingListState: LazyListState,
    val onUpcomingClick: () -> Unit,
    val upcomingKeys: List<Any?>,
    val onUpcomingItemClick: (Any?) -> Unit,
    val highlightState: MutableState<Any?>,
    val focusRequester: FocusRequester
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke() {
        // The image and both scrims use matchParentSize, so they fill this Box without adding to
        // its size, and the Box height comes from the Column alone.
        Box(
            modifier = ComposeSpacing.clipRoundedCorner(Modifier.fillMaxWidth(), 16f).background(Color(4279045389L)),
            contentAlignment = Alignment.TopStart
        ) {
            // Box draws its children in order, so the image goes first and the two gradients and
            // the shelves are layered over it.
            GlideImage(
                model = "https://static.vecteezy.com/system/resources/thumbnails/079/058/466/small/sporting-balls-for-various-competitions-and-athletic-activities-free-photo.jpg",
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.Crop
            )
            // This scrim is darkest at the start edge (alpha 0.92, easing to 0.58) and stacks with
            // the vertical one below.
            Box(
                modifier = Modifier.matchParentSize().background(
                    brush = Brush.horizontalGradient(
                        0f to Color.Black.copy(alpha = 0.92f),
                        0.55f to Color.Black.copy(alpha = 0.68f),
                        1.0f to Color.Black.copy(alpha = 0.58f)
                    )
                )
            )
            // This scrim adds darkness toward the bottom (alpha 0.18 to 0.62) on top of the
            // horizontal scrim.
            Box(
                modifier = Modifier.matchParentSize().background(
                    brush = Brush.verticalGradient(
                        0f to Color.Black.copy(alpha = 0.18f),
                        1.0f to Color.Black.copy(alpha = 0.62f)
                    )
                )
            )
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each shelf, with its label and spacing, is left out entirely when its list is
                // empty.
                if (categories.isNotEmpty()) {
                    HomeEventShelfLabel("Category")
                    Spacer(Modifier.height(8.dp))
                    // The row content is rebuilt only when one of its inputs changes.
                    val categoryRowContent = remember(categories, categoryKeys, onSelect, onCategoryClick, onItemClick) {
                        // highlightState is passed in but is not a remember key, so the content
                        // keeps the instance it was built with until one of the listed keys
                        // changes.
                        CategoryRowContent(categories, categoryKeys, onSelect, onCategoryClick, onItemClick, highlightState)
                    }
                    LazyRow(
                        state = categoryListState,
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        content = categoryRowContent
                    )
                }
                if (features.isNotEmpty()) {
                    // The gap sits inside the check, so a hidden shelf leaves no extra space above
                    // the next one.
                    Spacer(Modifier.height(16.dp))
                    HomeEventShelfLabel("Features")
                    Spacer(Modifier.height(8.dp))
                    val featureRowContent = remember(features, featureKeys, onSelect, onFeatureClick, onItemClick) {
                        FeatureRowContent(features, featureKeys, onSelect, onFeatureClick, onItemClick, highlightState)
                    }
                    LazyRow(
                        state = featuresListState,
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        content = featureRowContent
                    )
                }
                if (upcomingLive.isNotEmpty()) {
                    Spacer(Modifier.height(16.dp))
                    HomeEventShelfLabel("Upcoming LIVE")
                    Spacer(Modifier.height(8.dp))
                    // onUpcomingClick is keyed here because only this row takes it, while
                    // focusRequester, like highlightState, is captured without being a key.
                    val upcomingRowContent = remember(
                        upcomingLive,
                        upcomingKeys,
                        onSelect,
                        onUpcomingItemClick,
                        onItemClick,
                        onUpcomingClick
                    ) {
                        UpcomingLiveRowContent(
                            upcomingLive,
                            upcomingKeys,
                            onSelect,
                            onUpcomingItemClick,
                            onItemClick,
                            highlightState,
                            onUpcomingClick,
                            focusRequester
                        )
                    }
                    LazyRow(
                        state = upcomingListState,
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        content = upcomingRowContent
                    )
                }
            }
        }
    }
}

// ── Home: VOD section ────────────────────────────────────────────────────────
internal fun vodSectionItem(
    vodRows: ArrayList<Any?>,
    vodListState: LazyListState,
    listStateForKey: (Any?) -> Any?,
    items: List<Any?>,
    onSelect: Function<Unit>,
    onItemClick: (Any?) -> Any?,
    secondaryItems: List<Any?>,
    secondaryListState: LazyListState,
    onSecondarySelect: Function<Unit>,
    onSecondaryClick: (Any?) -> Any?,
    extraItems: List<Any?>,
    focusState: MutableState<Any?>,
    focusRequester: FocusRequester
): @Composable LazyItemScope.() -> Unit = {
    HomeSection("VOD", null) {
        // Arguments are passed by position. The two List<Any?> values and the two Function<Unit>
        // callbacks have the same types, so swapping them still compiles. Their order must follow
        // the VodSectionContent parameters.
        VodSectionContent(
            vodRows, vodListState, listStateForKey, items, onSelect,
            onItemClick, secondaryItems, secondaryListState, onSecondarySelect, onSecondaryClick,
            extraItems, focusState, focusRequester
        )
    }
}

// ── Home: Radio section ──────────────────────────────────────────────────────
internal fun radioSectionItem(
    stations: List<Any?>,
    stationListState: LazyListState,
    listStateForKey: (Any?) -> Any?,
    items: List<Any?>,
    onSelect: Function<Unit>,
    onItemClick: (Any?) -> Any?,
    secondaryItems: List<Any?>,
    secondaryListState: LazyListState,
    onSecondaryAction: (Any?, Any?, Any?) -> Any?,
    onSecondarySelect: Function<Unit>,
    extraItems: List<Any?>,
    focusState: MutableState<Any?>,
    focusRequester: FocusRequester
): @Composable LazyItemScope.() -> Unit = {
    HomeSection("Radio", null) {
        // Here onSecondaryAction comes before onSecondarySelect, which differs from the VOD call.
        // The order must follow the RadioSectionContent parameters, since same-typed arguments
        // swap silently.
        RadioSectionContent(
            stations, stationListState, listStateForKey, items, onSelect,
            onItemClick, secondaryItems, secondaryListState, onSecondaryAction, onSecondarySelect,
            extraItems, focusState, focusRequester
        )
    }
}

// ── Live TV: one channel group row ───────────────────────────────────────────
internal fun channelGroupRowItem(
    listStateForGroup: (String) -> LazyListState,
    group: Category,
    onChannelFocus: Function<Unit>,
    onSelect: Function<Unit>,
    onSecondarySelect: Function<Unit>,
    channels: List<Any?>,
    channelInfo: Map<Any?, Any?>,
    config: ChannelRowConfig,
    extras: ChannelRowExtras,
    onChannelEvent: Function<Unit>,
    onItemClick: (Any?) -> Any?,
    selectedIndex: MutableIntState,
    focusState: MutableState<Any?>
): @Composable LazyItemScope.() -> Unit = {
    val groupId = group.idValue
    // each group keeps its own scroll position
    val rowState = listStateForGroup(groupId)
    val modifier = Modifier.fillMaxWidth()
    val arrangement = Arrangement.spacedBy(12.dp)
    val padding = PaddingValues(horizontal = 16.dp)
    val rowContent = remember(
        channels, onChannelFocus, channelInfo, group, onSelect,
        onSecondarySelect, config, extras, onChannelEvent
    ) {
        // The row content is rebuilt only when one of the remember keys changes. Otherwise LazyRow
        // gets the same content lambda on every recomposition.
        LiveRowContent(
            channels, group, onChannelFocus, onItemClick, onSelect, channelInfo,
            onSecondarySelect, config, extras, selectedIndex, focusState, onChannelEvent
        )
    }
    LazyRow(
        modifier = modifier,
        state = rowState,
        contentPadding = padding,
        horizontalArrangement = arrangement,
        content = rowContent
    )
}

// ── Search: one result section ───────────────────────────────────────────────
internal fun searchSectionItem(
    section: SearchSection,
    firstTypeItems: List<Any?>,
    secondTypeItems: List<Any?>,
    thirdTypeItems: List<Any?>,
    firstTypeListState: LazyListState,
    secondTypeListState: LazyListState,
    thirdTypeListState: LazyListState,
    onResultAction: (Any?) -> Any?,
    resultHandler: Function<Unit>,
    onResultEvent: (Any?, Any?, Any?) -> Any?,
    onItemClick: (Any?) -> Any?,
    focus: MutableState<SearchFocus>,
    expanded: MutableState<Boolean>
): @Composable LazyItemScope.() -> Unit = {
    val type = section.type
    // the section type picks the list and scroll state the row shows
    val rowItems = when (type.ordinal) {
        // The enum ordinal picks the list: 0 selects the first list, 1 the second and 2 the third.
        // Reordering the SearchSection type constants changes which list a section shows. A fourth
        // constant reaches the else branch and throws NoWhenBranchMatchedException.
        0 -> firstTypeItems
        1 -> secondTypeItems
        2 -> thirdTypeItems
        else -> throw NoWhenBranchMatchedException()
    }
    val rowState = when (type.ordinal) {
        // This must use the same ordinal order as the item lists above, so each row scrolls with
        // the state that belongs to its own items.
        0 -> firstTypeListState
        1 -> secondTypeListState
        2 -> thirdTypeListState
        else -> throw NoWhenBranchMatchedException()
    }
    val title = "${section.title} (${section.items.size})"
    val isFocusedSection = focus.value.type == type && expanded.value
    val focusedIndex = focus.value.index
    val onSectionFocus = remember(section) { SectionFocusAction(section, focus, expanded) }
    val onResultClick = remember(onItemClick) { ResultClickAction(onItemClick) }
    SearchResultSection(
        title, section.icon, section.color, section.displayMode, section.items,
        onResultAction, resultHandler, onResultEvent, rowState, rowItems,
        isFocusedSection, focusedIndex, onSectionFocus, onResultClick
    )
}

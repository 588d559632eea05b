/*
 * Draws a full-width card that layers a remotely loaded image, two darkening gradients and a
 * column of up to three titled horizontal rows (categories, features and upcoming live events).
 * Each row appears only when its list is non-empty. Its items come from CategoryRowItems or
 * HomeSectionsContent, and the result is cached with remember. highlightState is passed to all
 * three row builders, while focusRequester reaches only the upcoming row. The two top-level
 * functions return lazy-item lambdas that wrap HomeContentRows or HomeStationContentRows in a
 * HomeSection, casting their untyped arguments to the types those builders take.
 */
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
 * Composable for the HomePage content: the events shelf ("Event & Sports"): the event categories, the featured
 * events and the upcoming live events (HomeSectionsContent variant 0), over their background.
 */
@Suppress("UNCHECKED_CAST")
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
    /**
     * GlideImage is marked experimental by the Glide Compose integration, so this opt-in is needed
     * for the call inside invoke to compile.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke() {
        // Children of this Box are drawn in order, so each later layer covers the earlier ones:
        // image, horizontal scrim, vertical scrim, then the text and rows. The background is
        // chained after the modifier returned by ComposeSpacing.clipRoundedCorner.
        Box(
            modifier = ComposeSpacing.clipRoundedCorner(Modifier.fillMaxWidth(), 16f).background(Color(4279045389L)),
            contentAlignment = Alignment.TopStart
        ) {
            // matchParentSize does not add to the Box's own size, so the image fills whatever
            // height the Column below produces instead of setting the card height itself.
            GlideImage(
                model = "https://static.vecteezy.com/system/resources/thumbnails/079/058/466/small/sporting-balls-for-various-competitions-and-athletic-activities-free-photo.jpg",
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.Crop
            )
            // Darkens the left edge most, where the titles start: alpha 0.92 at the left, 0.68 at
            // 55% of the width and 0.58 at the right.
            Box(
                modifier = Modifier.matchParentSize().background(
                    brush = Brush.horizontalGradient(
                        0f to Color.Black.copy(alpha = 0.92f),
                        0.55f to Color.Black.copy(alpha = 0.68f),
                        1.0f to Color.Black.copy(alpha = 0.58f)
                    )
                )
            )
            // Stacks on the horizontal scrim, so the darkening compounds. At the top-left corner
            // it covers about 1 − (1 − 0.92)(1 − 0.18) ≈ 0.93 of the image, and at the
            // bottom-right about 1 − (1 − 0.58)(1 − 0.62) ≈ 0.84.
            Box(
                modifier = Modifier.matchParentSize().background(
                    brush = Brush.verticalGradient(
                        0f to Color.Black.copy(alpha = 0.18f),
                        1.0f to Color.Black.copy(alpha = 0.62f)
                    )
                )
            )
            // This Column is the only child that is not matchParentSize, so its content and the
            // 16dp vertical padding decide the card's height.
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first section has no leading Spacer because the Column's top padding already
                // gives the gap above it.
                if (categories.isNotEmpty()) {
                    HomeSectionTitle("Category")
                    Spacer(Modifier.height(8.dp))
                    // The row content is rebuilt only when one of its inputs changes.
                    val categoryRowContent = remember(categories, categoryKeys, onSelect, onCategoryClick, onItemClick) {
                        CategoryRowItems(categories, categoryKeys, onSelect, onCategoryClick, onItemClick, highlightState)
                    }
                    // Category chips sit 10dp apart, while the features and upcoming rows below
                    // use 16dp spacing.
                    LazyRow(
                        state = categoryListState,
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        content = categoryRowContent
                    )
                }
                // The 16dp Spacer is added even when the category section is hidden. With no
                // categories, the gap above "Features" becomes 16dp padding plus 16dp spacer, or
                // 32dp.
                if (features.isNotEmpty()) {
                    Spacer(Modifier.height(16.dp))
                    HomeSectionTitle("Features")
                    Spacer(Modifier.height(8.dp))
                    // Reuses CategoryRowItems with the feature list, keys and onFeatureClick, so
                    // the features row builds its items the same way as the category row.
                    val featureRowContent = remember(features, featureKeys, onSelect, onFeatureClick, onItemClick) {
                        CategoryRowItems(features, featureKeys, onSelect, onFeatureClick, onItemClick, highlightState)
                    }
                    LazyRow(
                        state = featuresListState,
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        content = featureRowContent
                    )
                }
                // Only this section forwards onUpcomingClick and focusRequester to its item
                // builder.
                if (upcomingLive.isNotEmpty()) {
                    Spacer(Modifier.height(16.dp))
                    HomeSectionTitle("Upcoming LIVE")
                    Spacer(Modifier.height(8.dp))
                    // onUpcomingClick is a remember key here because it is passed into
                    // HomeSectionsContent, so a new callback rebuilds the row content.
                    // focusRequester is passed in but is not a key.
                    val upcomingRowContent = remember(
                        upcomingLive,
                        upcomingKeys,
                        onSelect,
                        onUpcomingItemClick,
                        onItemClick,
                        onUpcomingClick
                    ) {
                        HomeSectionsContent(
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
                    // Each row takes its own LazyListState from the caller, so scroll position is
                    // kept outside this class and survives a rebuild of the row content.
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
@Suppress("UNCHECKED_CAST")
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
        // the HomeContentRows parameters.
        HomeContentRows(
            vodRows as ArrayList<VodItem2>, vodListState, listStateForKey as (VodItem2) -> Unit, items as List<FocusRequester>, onSelect as () -> Unit,
            onItemClick as (String) -> Unit, secondaryItems as List<CategoryItem>, secondaryListState, onSecondarySelect as () -> Unit, onSecondaryClick as (Int) -> Unit,
            extraItems as List<FocusRequester>, focusState, focusRequester
        )()
    }
}

// ── Home: Radio section ──────────────────────────────────────────────────────
@Suppress("UNCHECKED_CAST")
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
        // The order must follow the HomeStationContentRows parameters, since same-typed arguments
        // swap silently.
        HomeStationContentRows(
            stations as List<RadioCategory>, stationListState, listStateForKey as (RadioCategory) -> Unit, items as List<FocusRequester>, onSelect as () -> Unit,
            onItemClick as (String) -> Unit, secondaryItems as List<RadioStation>, secondaryListState, onSecondaryAction as (RadioStation, List<RadioStation>, Int) -> Unit, onSecondarySelect as () -> Unit,
            extraItems as List<FocusRequester>, focusState, focusRequester
        )()
    }
}

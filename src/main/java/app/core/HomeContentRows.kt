/*
 * Draws two nearly identical home shelves in Jetpack Compose: one for CategoryItem titles and one
 * for RadioStation entries. Each shelf stacks a dark rounded base, a background photo loaded by
 * Glide and two black gradient scrims, with a column of rows on top. Each class is itself a
 * composable function value, so a caller builds an instance and invokes it as content. Scroll
 * states, focus requesters and the shared selectedState all come in through the constructor and
 * belong to the caller. CategoryRowItems builds the category row's content, and one of two
 * HomeSectionsContent overloads builds the second row's.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * Home shelf over a background image: the category row (the main VOD categories) and the "Latest Added" row
 * (CategoryItems, with their focus requesters in [stations]); the shelf's focus (a FocusItem) is in
 * [selectedState], arrows go to [onItemSelected], a title's click hands its VOD id to [onLatestItemClick].
 */
@Suppress("UNCHECKED_CAST")
class HomeContentRows(
    val categories: ArrayList<VodItem2>,
    val categoryListState: LazyListState,
    val onCategorySelected: (VodItem2) -> Unit,
    val categoryItems: List<FocusRequester>,
    val onRowAction: () -> Unit,
    val onItemSelected: (String) -> Unit,
    val latestItems: List<CategoryItem>,
    val latestListState: LazyListState,
    val onLatestAction: () -> Unit,
    val onLatestItemClick: (Int) -> Unit,
    val stations: List<FocusRequester>,
    val selectedState: MutableState<Any?>,
    val focusRequester: FocusRequester,
) : @Composable () -> Unit {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke() {
        // Clipping comes before the background, so both the dark fill and every layer painted
        // inside it share the 16dp rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFF0D0D0D)),
        ) {
            // matchParentSize children are measured after the Column, so the Column's rows alone
            // set the shelf height; the photo is cropped to cover that size and anchored at the
            // start edge.
            GlideImage(
                model = "https://img.magnific.com/free-photo/arrangement-cinema-elements-red-background-with-copy-space_23-2148457847.jpg",
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.Crop,
            )
            // This scrim darkens most where the row titles begin: black at 0.92 alpha on the left,
            // 0.68 at 55% of the width and 0.58 on the right.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.horizontalGradient(
                            0f to Color.Black.copy(alpha = 0.92f),
                            0.55f to Color.Black.copy(alpha = 0.68f),
                            1f to Color.Black.copy(alpha = 0.58f),
                        )
                    ),
            )
            // This second scrim is layered over the first and deepens toward the bottom, from 0.18
            // to 0.62 alpha, so the two combine rather than replace each other.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            0f to Color.Black.copy(alpha = 0.18f),
                            1f to Color.Black.copy(alpha = 0.62f),
                        )
                    ),
            )
            // The 16dp vertical padding is the only height left when both lists are empty: with no
            // rows, the shelf is 32dp tall.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An empty category list drops the title, the spacer and the row together, so no
                // empty header is shown.
                if (categories.isNotEmpty()) {
                    HomeSectionTitle("Category")
                    Spacer(modifier = Modifier.height(8.dp))
                    // remember keeps one content object across recompositions until a keyed input
                    // changes, so the LazyRow is not handed a new content lambda each frame.
                    val categoryContent = remember(categories, categoryItems, onRowAction, onCategorySelected, onItemSelected) {
                        CategoryRowItems(
                            categories,
                            categoryItems,
                            onRowAction,
                            onCategorySelected,
                            onItemSelected,
                            selectedState,
                        )
                    }
                    // The 20dp horizontal content padding insets the first and last chips from the
                    // rounded edges, and the padding scrolls with the items.
                    LazyRow(
                        state = categoryListState,
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        content = categoryContent,
                    )
                }
                // The 16dp gap sits inside this check, so it is added even when the category row
                // is absent; the title then starts 16 + 16 = 32dp below the top.
                if (latestItems.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(16.dp))
                    HomeSectionTitle("Latest Added")
                    Spacer(modifier = Modifier.height(8.dp))
                    val latestContent = remember(latestItems, onRowAction, onItemSelected, onLatestItemClick, stations, onLatestAction) {
                        // Function types are erased, so these casts to Any? signatures always
                        // succeed. The lambdas still expect their original parameter types (String
                        // and Int) when called, so the values passed to them must be of those
                        // types.
                        HomeSectionsContent(
                            latestItems,
                            onRowAction,
                            onItemSelected as (Any?) -> Unit,
                            onLatestItemClick as (Any?) -> Unit,
                            selectedState,
                            stations,
                            onLatestAction,
                            focusRequester,
                        )
                    }
                    // This row uses its own LazyListState, so its scroll position is kept apart
                    // from the category row's and survives recomposition as long as the caller
                    // keeps the same state.
                    LazyRow(
                        state = latestListState,
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        content = latestContent,
                    )
                }
            }
        }
    }

}

/**
 * Home shelf over a background image: the category row (radio categories) and the "Stations" row (RadioStations,
 * with their focus requesters in [relatedStations]); a station's click hands it, the row's stations and its index
 * to [onStationClick].
 */
@Suppress("UNCHECKED_CAST")
class HomeStationContentRows(
    val categories: List<RadioCategory>,
    val categoryListState: LazyListState,
    val onCategorySelected: (RadioCategory) -> Unit,
    val categoryItems: List<FocusRequester>,
    val onRowAction: () -> Unit,
    val onItemSelected: (String) -> Unit,
    val stations: List<RadioStation>,
    val stationListState: LazyListState,
    val onStationClick: (RadioStation, List<RadioStation>, Int) -> Unit,
    val onStationAction: () -> Unit,
    val relatedStations: List<FocusRequester>,
    val selectedState: MutableState<Any?>,
    val focusRequester: FocusRequester,
) : @Composable () -> Unit {
    /**
     * Follows the same layout as HomeContentRows.invoke; only the photo, the second row's title,
     * its data and its callbacks differ.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFF0D0D0D)),
        ) {
            // Uses the same crop and start anchoring as the first shelf, so the photo never
            // decides the shelf's size.
            GlideImage(
                model = "https://t3.ftcdn.net/jpg/05/62/50/10/360_F_562501098_41siepZYB3G0THpx44JrNKY2xq8F09SY.jpg",
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.Crop,
            )
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.horizontalGradient(
                            0f to Color.Black.copy(alpha = 0.92f),
                            0.55f to Color.Black.copy(alpha = 0.68f),
                            1f to Color.Black.copy(alpha = 0.58f),
                        )
                    ),
            )
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            0f to Color.Black.copy(alpha = 0.18f),
                            1f to Color.Black.copy(alpha = 0.62f),
                        )
                    ),
            )
            // With both lists empty, this column leaves only its 32dp of vertical padding, just as
            // in the first shelf.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (categories.isNotEmpty()) {
                    HomeSectionTitle("Category")
                    Spacer(modifier = Modifier.height(8.dp))
                    // This call is resolved for RadioCategory, whereas the first shelf's call is
                    // resolved for VodItem2; the arguments are passed in the same order.
                    val categoryContent = remember(categories, categoryItems, onRowAction, onCategorySelected, onItemSelected) {
                        CategoryRowItems(
                            categories,
                            categoryItems,
                            onRowAction,
                            onCategorySelected,
                            onItemSelected,
                            selectedState,
                        )
                    }
                    LazyRow(
                        state = categoryListState,
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        content = categoryContent,
                    )
                }
                // The stations row is skipped when the list is empty, but the category row above
                // it still shows if it has entries.
                if (stations.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(16.dp))
                    HomeSectionTitle("Stations")
                    Spacer(modifier = Modifier.height(8.dp))
                    // The keys include relatedStations and onStationClick, so a new stations list
                    // or a new click handler rebuilds the row content.
                    val stationContent = remember(stations, relatedStations, onStationClick, onRowAction, onItemSelected, onStationAction) {
                        // This overload takes the stations and their focus requesters before the
                        // callbacks, an order unlike the first shelf's call. onStationClick is
                        // cast to a three-argument Any? function but must still receive a
                        // RadioStation, a List<RadioStation> and an Int at call time.
                        HomeSectionsContent(
                            stations,
                            relatedStations,
                            onStationClick as (Any?, Any?, Any?) -> Unit,
                            onRowAction,
                            onItemSelected as (Any?) -> Unit,
                            selectedState,
                            onStationAction,
                            focusRequester,
                        )
                    }
                    // The station row spaces its items 12dp apart, as the "Latest Added" row does,
                    // against 10dp in the category rows.
                    LazyRow(
                        state = stationListState,
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        content = stationContent,
                    )
                }
            }
        }
    }

}

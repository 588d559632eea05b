package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Columns of the category's item grid. */
private const val GRID_COLUMNS = 5

/**
 * A VOD category: the sidebar, the back button, the category name, its sub-categories, and its
 * items as a grid that asks for the next page as it nears its end; a card opens its item. The
 * year, area and language filters get no row: the state holds their selections but not their
 * options.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VodCategoryScreen(
    categoryName: String,
    items: List<*>,
    subCategories: List<*>,
    selectedYear: String?,
    selectedSubCategory: VodItem2?,
    selectedLang: String?,
    error: String?,
    isLoading: Boolean,
    isLoadingMore: Boolean,
    hasMorePages: Boolean,
    selectedVodId: Int?,
    onBack: () -> Unit,
    onSubCategorySelected: (VodItem2) -> Any?,
    onLangSelected: (String?) -> Any?,
    onAreaSelected: (String?) -> Any?,
    onYearSelected: (String?) -> Any?,
    onVodClick: (Any?) -> Unit,
    onLoadMore: () -> Unit,
    onNavigateHome: () -> Unit,
    onNavigateSearch: () -> Unit,
    onNavigateLiveTv: () -> Unit,
    onNavigateLiveEvents: () -> Unit,
    onNavigateVod: () -> Unit,
    onNavigateRadio: () -> Unit,
    onNavigateMusic: () -> Unit,
    onNavigateSettings: () -> Unit,
    modifier: Modifier?,
) {
    BackHandler(onBack = onBack)
    val gridState = rememberLazyGridState()
    // The grid's focus pair, which the cards read and set.
    val focusState = remember { mutableStateOf(FocusState2(NavItem.BACK_BUTTON, 0)) }
    val nearEnd by remember(gridState) { derivedStateOf(LazyGridProvider(gridState, 2) as () -> Boolean) }
    LaunchedEffect(nearEnd, hasMorePages, isLoadingMore) {
        if (nearEnd && hasMorePages && !isLoadingMore) onLoadMore()
    }
    // Back from an item's detail, the grid shows that item again.
    LaunchedEffect(selectedVodId) {
        val index = items.indexOfFirst { (it as CategoryItem).vod_id == selectedVodId }
        if (selectedVodId != null && index >= 0) gridState.scrollToItem(index)
    }
    Row(modifier = modifier ?: Modifier) {
        Column {
            ScreenSidebar(
                mapOf(
                    "search" to onNavigateSearch, "home" to onNavigateHome, "livetv" to onNavigateLiveTv,
                    "live_events" to onNavigateLiveEvents, "vod" to onNavigateVod, "radio" to onNavigateRadio,
                    "music" to onNavigateMusic, "settings" to onNavigateSettings,
                ),
                currentRoute = "vod",
            )
        }
        Column {
            Row {
                IconButton(onClick = onBack, content = CronetValueByte(6) as @Composable () -> Unit)
                Text(text = categoryName, color = Color.White)
            }
            LazyRow {
                items(subCategories.size) { index ->
                    val subCategory = subCategories[index] as VodItem2
                    FilterOption(
                        CatalogLabels.translateTitle(subCategory.typeName ?: ""),
                        subCategory.typeId == selectedSubCategory?.typeId,
                        false,
                        null,
                    ) { onSubCategorySelected(subCategory) }
                }
            }
            if (error != null) Text(text = error, color = Color.White)
            LazyVerticalGrid(columns = GridCells.Fixed(GRID_COLUMNS), state = gridState) {
                items(
                    items.size,
                    itemContent = VodGridItem(items as List<CategoryItem>, onVodClick, focusState, GRID_COLUMNS, emptyList())
                        as @Composable LazyGridItemScope.(Int) -> Unit,
                )
            }
        }
    }
}

package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The VOD grid: the loaded VOD under year, area and language rows whose options are the values the
 * items carry; a choice keeps only the items with that value (choosing it again, or the year row's
 * "All", drops it). The grid asks for more near its end, and a card opens its item.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SearchWithVodFilterModal(
    state: HomeUiState,
    onBack: () -> Unit,
    onLoadMore: () -> Unit,
    onVodClick: (Any?) -> Unit,
) {
    BackHandler(onBack = onBack)
    val vodItems = state.vodItems as List<CategoryItem>
    val year = remember { mutableStateOf<String?>(null) }
    val area = remember { mutableStateOf<String?>(null) }
    val lang = remember { mutableStateOf<String?>(null) }
    // The chips' focus pair, which they read and set.
    val focusState = remember { mutableStateOf(FocusState2(NavItem.BACK_BUTTON, 0)) }
    val choose = { choice: MutableState<String?> -> { value: Any? -> choice.value = if (choice.value == value) null else value as String?; null } }
    val years = listOf("All") + vodItems.mapNotNull { it.vod_year }.distinct()
    val areas = vodItems.mapNotNull { it.vod_area }.distinct().map { it to it }
    val langs = vodItems.mapNotNull { it.vod_lang }.distinct().map { it to it }
    val shown = vodItems.filter {
        (year.value == null || it.vod_year == year.value) && (area.value == null || it.vod_area == area.value) &&
            (lang.value == null || it.vod_lang == lang.value)
    }
    val gridState = rememberLazyGridState()
    val nearEnd by remember(gridState) { derivedStateOf(LazyGridProvider(gridState, 2) as () -> Boolean) }
    LaunchedEffect(nearEnd) {
        if (nearEnd) onLoadMore()
    }
    Column {
        // The filter chips of the VOD category rows: kind 1 the year row, 2 the area row, 0 the language row.
        LazyRow { items(years.size, itemContent = VodCategoryItemContent(years, choose(year), focusState, year.value, emptyList<Any>(), 1) as @Composable LazyItemScope.(Int) -> Unit) }
        LazyRow { items(areas.size, itemContent = VodCategoryItemContent(areas, choose(area), focusState, area.value, emptyList<Any>(), 2) as @Composable LazyItemScope.(Int) -> Unit) }
        LazyRow { items(langs.size, itemContent = VodCategoryItemContent(langs, choose(lang), focusState, lang.value, emptyList<Any>(), 0) as @Composable LazyItemScope.(Int) -> Unit) }
        LazyVerticalGrid(columns = GridCells.Fixed(5), state = gridState) {
            items(shown) { item -> EnhancedVodCard(item, { onVodClick(item.vod_id) }, false, false) }
        }
    }
}

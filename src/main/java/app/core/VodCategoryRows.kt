/*
 * Builds three stacked filter rows (year, region, language) inside one Compose column. Each row is
 * a padded column with a white translated title above a horizontally scrolling LazyRow, and each
 * row has its own FocusRequester attached so outside code can move focus to it. LazyItemsBuilder2
 * emits the items for each row. It receives that row's items, click handler, selected value and
 * keys, plus the one selectedState shared by all rows and a byte that differs per row (0, 1, 2).
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Per row, this holds a focus requester, the (nullable, string) item pairs, a click callback, the
 * selected value and a key list. selectedState is the single mutable state passed to all three
 * rows.
 */
class VodCategoryRows(
    private val yearFocus: FocusRequester,
    private val regionFocus: FocusRequester,
    private val languageFocus: FocusRequester,
    private val yearItems: List<Pair<String?, String>>,
    private val yearItemClick: Function1<Any?, Any?>,
    private val yearSelected: String?,
    private val yearKeys: List<Any>,
    private val selectedState: MutableState<FocusState2>,
    private val regionItems: List<Pair<String?, String>>,
    private val regionItemClick: Function1<Any?, Any?>,
    private val regionSelected: String?,
    private val regionKeys: List<Any>,
    private val languageItems: List<Pair<String?, String>>,
    private val languageItemClick: Function1<Any?, Any?>,
    private val languageSelected: String?,
    private val languageKeys: List<Any>
) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // Stacks the rows top to bottom, left-aligned, with 4 dp gaps added to each row's own 8 dp
        // vertical padding.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before focusRequester in the chain, so the requester covers the padded
            // year row as a whole.
            Column(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 8.dp)
                    .focusRequester(yearFocus),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title goes through CatalogLabels.translateTitle instead of showing the
                // literal. The 8 dp bottom padding separates it from the items.
                Text(
                    text = CatalogLabels.translateTitle("年份"),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = androidx.compose.runtime.remember<androidx.compose.foundation.lazy.LazyListScope.() -> Unit>(
                        yearItems,
                        yearItemClick,
                        yearSelected,
                        yearKeys
                    ) {
                        // Passes byte 0 for this row, while the region and language rows pass 1
                        // and 2 with the same selectedState.
                        LazyItemsBuilder2(yearItems, yearItemClick, selectedState, yearSelected, yearKeys, 0.toByte())
                    }
                )
            }
            // Same layout as the year row, but with regionFocus and the region items.
            Column(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 8.dp)
                    .focusRequester(regionFocus),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = CatalogLabels.translateTitle("地区"),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = androidx.compose.runtime.remember<androidx.compose.foundation.lazy.LazyListScope.() -> Unit>(
                        regionItems,
                        regionItemClick,
                        regionSelected,
                        regionKeys
                    ) {
                        LazyItemsBuilder2(regionItems, regionItemClick, selectedState, regionSelected, regionKeys, 1.toByte())
                    }
                )
            }
            Column(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 8.dp)
                    .focusRequester(languageFocus),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = CatalogLabels.translateTitle("语言"),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = androidx.compose.runtime.remember<androidx.compose.foundation.lazy.LazyListScope.() -> Unit>(
                        languageItems,
                        languageItemClick,
                        languageSelected,
                        languageKeys
                    ) {
                        // Byte 2 with the language lists; selectedState is the same object given
                        // to the year and region builders.
                        LazyItemsBuilder2(languageItems, languageItemClick, selectedState, languageSelected, languageKeys, 2.toByte())
                    }
                )
            }
        }
    }
}

/*
 * Fills a lazy grid when invoked with a LazyGridScope, turning the constructor's lists, focus
 * requesters and callbacks into grid items. The same sortState is passed to the subcategory row,
 * the secondary filter and every product item. Product keys come from LazyKeyFactory and product
 * content from VodGridItem, both built over the same products list, so each index maps to one
 * product for both.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester

/**
 * Grid content in this order: an optional subcategory row, the secondary filter item, then one
 * item per product.
 */
class FilterGridContent(
    val subcategories: List<*>,
    val products: List<*>,
    val focusRequester: FocusRequester,
    val header: Function1<Any?, Any>,
    val latestType: VodItem2,
    val tags: List<*>,
    val sortState: MutableState<*>,
    val filterState: MutableState<*>,
    val searchFocus: FocusRequester,
    val subFocus: FocusRequester,
    val sortFocus: FocusRequester,
    val filters: List<*>,
    val secondary: Function1<Any?, Any>,
    val title: String?,
    val extraOptions: List<*>,
    val selectedOptions: List<*>,
    val onSelect: Function1<Any?, Any?>,
    val sortLabel: String?,
    val options: List<*>,
    val chips: List<*>,
    val footer: Function1<Any?, Any?>,
    val key: String?,
    val extras: List<*>,
    val trailing: Function1<Any?, Any?>,
    val count: Int,
    val keys: List<*>
) : Function1<Any?, Any?> {

    /**
     * The header items use fixed keys, so each appears at most once in the grid.
     */
    override fun invoke(p1: Any?): Any {
        // A p1 that is not a LazyGridScope throws ClassCastException here; the smart cast then
        // lets the calls below use p1 as the scope.
        p1 as LazyGridScope

        // The subcategory row is left out entirely when there are no subcategories.
        if (subcategories.isNotEmpty()) {
            // This row passes 3 to ItemSpanProvider and the secondary filter passes 4, so each
            // item takes its span from that provider.
            p1.item(key = "filter_subcategories", span = ItemSpanProvider(3.toByte())) {
                // The lambda captures these properties, so it reads their current contents when
                // the grid composes the item, not when invoke runs.
                SubcategoryRow(focusRequester, subcategories, header, latestType, tags, sortState)
            }
        }

        // Secondary filter
        p1.item(key = "filter_secondary", span = ItemSpanProvider(4.toByte())) {
            // The filter item is always emitted, even when both lists are empty.
            PopularContent(
                filterState,
                searchFocus,
                subFocus,
                sortFocus,
                filters,
                secondary,
                title,
                extraOptions,
                sortState,
                selectedOptions,
                onSelect,
                sortLabel,
                options,
                chips,
                footer,
                key,
                extras
            )
        }

        // Products grid
        @Suppress("UNCHECKED_CAST")
        p1.items(
            count = products.size,
            key = LazyKeyFactory(products, 3.toByte()),
            itemContent = composableLambdaInstance(
                881685893, true,
                VodGridItem(products as List<CategoryItem>, trailing, sortState, count, keys as List<FocusRequester>)
            ) as @Composable LazyGridItemScope.(Int) -> Unit
        )
        // Unit only fulfils the Function1 return type; the items are added through p1.
        return Unit
    }
}

/*
 * Emits the rows of a Compose lazy list in one of three layouts, chosen by the byte [id]. Two
 * constructors fill the same untyped fields with different kinds of values, and invoke casts them
 * back according to [id]. Ids 0 and 1 emit one generated row per entry of the page list, each
 * drawn by LazyRowItems with the full set of shared state. Id 2 emits a fixed run of section
 * items, and the loading and showFooter flags switch on further blocks that share the same
 * MutableState holders. The id must match the constructor that was used, or the casts in invoke
 * throw ClassCastException.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

// Builds lazy list content; [id] picks which of the three layouts is emitted.
class LazyPageListContent : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 or 1 for the list-of-pages layouts, anything else for the
     * sectioned layout; the second constructor always stores 2.
     */
    val id: Byte
    /**
     * These fields are typed Any because each constructor stores a different kind of value under
     * the same name, for example a List here for ids 0 and 1 but a MutableState for id 2.
     */
    val pages: Any
    val pageIndex: Any
    val loading: Boolean
    val extraState: MutableState<*>
    val selectedIds: Any
    val showFooter: Boolean
    val listStyle: Any
    val onPageClick: Function1<Any?, Any?>
    val items: Any
    /**
     * Holds a one-argument function for ids 0 and 1, and a three-argument handler for id 2 that is
     * passed to FooterContent.
     */
    val pageScope: Function<*>
    val itemCount: MutableState<*>
    val expanded: MutableState<*>

    /**
     * Used for ids 0 and 1, with the id chosen by the caller; the parameter types here are exactly
     * what branches 0 and 1 cast back to.
     */
    constructor(
        pages: List<*>,
        pageIndex: MutableIntState,
        loading: Boolean,
        extraState: MutableIntState,
        selectedIds: Set<*>,
        showFooter: Boolean,
        listStyle: Function0<Any?>,
        onPageClick: Function1<Any?, Any?>,
        items: List<*>,
        pageScope: Function1<Any?, Any?>,
        itemCount: MutableIntState,
        expanded: MutableState<*>,
        id: Byte
    ) {
        this.id = id
        this.pages = pages
        this.pageIndex = pageIndex
        this.loading = loading
        this.extraState = extraState
        this.selectedIds = selectedIds
        this.showFooter = showFooter
        this.listStyle = listStyle
        this.onPageClick = onPageClick
        this.items = items
        this.pageScope = pageScope
        this.itemCount = itemCount
        this.expanded = expanded
    }

    /**
     * Used only for the sectioned layout, so id is fixed at 2; for example pageIndex here holds a
     * function taking two strings rather than an index state.
     */
    constructor(
        loading: Boolean,
        showFooter: Boolean,
        onPageClick: Function1<Any?, Any?>,
        expanded: MutableState<*>,
        pages: MutableState<*>,
        items: MutableState<*>,
        pageIndex: Function2<String?, String?, Any?>,
        extraState: MutableState<*>,
        itemCount: MutableState<*>,
        selectedIds: MutableState<*>,
        listStyle: MutableState<*>,
        pageScope: Function3<Any?, Any?, Any?, Any?>
    ) {
        this.id = 2
        this.loading = loading
        this.showFooter = showFooter
        this.onPageClick = onPageClick
        this.expanded = expanded
        this.pages = pages
        this.items = items
        this.pageIndex = pageIndex
        this.extraState = extraState
        this.itemCount = itemCount
        this.selectedIds = selectedIds
        this.pageScope = pageScope
        this.listStyle = listStyle
    }

    /**
     * The argument arrives untyped through Function1 and is cast to LazyListScope in every branch.
     */
    override fun invoke(scopeArg: Any?): Any? {
        val kind = id
        val countSource = itemCount
        val extraSource = extraState
        val scopeSource = pageScope
        val styleSource = listStyle
        val selectedSource = selectedIds
        val indexSource = pageIndex
        val itemsSource = items
        val pagesSource = pages
        when (kind) {
            0.toByte() -> {
                val list = pagesSource as List<*>
                val indexState = indexSource as MutableIntState
                val extraIntState = extraSource as MutableIntState
                val set = selectedSource as Set<*>
                val nodeFactory = styleSource as Function0<Any?>
                val itemList = itemsSource as List<*>
                val transform = scopeSource as Function1<Any?, Any?>
                val countState = countSource as MutableIntState
                val scope = scopeArg as LazyListScope
                // The row count is list.size, and the null key makes rows identified by position;
                // ListItemMapper goes in as the content-type argument and LazyRowItems receives
                // flag 1.
                scope.items(list.size, null, ListItemMapper(list), composableAs<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(2039820996, true, LazyRowItems(list, indexState, loading, extraIntState, set as Set<String>, showFooter, nodeFactory, onPageClick, itemList as List<Any>, transform, countState, expanded as MutableState<Any>, 1.toByte()))))
                return Unit
            }
            1.toByte() -> {
                val list = pagesSource as List<*>
                val indexState = indexSource as MutableIntState
                val extraIntState = extraSource as MutableIntState
                val set = selectedSource as Set<*>
                val nodeFactory = styleSource as Function0<Any?>
                val itemList = itemsSource as List<*>
                val transform = scopeSource as Function1<Any?, Any?>
                val countState = countSource as MutableIntState
                val scope = scopeArg as LazyListScope
                // Differs from branch 0 only in using ListGetter as the content-type argument and
                // passing flag 0 to LazyRowItems.
                scope.items(list.size, null, ListGetter(list, 28.toByte()), composableAs<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(2039820996, true, LazyRowItems(list, indexState, loading, extraIntState, set as Set<String>, showFooter, nodeFactory, onPageClick, itemList as List<Any>, transform, countState, expanded as MutableState<Any>, 0.toByte()))))
                return Unit
            }
            else -> {
                // The casts below hold only for an object built by the second constructor.
                val pagesState = pagesSource as MutableState<*>
                val itemsState = itemsSource as MutableState<*>
                val action = indexSource as Function2<String?, String?, Any?>
                val selectedState = selectedSource as MutableState<*>
                val styleState = styleSource as MutableState<*>
                val keyHandler = scopeSource as Function3<Any?, Any?, Any?, Any?>
                val scope = scopeArg as LazyListScope
                // These three items are always emitted first, whatever the flags are.
                scope.item { CardContentLambda2(showFooter, loading, onPageClick)(this) }
                scope.item(content = composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(2020414873, true, SectionContent(0.toByte(), onPageClick, loading))))
                scope.item(content = composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(261055002, true, SectionContent(1.toByte(), onPageClick, showFooter))))
                // Loading adds five items that share the expanded state and the pages and items
                // states. For example, with loading true and showFooter false the list has 3 + 5 =
                // 8 items.
                if (loading) {
                    scope.item(content = ButtonLabels2.labelA)
                    val expanded = this.expanded
                    scope.item(content = composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(1588450228, true, ScreenContentLambda(expanded, 2.toByte()))))
                    scope.item(content = composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-543214859, true, SettingsSectionContent(pagesState, itemsState, 0.toByte()))))
                    scope.item(content = composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(1620087350, true, SwitchedComposeLambda(6.toByte(), action, expanded, pagesState))))
                    scope.item(content = ButtonLabels2.labelB)
                }
                // The footer block adds six more items, so with both flags true the list has 3 + 5
                // + 6 = 14 items, and with both false only the 3 fixed items.
                if (showFooter) {
                    scope.item(content = ButtonLabels2.labelC)
                    val extra = extraState
                    scope.item(content = composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(147812843, true, ScreenContentLambda(extra, 3.toByte()))))
                    val count = itemCount
                    scope.item(content = composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(317064428, true, ScreenContentLambda(count, 4.toByte()))))
                    scope.item(content = composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(486316013, true, SettingsSectionContent(selectedState, styleState, 1.toByte()))))
                    // FooterContent gets the same extra and count holders as the two
                    // ScreenContentLambda items above, so a change made through one of them shows
                    // in the others.
                    scope.item(content = composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(655567598, true, FooterContent(keyHandler, extra, count, selectedState, 1.toByte()))))
                    scope.item(content = ButtonLabels2.labelD)
                }
                return Unit
            }
        }
    }
}

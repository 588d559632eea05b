/*
 * Packs four unrelated callbacks into one Function1, chosen by label. Each constructor stores its
 * captured values in the same generic fields and sets label to 0, 1, 2 or 3. invoke switches on
 * label, casts the fields back and runs the matching body. Label 0 passes a TextFieldValue and
 * date-input state to vjspxkHoffCjRmriWH. Label 1 fills a LazyGridScope, label 2 forwards a page
 * number to PagedGridContent.handlePageChange, and any other label builds a LazyListScope. Fields
 * are set only in the constructors, so an instance always runs the same branch, and each
 * constructor must store values where its branch casts them.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.DateInputValidator
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.DateInputFormat
import androidx.compose.material3.vjspxkHoffCjRmriWH
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import java.util.Locale

/**
 * Shared body for several lambdas; [label] selects which one runs in [invoke].
 */
class DateInputContentLambda : Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke. The constructors assign only 0 to 3, and every value other than
     * 0, 1 or 2 falls to the list-building branch.
     */
    val label: Byte
    /**
     * These slots mean different things per label, so go by the constructor, not the name:
     * thirdArg is a LazyGridState for label 2 but an ItemSelection for label 3.
     */
    val firstArg: Any?
    val secondArg: Any?
    val onSelect: Function1<Any?, Any?>
    val thirdArg: Any?
    val fourthArg: Any?
    val fifthArg: Any?
    val intArg: Int
    val sixthArg: Any?

    constructor(
        items: List<*>,
        gridState: LazyGridState,
        selectedState: MutableState<*>,
        coroutineScope: CoroutineScopeProvider,
        indexState: MutableIntState,
        pageState: MutableState<*>,
        onSelect: Function1<Any?, Any?>,
        intArg: Int
    ) {
        // Label 2, the page-change callback. gridState goes in thirdArg and selectedState in
        // secondArg, matching the casts in branch 2.
        this.label = 2
        this.firstArg = items
        this.thirdArg = gridState
        this.secondArg = selectedState
        this.fourthArg = coroutineScope
        this.fifthArg = indexState
        this.sixthArg = pageState
        this.onSelect = onSelect
        this.intArg = intArg
    }

    /**
     * Label 3, the list builder. items feeds the optional section and otherItems feeds the
     * trailing list.
     */
    constructor(
        items: List<*>,
        otherItems: List<*>,
        onSelect: Function1<Any?, Any?>,
        controller: ContentController,
        selection: ItemSelection,
        intArg: Int,
        onItemAction: Function2<Any?, Any?, Any?>,
        focusRequester: FocusRequester
    ) {
        this.label = 3
        this.firstArg = items
        this.secondArg = otherItems
        this.onSelect = onSelect
        this.sixthArg = controller
        this.thirdArg = selection
        this.intArg = intArg
        this.fourthArg = onItemAction
        this.fifthArg = focusRequester
    }

    /**
     * Label 1, the grid builder. Note that onItemAction lands in thirdArg and uiState in fifthArg.
     */
    constructor(
        items: List<*>,
        onSelect: Function1<Any?, Any?>,
        onItemAction: Function1<Any?, Any?>,
        indexState: MutableIntState,
        selectedState: MutableState<*>,
        focusState: MutableState<*>,
        uiState: State<*>,
        intArg: Int
    ) {
        this.label = 1
        this.firstArg = items
        this.onSelect = onSelect
        this.thirdArg = onItemAction
        this.fourthArg = indexState
        this.secondArg = selectedState
        this.sixthArg = focusState
        this.fifthArg = uiState
        this.intArg = intArg
    }

    /**
     * Label 0, the text-change callback. It captures the format, calendar, locale and validator
     * that the date call needs.
     */
    constructor(
        dateInputFormat: DateInputFormat,
        textState: MutableState<*>,
        onSelect: Function1<Any?, Any?>,
        calendarModel: CalendarModel,
        locale: Locale,
        dateValidator: DateInputValidator,
        intArg: Int,
        errorState: MutableState<*>
    ) {
        this.label = 0
        this.firstArg = dateInputFormat
        this.secondArg = textState
        this.onSelect = onSelect
        this.thirdArg = calendarModel
        this.fourthArg = locale
        this.fifthArg = dateValidator
        this.intArg = intArg
        this.sixthArg = errorState
    }

    /**
     * Each branch casts o to its own expected type, so passing the wrong kind of argument throws
     * ClassCastException. Branches 0 and 2 return the callee's result, and branches 1 and 3 return
     * Unit.
     */
    override fun invoke(o: Any?): Any? {
        return when (label.toInt()) {
            0 -> {
                val format = firstArg as DateInputFormat
                val textState = secondArg as MutableState<*>
                val calendarModel = thirdArg as CalendarModel
                val locale = fourthArg as Locale
                val dateValidator = fifthArg as DateInputValidator
                val errorState = sixthArg as MutableState<*>
                val value = o as TextFieldValue
                vjspxkHoffCjRmriWH(
                    format,
                    textState,
                    onSelect,
                    calendarModel,
                    locale,
                    dateValidator,
                    intArg,
                    errorState,
                    value
                )
            }
            1 -> {
                val items = firstArg as List<*>
                val onItemAction = thirdArg as Function1<Any?, Any?>
                val indexState = fourthArg as MutableIntState
                val selectedState = secondArg as MutableState<*>
                val focusState = sixthArg as MutableState<*>
                val uiState = fifthArg as State<*>
                val gridScope = o as LazyGridScope
                val keySelector = ItemKeySelector(18)
                // One grid cell per entry. The key and content-type lambdas receive an index into
                // items, and the null argument leaves the span unset.
                gridScope.items(
                    items.size,
                    IndexedKeyLambda(keySelector, items, 18),
                    null,
                    IndexedContentTypeLambda(items, 22),
                    composableLambdaInstance(
                        -1942245546,
                        true,
                        GridItemContent(items, onSelect, onItemAction, indexState, selectedState, focusState)
                    )
                )
                // uiState is read at invocation time and must hold a LiveTVChannelUiState. When
                // paging failed, a single error cell is appended after all items, with its span
                // built from intArg.
                if ((uiState.value as LiveTVChannelUiState).isPagingError) {
                    gridScope.item(
                        span = BookmarkQueryCallable(16, intArg),
                        content = PagingErrorItemContent.INSTANCE
                    )
                }
                Unit
            }
            2 -> {
                val items = firstArg as List<*>
                val gridState = thirdArg as LazyGridState
                val selectedState = secondArg as MutableState<*>
                val coroutineScope = fourthArg as CoroutineScopeProvider
                val indexState = fifthArg as MutableIntState
                val pageState = sixthArg as MutableState<*>
                // o must be a boxed Int, the page number being handled.
                val page = o as Int
                PagedGridContent.handlePageChange(
                    items,
                    gridState,
                    selectedState,
                    coroutineScope,
                    indexState,
                    pageState,
                    onSelect,
                    intArg,
                    page
                )
            }
            else -> {
                val items = firstArg as List<*>
                val otherItems = secondArg as List<*>
                val controller = sixthArg as ContentController
                val selection = thirdArg as ItemSelection
                val onItemAction = fourthArg as Function2<Any?, Any?, Any?>
                val focusRequester = fifthArg as FocusRequester
                val listScope = o as LazyListScope
                // The header item, section items and footer item are added only when items is
                // non-empty. An empty items list skips all three.
                if (items.isNotEmpty()) {
                    listScope.item(
                        content = composableLambdaInstance(1330955503, true, SectionHeaderContent(items, 12))
                    )
                    val sectionKeySelector = ItemKeySelector(23)
                    listScope.items(
                        items.size,
                        IndexedKeyLambda(sectionKeySelector, items, 20),
                        IndexedContentTypeLambda(items, 25),
                        composableLambdaInstance(
                            2039820996,
                            true,
                            SectionItemContent(items, onSelect, controller, 0)
                        )
                    )
                    listScope.item(content = SectionFooterContent.INSTANCE)
                }
                // otherItems is always added, even when items is empty. If otherItems is empty
                // too, the count is 0 and this adds nothing.
                val keySelector = ItemKeySelector(24)
                listScope.items(
                    otherItems.size,
                    IndexedKeyLambda(keySelector, otherItems, 21),
                    IndexedContentTypeLambda(otherItems, 26),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        ListItemContent(otherItems, selection, intArg, onItemAction, focusRequester, controller)
                    )
                )
                Unit
            }
        }
    }
}

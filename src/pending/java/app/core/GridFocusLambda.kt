/*
 * One lambda class that serves two jobs, chosen by the kind byte that each constructor sets. Kind
 * 0 is passed a LazyGridScope. It adds one cell per entry, keyed and typed by index, with content
 * from GridCellContent, and then adds a spanned footer if the UI state asks for it. Kind 1 is
 * passed a direction string. It moves selectedIndex by one, asks the matching FocusRequester for
 * focus, and launches a scroll to that position in the given CoroutineScope. The generic fields
 * hold different types depending on kind, and invoke casts them back to the types the matching
 * constructor stored.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared lambda: kind 0 fills a lazy grid with cells and an optional footer,
 * kind 1 moves the selected index up or down and scrolls to it.
 */
class GridFocusLambda : Function1<Any?, Any?> {
    /**
     * Set only by the constructors: 0 for grid building and 1 for directional movement.
     */
    @JvmField val kind: Byte
    @JvmField val entries: List<*>
    /**
     * Holds the first action for kind 0 and the CoroutineScope for kind 1.
     */
    @JvmField val actionOrScope: Any?
    @JvmField val actionOrItems: Any?
    @JvmField val selectedIndex: MutableIntState
    /**
     * Holds the focus MutableState for kind 0 and the LazyListState for kind 1.
     */
    @JvmField val stateOrListState: Any?
    @JvmField val uiStateOrRows: Any?
    @JvmField val count: Int

    /**
     * Builds a kind 0 instance, where count is used only for the footer span.
     */
    constructor(
        entries: List<*>,
        firstAction: Function1<Any?, Any?>,
        secondAction: Function1<Any?, Any?>,
        selectedIndex: MutableIntState,
        focusState: MutableState<*>,
        uiState: State<*>,
        count: Int
    ) {
        kind = 0
        this.entries = entries
        actionOrScope = firstAction
        actionOrItems = secondAction
        this.selectedIndex = selectedIndex
        stateOrListState = focusState
        uiStateOrRows = uiState
        this.count = count
    }

    /**
     * Builds a kind 1 instance, where count caps downward movement at count - 1.
     */
    constructor(
        entries: List<*>,
        scope: CoroutineScope,
        count: Int,
        selectedIndex: MutableIntState,
        items: ArrayList<*>,
        listState: LazyListState,
        rows: ArrayList<*>
    ) {
        kind = 1
        this.entries = entries
        actionOrScope = scope
        this.count = count
        this.selectedIndex = selectedIndex
        actionOrItems = items
        stateOrListState = listState
        uiStateOrRows = rows
    }

    /**
     * Kind 0 expects a LazyGridScope and kind 1 a direction string. Both always return
     * Unit.
     */
    override fun invoke(o: Any?): Any? {
        val done = Unit
        when (kind.toInt()) {
            0 -> {
                // These casts rely on the kind 0 constructor, and a mismatched field type would
                // throw here.
                val firstAction = actionOrScope as Function1<Any?, Any?>
                val secondAction = actionOrItems as Function1<Any?, Any?>
                val focusState = stateOrListState as MutableState<*>
                val uiState = uiStateOrRows as State<*>
                val scope = o as LazyGridScope
                val keySelector = ItemSelector(19.toByte())
                val entries = this.entries
                // Adds entries.size cells, with a null span so each cell takes the default; keys
                // and content types are derived from entries by index.
                scope.items(
                    entries.size,
                    IndexedKey(keySelector, entries, 17.toByte()),
                    null,
                    IndexedContentType(entries, 20.toByte()),
                    composableLambdaInstance(
                        -1942245546, true,
                        GridCellContent(entries, firstAction, secondAction, selectedIndex, focusState, 0.toByte())
                    ) as @Composable LazyGridItemScope.(Int) -> Unit
                )
                // The footer comes after every cell and appears only when the current GridUiState
                // has showFooter set.
                if ((uiState.value as GridUiState).showFooter) {
                    scope.item(span = SpanLambda(17.toByte(), count), content = GridSingletons.footerContent)
                }
                return done
            }
            else -> {
                val scope = actionOrScope as CoroutineScope
                val items = actionOrItems as ArrayList<*>
                val listState = stateOrListState as LazyListState
                val rows = uiStateOrRows as ArrayList<*>
                // Any string other than "up" or "down" changes nothing.
                val direction = o as String
                val isUp = direction == "up"
                val entries = this.entries
                val selectedIndex = this.selectedIndex
                if (isUp) {
                    // Moving up needs a selection above 0 and a non-empty list; for example, index
                    // 3 becomes 2.
                    if (selectedIndex.intValue > 0 && !entries.isEmpty()) {
                        val i = selectedIndex.intValue - 1
                        // If entries is shorter than the selection, the index stays unchanged, but
                        // the scroll below is still launched with i.
                        if (i >= 0 && i < entries.size) {
                            selectedIndex.intValue = i
                            try {
                                (entries[i] as FocusRequester).requestFocus()
                            } catch (e: Exception) {
                                // Focus failures are ignored.
                            }
                        }
                        // The scroll runs asynchronously in the scope, so invoke returns before it
                        // finishes.
                        @Suppress("UNCHECKED_CAST")
                        scope.launch { scrollToPreviousItem(items as List<ItemBase>, rows as List<ItemBase>, i, listState) }
                    }
                } else if (direction == "down" && selectedIndex.intValue < count - 1 && !entries.isEmpty()) {
                    // For example, index 1 becomes 2, and that requester is then asked for focus.
                    val i = selectedIndex.intValue + 1
                    if (i >= 0 && i < entries.size) {
                        selectedIndex.intValue = i
                        try {
                            (entries[i] as FocusRequester).requestFocus()
                        } catch (e: Exception) {
                            // Focus failures are ignored.
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    scope.launch { scrollToNextItem(items as List<ItemBase>, rows as List<ItemBase>, i, listState) }
                }
                return done
            }
        }
    }
}

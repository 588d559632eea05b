/*
 * Fills a LazyGridScope with one of two grids, picked by a branch byte that depends on which
 * public constructor was used. Both constructors pour their arguments into the same untyped fields
 * in a fixed slot order. When invoked, the object casts those fields back to the types that
 * constructor took and calls items with a composable item lambda. Branch 0 sizes its grid by
 * probeState, and branch 1 by the related items of the UI state.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class LazyGridSectionsBlock private constructor(
    // 0 builds the section grid, 1 builds the related items grid
    private val branch: Byte,
    private val probeState: List<*>,
    private val source: Any?,
    private val instance: Any?,
    private val value: Int,
    private val first: Any?,
    private val childCount: Any?,
    private val selection: Any?,
    private val keys: MutableState<*>,
    private val isDefault: Any?,
    private val isDisplay: Any?,
    private val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the related-items grid: state goes to source, viewModel to instance, nodeFactory to
     * first, and the two FocusRequesters to childCount and isDefault, which invoke reads back
     * under those slots.
     */
    constructor(
        state: VodPageUiState,
        selection: MutableIntState,
        viewModel: HomeViewModel2,
        nodeFactory: Function0<Any?>,
        value: Int,
        probeState: List<*>,
        keys: MutableState<*>,
        childCount: FocusRequester,
        isDefault: FocusRequester,
        isDisplay: (Any?) -> Any?,
        extra: Set<*>,
    ) : this(1, probeState, state, viewModel, value, nodeFactory, childCount, selection, keys, isDefault, isDisplay, extra)

    /**
     * Builds the section grid: onItem goes to instance, coroutineScope to first, gridState to
     * childCount and selectedItems to selection, matching the casts in branch 0.
     */
    constructor(
        probeState: List<*>,
        list: List<*>,
        onItem: (Any?, Any?) -> Any?,
        value: Int,
        coroutineScope: CoroutineScope,
        gridState: LazyGridState,
        selectedItems: List<*>,
        keys: MutableState<*>,
        isDefault: MutableState<*>,
        isDisplay: MutableState<*>,
        extra: MutableState<*>,
    ) : this(0, probeState, list, onItem, value, coroutineScope, gridState, selectedItems, keys, isDefault, isDisplay, extra)

    /**
     * p1 must be the LazyGridScope of the grid's content block, otherwise the cast throws.
     */
    override fun invoke(p1: Any?): Any? {
        // Only 0 picks the section grid; any other byte falls through to the related-items grid.
        when (branch.toInt()) {
            0 -> {
                val nav = source as List<*>
                val onItem = instance as (Any?, Any?) -> Any?
                val coroutineScope = first as CoroutineScope
                val gridState = childCount as LazyGridState
                val selectedItems = selection as List<*>
                val firstState = isDefault as MutableState<*>
                val secondState = isDisplay as MutableState<*>
                val thirdState = extra as MutableState<*>
                val scope = p1 as LazyGridScope
                // The key is null, so items are identified by position, and ListGetter over
                // probeState supplies the content type; with three probe entries the grid gets
                // three cells.
                scope.items(
                    probeState.size,
                    null,
                    null,
                    ListGetter(probeState, 25.toByte()) as (Int) -> Any?,
                    composableLambdaInstance(
                        -1942245546,
                        true,
                        SectionGridItem(
                            probeState, nav, onItem, probeState, value, coroutineScope, gridState,
                            selectedItems, keys, firstState, secondState, thirdState,
                        ),
                    ) as @Composable LazyGridItemScope.(Int) -> Unit,
                )
            }
            else -> {
                val url = source as VodPageUiState
                val steps = selection as MutableIntState
                val action = instance as HomeViewModel2
                val reason = first as Function0<Any?>
                val target = childCount as FocusRequester
                val mb = isDefault as FocusRequester
                val callback = isDisplay as (Any?) -> Any?
                val index = extra as Set<*>
                val scope = p1 as LazyGridScope
                // Named arguments leave span and content type at their defaults, while
                // ModuleLoader48 over the state supplies item keys.
                scope.items(
                    count = url.relatedItems.size,
                    key = ModuleLoader48(url, 1.toByte()),
                    itemContent = composableLambdaInstance(
                        1752124186,
                        true,
                        RelatedGridItem(
                            url, steps, action, reason, value, probeState, keys,
                            target, mb, callback, index,
                        ),
                    ) as @Composable LazyGridItemScope.(Int) -> Unit,
                )
            }
        }
        // Always Unit, whichever branch ran.
        return Unit
    }
}

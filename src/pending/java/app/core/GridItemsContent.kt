package app.core

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// Several small callbacks share this class; [type] selects which one runs in invoke.
class GridItemsContent(
    val type: Byte,
    val state: Any?,
    val focusRequesters: Any?,
    val first: Any?,
    val third: Any?,
    val flag: Boolean
) : Function1<Any?, Any?> {

    // Grid of items with an optional trailing footer item.
    constructor(
        uiState: State<*>,
        itemStates: Map<*, *>,
        onItemAction: Function1<Any?, Any?>,
        itemExtras: Map<*, *>,
        flag: Boolean
    ) : this(0, uiState, itemStates, itemExtras, onItemAction, flag)

    // Grid of items with a second list passed to each cell.
    constructor(
        items: List<*>,
        selectedItems: List<*>,
        onItemAction: Function1<Any?, Any?>,
        itemStates: Map<*, *>,
        flag: Boolean
    ) : this(4, items, itemStates, selectedItems, onItemAction, flag)

    // List of albums followed by a "see all" item.
    constructor(
        libraryState: LibraryState,
        onItemAction: Function1<Any?, Any?>,
        itemStates: Map<*, *>,
        flag: Boolean,
        seeAllAction: SeeAllAction
    ) : this(3, libraryState, itemStates, seeAllAction, onItemAction, flag)

    // Graphics layer of an animated menu.
    constructor(
        flag: Boolean,
        transitionState: MutableTransitionState<*>,
        mutableState: MutableState<*>,
        firstState: State<*>,
        secondState: State<*>
    ) : this(2, firstState, transitionState, mutableState, secondState, flag)

    // Drag handling of a text field selection handle.
    // The selection handle constructor is left out (README): it builds only the default kind (left out
    // below); Handle and TextFieldSelectionState are internal to compose-foundation.
    /* constructor(
        handle: androidx.compose.foundation.text.Handle,
        selectionState: androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState,
        startCallback: SelectionDragHandler,
        endCallback: SelectionDragHandler,
        flag: Boolean
    ) : this(6, startCallback, selectionState, handle, endCallback, flag) */

    /**
     * Each branch casts the fields back to what its constructor stored, and the constructors place
     * arguments in differing slots, so a wrong type code fails with ClassCastException. Codes 1
     * and 5 have no constructor here, and any code other than 0 to 5 falls to the selection handle
     * branch.
     */
    override fun invoke(o: Any?): Any? = when (type.toInt()) {
        0 -> {
            val uiState = state as State<*>
            val itemStates = focusRequesters as Map<*, *>
            val onItemAction = third as Function1<Any?, Any?>
            val itemExtras = first as Map<*, *>
            val scope = o as LazyGridScope
            // The list is read once, so the count, keys, content types and cell bodies all use the
            // same snapshot.
            val items = (uiState.value as LibraryState).items
            val keySelector = ItemKeySelector(1)
            scope.items(
                items.size,
                IndexedKeyFunction(keySelector, items, 1),
                null,
                GridContentType(items, 3),
                composableLambdaInstance(
                    -1942245546, true,
                    GridItemBody(items, itemStates, onItemAction, itemExtras, flag, 0)
                ) as @Composable LazyGridItemScope.(Int) -> Unit
            )
            // The footer is added after the items, so it is always the last grid entry.
            if ((uiState.value as LibraryState).showFooter) {
                scope.item(content = GridFooterItem.content)
            }
            Unit
        }
        1 -> {
            val grid = state as CellGrid
            val palette = focusRequesters as WavePalette
            val buffers = first as SpectrumBuffers
            val frameState = third as MutableState<*>
            val scope = o as DrawScope
            val frame = frameState.value as WaveFrame
            val width = scope.size.width
            val height = scope.size.height
            // Nothing is drawn on a canvas with zero or negative width or height. The frame still
            // returns normally.
            if (!(width <= 0.0f) && !(height <= 0.0f)) {
                WaveRenderer.updateWave(
                    palette, grid,
                    WaveRenderer.scaleBounds(grid.bounds, width, height), frame,
                    MathUtils.mapRange(frame.amplitude, 0.2f, 0.8f, 0.14f)
                )
                val backBrush: Brush = WaveRenderer.verticalBrush(buffers.backStart, height, 1.0f, buffers.backEnd)
                val frontBrush: Brush = WaveRenderer.verticalBrush(buffers.frontStart, height, 0.9f, buffers.frontEnd)
                val amplitude = frame.amplitude
                // Amplitude 0 gives 0.46 and amplitude 1 gives 0.74. The 0.78 cap only takes
                // effect above an amplitude of about 1.14.
                val backLevel = 0.28f * amplitude + 0.46f
                // Amplitude 0 gives 0.26 and amplitude 1 gives 0.44. The 0.46 cap only takes
                // effect above an amplitude of about 1.11.
                val frontLevel = amplitude * 0.18f + 0.26f
                WaveRenderer.drawWaves(
                    scope, grid, backBrush, frontBrush,
                    if (backLevel > 0.78f) 0.78f else backLevel,
                    if (frontLevel > 0.46f) 0.46f else frontLevel,
                    if (flag) 2.1f else 2.6f
                )
            }
            Unit
        }
        // Kind 2 is left out (README): material3's private DropdownMenuContent graphicsLayer lambda
        // (MenuKt), which no public member reaches; nothing builds kind 2.
        2 -> /* {
            val transitionState = focusRequesters as MutableTransitionState<*>
            val mutableState = first as MutableState<*>
            val firstState = state as State<*>
            val secondState = third as State<*>
            val scope = o as GraphicsLayerScope
            // This branch returns the result of the menu layer call, not UnitResult.
            androidx.compose.material3.EygNpP5QQLZqvsQ7ZA(flag, transitionState, mutableState, firstState, secondState, scope)
        } */ Unit
        3 -> {
            val libraryState = state as LibraryState
            val onItemAction = third as Function1<Any?, Any?>
            val itemStates = focusRequesters as Map<*, *>
            val seeAllAction = first as SeeAllAction
            val scope = o as LazyListScope
            // At most 20 albums are listed, and fewer when the library holds fewer.
            val albums = (libraryState.albums as Iterable<*>).take(20)
            val keySelector = ListKeySelector(2)
            scope.items(
                albums.size,
                IndexedKeyFunction(keySelector, albums, 28),
                ListContentType(albums, 7),
                composableLambdaInstance(
                    802480018, true,
                    AlbumListItemContent(albums, onItemAction, itemStates, flag, 1)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
            // The "see all" entry is added even when there are no albums. Its fixed key must not
            // collide with any album key.
            scope.item(
                key = "album_see_all",
                content = composableLambdaInstance(
                    -428311577, true,
                    SeeAllItemContent(1, seeAllAction, flag)
                ) as @Composable LazyItemScope.() -> Unit
            )
            Unit
        }
        4 -> {
            val items = state as List<*>
            val selectedItems = first as List<*>
            val onItemAction = third as Function1<Any?, Any?>
            val itemStates = focusRequesters as Map<*, *>
            val scope = o as LazyGridScope
            val keySelector = GridKeySelector(29)
            scope.items(
                items.size,
                GridItemKey(keySelector, items),
                null,
                ListContentType(items, 0),
                composableLambdaInstance(
                    -1117249557, true,
                    GridCellContent(items, selectedItems, onItemAction, itemStates, flag, 0)
                ) as @Composable LazyGridItemScope.(Int) -> Unit
            )
            Unit
        }
        5 -> {
            val firstHolder = state as BooleanHolder
            val secondHolder = focusRequesters as BooleanHolder
            val links = first as NodeLinks
            val deque = third as NodeDeque
            val focus = o as FocusState2
            // Both holders are set to true before links.invoke runs, so they already hold true
            // during that call.
            firstHolder.value = true
            secondHolder.value = true
            links.invoke(focus, flag, deque)
            Unit
        }
        // The default kind is left out (README): compose-foundation's private
        // TextFieldSelectionState.detectSelectionHandleDragGestures lambda, which no public member
        // reaches; nothing builds it.
        else -> /* {
            val startCallback = state as SelectionDragHandler
            val selectionState = focusRequesters as TextFieldSelectionState
            val handle = first as Handle
            val endCallback = third as SelectionDragHandler
            val offset = o as Offset
            // This branch returns the result of the drag handler call directly.
            TextFieldSelectionState.SBuWJ6hkhjgiyaRKjM(startCallback, selectionState, flag, handle, endCallback, offset)
        } */ Unit
    }
}

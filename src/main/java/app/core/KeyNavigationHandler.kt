/*
 * Handles key-down events for a list of focusable rows followed by one trailing element. It is
 * called with the event, the row's index and whether the caller is that trailing element. Up and
 * Down move the highlight between rows, collapse the expanded state and focus the target row's
 * requester. Down from the final row clears the highlight, expands, and focuses the fallback
 * requester. Right closes the menu and picks an option. A true result marks the event as consumed.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * @param rows Lista de elementos visibles
 * @param requestersByIndex Requisitores de foco por índice
 * @param fallbackRequester Requisitor de foco de respaldo
 * @param options Lista de opciones
 * @param onSelect Acción al seleccionar
 * @param onNoOptions Acción si no hay opciones
 * @param highlightedIndex Índice resaltado
 * @param isExpanded Estado expandido
 * @param menuVisible Menú visible
 * @param selectedIndex Índice seleccionado
 */
class KeyNavigationHandler(
    val rows: List<Any>,
    val requestersByIndex: Map<Int, FocusRequester>,
    val fallbackRequester: FocusRequester,
    val options: List<Any>,
    val onSelect: (Int) -> Boolean,
    val onNoOptions: () -> Boolean,
    val highlightedIndex: MutableIntState,
    val isExpanded: MutableState<Boolean>,
    val menuVisible: MutableState<Boolean>,
    val selectedIndex: MutableIntState
) : (KeyEvent, Int, Boolean) -> Boolean {
    override operator fun invoke(event: KeyEvent, rowIndex: Int, isLast: Boolean): Boolean {
        // Only KeyDown is handled, so each press acts once; KeyUp and other types pass through
        // unconsumed.
        if (event.type != KeyEventType.KeyDown) return false
        return when (event.key) {
            Key.DirectionUp -> {
                if (isLast) {
                    (rows.size - 1).takeIf { it >= 0 }?.let {
                        highlightedIndex.intValue = it
                        isExpanded.value = false
                        // If no requester is mapped for the index, the highlight moves but focus
                        // stays where it was.
                        requestersByIndex[it]?.requestFocus()
                    }
                } else if (rowIndex > 0) {
                    val target = rowIndex - 1
                    highlightedIndex.intValue = target
                    isExpanded.value = false
                    requestersByIndex[target]?.requestFocus()
                }
                true
            }
            Key.DirectionDown -> {
                // Down on the trailing element is left unconsumed so default handling can proceed.
                if (isLast) return false
                if (rowIndex < rows.size - 1) {
                    val target = rowIndex + 1
                    highlightedIndex.intValue = target
                    isExpanded.value = false
                    requestersByIndex[target]?.requestFocus()
                } else {
                    // -1 means no row is highlighted.
                    highlightedIndex.intValue = -1
                    isExpanded.value = true
                    fallbackRequester.requestFocus()
                }
                true
            }
            Key.DirectionRight -> {
                menuVisible.value = false
                highlightedIndex.intValue = -1
                isExpanded.value = false
                if (options.isNotEmpty()) {
                    // Clamps a stale index: selectedIndex 7 with 3 options gives 2, and -1 gives
                    // 0.
                    val safeIndex = selectedIndex.intValue.coerceIn(0, options.lastIndex)
                    // The Boolean from onSelect or onNoOptions is ignored; Right is always
                    // consumed.
                    onSelect(safeIndex)
                } else {
                    onNoOptions()
                }
                true
            }
            // Left is consumed without any action, which keeps focus from leaving.
            Key.DirectionLeft -> true
            else -> false
        }
    }
}

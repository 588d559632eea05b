package app.core

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/**
 * onDone del campo: cierra teclado, valida búsqueda y ejecuta callback.
 *
 * @param focusManager Gestor de foco
 * @param canUse Si es true, no se ejecuta la búsqueda
 * @param isFocusedByUser Enfocado por usuario
 * @param showError Muestra error
 * @param onAction Acción de búsqueda
 * @param query Estado de consulta
 * @param suggestion Estado de sugerencia
 */
class SearchActionHandler(
    val focusManager: FocusManager,
    val canUse: Boolean,
    val isFocusedByUser: Boolean,
    val showError: Boolean,
    val onAction: (key: String, suggestion: String) -> Unit,
    val query: MutableState<String>,
    val suggestion: MutableState<String>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Focus is cleared even when the search is skipped.
        focusManager.clearFocus()

        // When canUse is true, onAction is never called.
        if (canUse) return

        // Both fields must be non-blank, with no error shown and no user focus.
        if (!query.value.isBlank() && !suggestion.value.isBlank() && !isFocusedByUser && !showError) {
            onAction(query.value, suggestion.value)
        }
    }
}

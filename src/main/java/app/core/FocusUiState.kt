package app.core

/**
 * Focus state read by [FocusDownKeyHandler]: the index of the item to focus on a down-arrow press.
 */
data class FocusUiState(
    val focusIndex: Int
)

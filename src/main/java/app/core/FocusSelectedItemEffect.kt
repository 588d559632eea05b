package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class FocusSelectedItemEffect(
    private val items: List<MultiScreenSlot>,
    private val sizeState: MutableState<PickerTarget>,
    private val selectedId: Long,
    private val selectedIndex: MutableState<Int>,
    private val focusRequester: FocusRequester,
) {

    suspend fun invoke() {
        // In enlarge mode, select the entry after the currently selected slot
        if (sizeState.value == PickerTarget.ENLARGE) {
            // If no slot has selectedId, selectedIndex keeps its previous value.
            val idx = items.indexOfFirst { it.id == selectedId }
            if (idx >= 0) {
                selectedIndex.value =
                    idx + 1
            }
        }

        // Request focus; failures are ignored
        try {
            // requestFocus throws if the requester is not attached to a focusable node yet.
            focusRequester.requestFocus()
        } catch (e: Throwable) {
        }
    }
}

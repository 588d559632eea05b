package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspend action that focuses the grid item whose vodId equals targetId. It falls back to index 0,
 * and then to the grid's own requester.
 */
internal class FocusSelectedItemAction(
    private val items: List<VodItem>,
    private val targetId: Int?,
    private val requesters: List<FocusRequester>,
    private val focusRequester: FocusRequester,
    private val scrollDone: MutableState<Boolean>,
    private val focusState: MutableState<FocusState2>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (items.isEmpty()) return
            // An unknown targetId falls back to index 0 without setting scrollDone, so the check
            // below then returns early if scrollDone was still false.
            val focusIndex = if (targetId != null) {
                val idx = items.indexOfFirst { it.vodId == targetId }
                if (idx >= 0) {
                    items[idx].vodName
                    // Marcar el scroll como hecho para este VOD ID
                    scrollDone.value = true
                    idx
                } else 0
            } else 0

            // NO DISPARAR si targetId es null y lastFocusType ya es VOD_GRID
            // DISPARAR con focusIndex=0 solo si targetId es null y lastFocusType NO es VOD_GRID
            if (targetId == null && focusState.value.type == NavItem.VOD_GRID) {
                return
            }

            // NO DISPARAR si el scroll aún no se ha hecho (scrollDone == false)
            // SOLO DISPARAR si el scroll ya se completó
            if (targetId != null && !scrollDone.value) {
                return
            }
            // Establecer lastFocusType = VOD_GRID antes del delay
            focusState.value = FocusState2(NavItem.VOD_GRID, focusIndex)

            // The focus state is already written before this wait, so VOD_GRID is recorded even
            // when no focus request follows.
            delay(400)
            try {
                // An index outside the requesters, such as 5 with only 3 of them, focuses the grid
                // instead.
                if (focusIndex in requesters.indices && requesters.isNotEmpty()) {
                    requesters[focusIndex].requestFocus()
                } else {
                    // Fallback: enfocar el grid
                    focusRequester.requestFocus()
                }
            } catch (ise: IllegalStateException) {
                ise.message
            }
        } catch (e: Exception) {
            e.message
        }
    }
}

/*
 * Two suspend routines move a filter screen between views by writing to shared Compose state
 * holders. run() moves categoryState off VOD_GRID when there are no vodItems, then calls capture
 * and later increments resetCounter. runReset() increments counter and, while the filter is
 * closed, opens it on VOD_GRID or SUB_CATEGORIES before incrementing the counter passed in. Both
 * return at once when enabled is false.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class CategoryFilterSync(
    private val enabled : Boolean,
    private val capture : () -> Unit,
    private val categoryState : MutableState<Any?>,
    private val filterOpen : MutableState<Boolean>,
    private val filters : State<VODCategoryUiState>,
    private val selectedView : MutableState<Any?>,
    private val resetCounter : MutableIntState,
    private val counter : MutableIntState
) {
    suspend fun run() {
        if (!enabled) return
        // With vodItems present, nothing changes and capture is not called.
        if (filters.value.vodItems.isNotEmpty()) return
        when (categoryState.value) {
            VodFilterType.VOD_GRID -> {
                // For example, filterOpen false with no subCategories gives YEAR_FILTER, while
                // filterOpen true gives LANG_FILTER whatever the subcategories hold.
                categoryState.value = when {
                    filterOpen.value -> VodFilterType.LANG_FILTER
                    filters.value.subCategories.isEmpty() -> VodFilterType.YEAR_FILTER
                    else -> VodFilterType.SUB_CATEGORIES
                }
                counter.value = 0
            }
        }
        selectedView.value = true
        capture()
        // The increment happens only after this 80 ms suspension, so it is skipped if the
        // coroutine is cancelled during the wait.
        delay(80)
        resetCounter.value += 1
    }

    /**
     * The capture parameter shadows the capture field.
     */
    suspend fun runReset(capture : MutableIntState) {
        if (!enabled) return
        selectedView.value = true
        counter.value += 1
        // If the filter is already open, or both lists are empty, the view is left unchanged.
        // vodItems takes precedence over subCategories.
        if(!filterOpen.value){
            when {
                filters.value.vodItems.isNotEmpty() -> {
                    categoryState.value = VodFilterType.VOD_GRID
                    resetCounter.value = 0
                    filterOpen.value = true
                }
                filters.value.subCategories.isNotEmpty() -> {
                    categoryState.value = VodFilterType.SUB_CATEGORIES
                    resetCounter.value = 0
                    filterOpen.value = true
                }
            }
        }
        delay(100)
        // This increments the counter passed in, not resetCounter.
        capture.value += 1
    }
}

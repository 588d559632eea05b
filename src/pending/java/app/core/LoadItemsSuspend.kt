package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Only the first notice is refreshed and selected. An empty list or any exception leaves the state
 * unchanged.
 */
private suspend fun PlayerViewModel.loadNotices() {
    try {
        val rawNotices = repository.loadNotices()
        if (rawNotices.isNotEmpty()) {
            val firstNotice = rawNotices.first()
            firstNotice.refresh()
            state.value = state.value.copy(
                selected = firstNotice,
                isReady = true
            )
        }
    } catch (e: Exception) {
        // Failures are ignored; the current state is kept.
    }
}

internal suspend fun PlayerViewModel.loadItemsAndNotify() {
    // Clearing the old error here keeps a stale message from showing while the load runs.
    state.value = state.value.copy(isLoading = true, error = null)
    try {
        repository.loadItems().fold(
            onSuccess = { rawNotices ->
                val adapters = rawNotices.size
                state.value = state.value.copy(
                    items = rawNotices,
                    isLoading = false,
                    error = null
                )
                viewModelScope.launch {
                    // Notices load in their own coroutine, so this call returns once the items are
                    // published, without waiting for notices.
                    loadNotices()
                }
            },
            onFailure = { e ->
                state.value = state.value.copy(
                    isLoading = false,
                    error = e.message ?: "Unknown error occurred"
                )
            }
        )
    } catch (e: Exception) {
        // Reached when loadItems or a fold branch throws instead of returning a failed Result.
        // isLoading is still reset.
        state.value = state.value.copy(
            isLoading = false,
            error = userErrorMessage("Something went wrong. Please try again.", e)
        )
    }
}

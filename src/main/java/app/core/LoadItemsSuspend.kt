/*
 * LoadItemsSuspend's invoke runs loadItemsAndNotify, which loads the items and records either them
 * or an error message in _state. After a successful load, it starts a second coroutine in
 * viewModelScope that loads the notices and makes the first one the current item. Every update
 * replaces _state with a copy, so fields that a step does not name keep their previous values.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The load coroutine PlayerViewModel launches when it is built (kind 1): loads the notices into
 * the state.
 */
class LoadItemsSuspend(
    private val viewModel: PlayerViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadItemsAndNotify()
    }
}

/**
 * State changes only when the notice list is non-empty. The first notice is refreshed before it
 * becomes currentItem and isReady turns true. An exception from loading or from refresh leaves the
 * state as it was.
 */
private suspend fun PlayerViewModel.loadNotices() {
    try {
        val rawNotices = repository.loadNotices()
        if (rawNotices.isNotEmpty()) {
            val firstNotice = rawNotices.first()
            firstNotice.refresh()
            _state.value = _state.value.copy(
                currentItem = firstNotice,
                isReady = true
            )
        }
    } catch (e: Exception) {
        // Failures are ignored; the current state is kept.
    }
}

internal suspend fun PlayerViewModel.loadItemsAndNotify() {
    // Clearing error here means a retry drops the old message while the new load is still running.
    _state.value = _state.value.copy(isLoading = true, error = null)
    try {
        repository.loadItems().fold(
            onSuccess = { rawNotices ->
                val adapters = rawNotices.size
                _state.value = _state.value.copy(
                    items = rawNotices,
                    isLoading = false,
                    error = null
                )
                viewModelScope.launch {
                    // Notices load in their own coroutine, so loadItemsAndNotify returns without
                    // waiting for them.
                    loadNotices()
                }
            },
            onFailure = { e ->
                _state.value = _state.value.copy(
                    isLoading = false,
                    error = e.message ?: "Unknown error occurred"
                )
            }
        )
    } catch (e: Exception) {
        // This catch handles exceptions thrown by loadItems or by the fold callbacks. Failures
        // that loadItems returns inside its Result go to onFailure above instead.
        _state.value = _state.value.copy(
            isLoading = false,
            error = userErrorMessage("Something went wrong. Please try again.", e)
        )
    }
}

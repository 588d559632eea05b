package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs one of several coroutine bodies, picked by [id], against [arg0] and [arg1]. The
 * continuation argument of the Java callers is always null and is not kept.
 */
class CoroutineTask(private val arg0: Any?, private val arg1: Any?, private val id: Byte) : suspend (CoroutineScope) -> Unit {

    constructor(arg0: Any?, arg1: Any?, completion: Continuation<*>?, id: Byte) : this(arg0, arg1, id)

    constructor(arg0: Any?, completion: Continuation<*>?, id: Byte) : this(arg0, null as Any?, id)

    override suspend fun invoke(scope: CoroutineScope) {
        when (id.toInt()) {
            27 -> {
                // LiveTvViewModel.loadChannel: loads the event detail, then lets handleEvents
                // fetch the channel logos when the event has a live TV source.
                val viewModel = arg0 as LiveTvViewModel
                val eventId = arg1 as String
                val uiState: MutableStateFlow<LiveTvState> = viewModel.uiState
                uiState.value = uiState.value.copy(isLoading = true, error = null)
                val result = viewModel.repository.fetchEventDetail(eventId)
                val failure = resultExceptionOrNull(result)
                if (failure == null) {
                    val event = result as EventDetail
                    uiState.value = uiState.value.copy(isLoading = false, event = event, error = null)
                    viewModel.handleEvents(event)
                } else {
                    uiState.value = uiState.value.copy(
                        isLoading = false,
                        error = failure.message ?: "Failed to load event"
                    )
                }
            }
            // Ids 23 (ImageRequestTarget) and 28 (PlayerStateListener) belong to other callers
            // and are not written yet.
            else -> throw IllegalStateException("CoroutineTask: no body for id $id")
        }
    }
}

/*
 * Loads music data into the view model's UI state with retries. It marks the state as loading,
 * runs the load coroutine once, then polls until songs, latest songs, artists or albums are
 * non-empty or the attempt limit is reached. It waits two seconds before each reload. Load
 * failures are swallowed so the loop keeps going. At the end it clears loading, sets an error only
 * if all four lists are still empty, and launches a further background task.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

internal class MusicDataLoadingJob(private val viewModel: MusicViewModel) {
    suspend fun invokeSuspend() {
        val uiState = this.viewModel._uiState
        // Clearing errorMessage up front keeps an earlier failure from showing during the new
        // load.
        uiState.update { it.copy(isLoading = true, errorMessage = null) }
        // Counts load attempts, the first one included.
        var retries = 1
        val maxRetries = 3
        try {
            // Exceptions are dropped here, and the emptiness checks below decide success.
            coroutineScope(LiveEventCoroutine(this.viewModel, null, 9) as suspend CoroutineScope.() -> Any?)
        } catch (_: Exception) {
        }
        // Reload every two seconds while nothing has arrived, up to maxRetries attempts.
        while (true) {
            val value = uiState.value
            val state = value
            // With maxRetries 3, the initial load is followed by two reloads as retries goes
            // 1→2→3, and this check breaks at 3 before a fourth load can start.
            if (
                state.songs.isNotEmpty() ||
                    state.latestSongs.isNotEmpty() ||
                    state.artists.isNotEmpty() ||
                    state.albums.isNotEmpty() ||
                    retries == maxRetries
            ) {
                break
            }
            delay(2000L)
            if (retries++ == maxRetries) {
                break
            }
            try {
                coroutineScope(LiveEventCoroutine(this.viewModel, null, 9) as suspend CoroutineScope.() -> Any?)
            } catch (_: Exception) {
            }
        }
        // The error is judged on the state at update time, so data from the last reload still
        // counts as success.
        uiState.update { finalState ->
            var finalError: String? = null
            if (
                finalState.latestSongs.isEmpty() &&
                    finalState.songs.isEmpty() &&
                    finalState.artists.isEmpty() &&
                    finalState.albums.isEmpty()
            ) {
                finalError = "Failed to load music data. Please check your connection."
            }
            finalState.copy(
                isLoading = false,
                errorMessage = finalError,
            )
        }

        // Launched without waiting, so invokeSuspend returns while this task keeps running in
        // viewModelScope.
        this.viewModel.viewModelScope.launch(block = BackgroundTaskLambda(this.viewModel, null, 10))
    }
}

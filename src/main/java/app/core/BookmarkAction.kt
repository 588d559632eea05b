package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Watchlist callbacks of the VOD detail screen; [kind] selects which one runs.
 *   0:         adds the loaded title to the watchlist or removes it (the toggle body of
 *              MultiStateContinuation3, run in the view model's scope).
 *   any other: clears the watchlist message once the screen has shown it.
 */
class BookmarkAction(
    private val viewModel: BookmarkViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Until the detail has loaded there is no title to add or remove.
                val item = viewModel.vodDetailState.value ?: return
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(
                    block = MultiStateContinuation3(1.toByte(), viewModel, item, null) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> viewModel.errorMessage.value = null
        }
    }
}

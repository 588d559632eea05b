package app.core

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry effect of the VOD detail route, run again for each vodId: follows the title's watchlist
 * flag in the bookmark database, loads the detail and the resume point, and makes the ad step
 * once per entry ([launched] stays true afterwards, as in OnceEffectLambda).
 */
class VodDetailEffect(
    private val viewModel: BookmarkViewModel,
    private val vodId: Int,
    private val launched: MutableState<Boolean>,
    private val adViewModel: AdViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The database flow does not end, so it and the loads run as children of the effect and
        // are cancelled when the effect leaves or vodId changes.
        scope.launch { BookmarkLoadingCoroutine(viewModel, vodId, 0.toByte()).execute() }
        scope.launch { BookmarkLoadingCoroutine(viewModel, vodId, 1.toByte()).execute() }
        scope.launch { loadResumeInfo(viewModel, vodId) }
        if (!launched.value) {
            adViewModel.incrementRetry()
            launched.value = true
        }
    }
}

package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Ads SDK launch/async block, kind 1 (the only kind built here): runs the wrapped task ([block], a
 * suspend (CoroutineScope) lambda) in the launching scope; its result is not passed on. Used by
 * AdSdkCoroutine kind 1 and ConnectivityCallback kind 2 (there named SuspendBlock, whose kind 6,
 * built by AppHelpers2.initializeAds, is not this one).
 */
class ScopedSuspendBlock(
    private val block: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (block as suspend (CoroutineScope) -> Any?).invoke(scope)
    }
}

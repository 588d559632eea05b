package app.core

import ads_mobile_sdk.q22
import android.net.Network
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The ads SDK session's network-available event (ConnectivityCallback kind 2, onAvailable): hands
 * the event time and the network, without capabilities, to the session. The body is the surviving
 * piece StartupRequestContinuation.runOnNetwork; onCapabilitiesChanged (SongLoader variant 1) and
 * onLost (StartupPreloadCoroutine kind 2) make the same call with capabilities / without network.
 */
class IntegrityCheckCoroutine(
    private val session: q22,
    private val elapsed: Long,
    private val network: Network,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.a(elapsed, network, null, false)
    }
}

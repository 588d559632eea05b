/*
 * fetchSignal runs emitSignal inside a trace opened with wv0.CUI_NAME_SIGNAL, records signalConfig
 * before emitting, and turns any failure into one of a few exception types.
 */
package app.core

import ads_mobile_sdk.cw0
import ads_mobile_sdk.du0
import ads_mobile_sdk.dv0
import ads_mobile_sdk.iu0
import ads_mobile_sdk.ji3
import ads_mobile_sdk.lw0
import ads_mobile_sdk.pu0
import ads_mobile_sdk.u73
import ads_mobile_sdk.wv0
import ads_mobile_sdk.zi3
import android.content.pm.PackageManager
import java.util.concurrent.CancellationException

interface SignalSource {
    @Throws(iu0::class, PackageManager.NameNotFoundException::class)
    suspend fun emitSignal(): Signal

    fun signalConfig(): cw0

    suspend fun fetchSignal(): Signal =
        ji3.a(
            wv0.CUI_NAME_SIGNAL,
            emptyList(),
            true,
        ).use { trace ->
            try {
                ji3.a().e().t = u73(signalConfig(), 6)
                val emitSignal = emitSignal()
                if (emitSignal is pu0) {
                    zi3.a(emitSignal, false)
                }
                emitSignal
            } catch (e: Throwable) {
                // Report the failure, then rethrow it as one of the SDK's exception types
                trace.b(e)
                // SignalAbort and dv0 leave unchanged. SignalError is wrapped in lw0,
                // CancellationException (which coroutine cancellation also throws) in du0, and
                // anything else in iu0.
                if (e is SignalAbort) throw e
                if (e !is SignalError && e !is CancellationException) trace.a(e)
                if (e is SignalError) throw lw0(e)
                if (e is CancellationException) throw du0(e)
                if (e is dv0) throw e
                throw iu0(e)
            }
        }
}

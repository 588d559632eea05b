package app.core

import ads_mobile_sdk.ji3
import ads_mobile_sdk.kz2
import ads_mobile_sdk.mi3
import ads_mobile_sdk.tu2
import ads_mobile_sdk.ur2

import android.content.Context
import android.os.SystemClock

import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class SdkInitCoroutine {

    private suspend fun runSettings(settings: SettingsStore, enabled: Boolean, key: String, context: Context) {
        if (enabled) settings.setApiKey(key) else settings.setPlayerRadius(key)
        if (!isSupportedLanguage(key)) return
        withContext(Dispatchers.IO) { prepareTranslator(context) }
        val translator = MlTranslator()
        // close sits in finally, so the translator is released even if the download throws.
        try {
            translator.downloadModel(key)
        } finally {
            translator.close2()
        }
    }

    private suspend fun runSdkInit(sdk: ads_mobile_sdk.vw, enabled: Boolean, key: String): Boolean {
        sdk.s.withLock {
            // The check and the writes to u and t share one hold of s; a failed check changes
            // nothing and returns false.
            if (!ads_mobile_sdk.vw.a(sdk)) return false
            // elapsedRealtime is monotonic, so wall-clock changes do not shift this stamp.
            sdk.u = SystemClock.elapsedRealtime().milliseconds
            sdk.t = true
        }
        val assets = sdk.n
        val sceneName = ads_mobile_sdk.wv0.CUI_NAME_SDKINIT_CLD
        val traceTarget = TraceTarget.DEFAULT
        val adLoadedCallback = mi3(ur2(), ads_mobile_sdk.fh1(), tu2(), ads_mobile_sdk.s8())
        // Without an active trace a new one is started, otherwise a child of the current one.
        if (ji3.b().a == null) {
            return kz2.a(assets, sceneName, traceTarget, adLoadedCallback).use { trace ->
                try {
                    ads_mobile_sdk.vw.a(sdk, enabled, key)
                } catch (e: Throwable) {
                    // Every failure is first recorded with b; PropagatedException is rethrown
                    // before any mapping, so it is never wrapped.
                    trace.b(e)
                    if (e is PropagatedException) throw e
                    // Only failures other than the known and cancellation kinds reach a. Each kind
                    // then gets its own wrapper, dv0 passes unchanged, and the rest become iu0.
                    if (e !is KnownSdkException && e !is CancellationException) trace.a(e)
                    if (e is KnownSdkException) throw ads_mobile_sdk.lw0(e)
                    if (e is CancellationException) throw ads_mobile_sdk.du0(e)
                    if (e is ads_mobile_sdk.dv0) throw e
                    throw ads_mobile_sdk.iu0(e)
                }
            }
        }
        return ji3.a(sceneName, traceTarget, true).use { trace ->
            try {
                ads_mobile_sdk.vw.a(sdk, enabled, key)
            } catch (e: Throwable) {
                trace.b(e)
                if (e is PropagatedException) throw e
                if (e !is KnownSdkException && e !is CancellationException) trace.a(e)
                if (e is KnownSdkException) throw ads_mobile_sdk.lw0(e)
                if (e is CancellationException) throw ads_mobile_sdk.du0(e)
                if (e is ads_mobile_sdk.dv0) throw e
                throw ads_mobile_sdk.iu0(e)
            }
        }
    }
}

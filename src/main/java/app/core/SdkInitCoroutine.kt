@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import ads_mobile_sdk.ji3
import ads_mobile_sdk.kz2
import ads_mobile_sdk.mi3
import ads_mobile_sdk.PropagatedException
import ads_mobile_sdk.TraceMode
import ads_mobile_sdk.tu2
import ads_mobile_sdk.ur2

import android.content.Context
import android.os.SystemClock

import com.google.mlkit.common.sdkinternal.MlKitContext

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Suspend lambda that StringActionLambda launches for the language pickers: [enabled] (mode 0)
 * stores [key] as the translate target, otherwise as the second-subtitle language; for a language
 * the translator supports, its model is then downloaded.
 */
internal class SdkInitCoroutine(
    val enabled: Boolean,
    val settings: SettingsStore,
    val key: String,
    val context: Context,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Set once the body has been started, so a resumption finishes instead of restarting
    var invoked: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SdkInitCoroutine(enabled, settings, key, context, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as SdkInitCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (!invoked) {
            invoked = true
            if ((suspend { runSettings(settings, enabled, key, context) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    // "original" (no translation) and "off" (no second subtitle) are the pickers' non-language
    // entries; every other code is a language whose model can be fetched.
    private fun isSupportedLanguage(key: String): Boolean =
        key.isNotBlank() && key != "original" && key != "off"

    // MlTranslator reads its components from MlKitContext, which must be set up first.
    private fun prepareTranslator(context: Context) {
        MlKitContext.initializeIfNeeded(context)
    }

    private suspend fun runSettings(settings: SettingsStore, enabled: Boolean, key: String, context: Context) {
        if (enabled) settings.setSubtitlePrimaryLang(key) else settings.setSubtitleSecondaryLang(key)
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
        val traceTarget = TraceMode.DEFAULT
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
                    if (e !is TimeoutCancellationException && e !is CancellationException) trace.a(e)
                    if (e is TimeoutCancellationException) throw ads_mobile_sdk.lw0(e)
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
                if (e !is TimeoutCancellationException && e !is CancellationException) trace.a(e)
                if (e is TimeoutCancellationException) throw ads_mobile_sdk.lw0(e)
                if (e is CancellationException) throw ads_mobile_sdk.du0(e)
                if (e is ads_mobile_sdk.dv0) throw e
                throw ads_mobile_sdk.iu0(e)
            }
        }
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import ads_mobile_sdk.zi3

import android.webkit.WebView

import com.google.gson.JsonObject

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class AdSdkCoroutine : suspend () -> Any? {
    private val owner: Any?
    private val payload: Any?
    private var started = false
    private val variant: Byte

    /**
     * This constructor fixes variant 4, which falls to the else branch, and is the only one that
     * sets started.
     */
    constructor(serviceHolder: ads_mobile_sdk.m72, webView: WebView, useCache: Boolean) {
        this.variant = 4
        this.owner = serviceHolder
        this.payload = webView
        this.started = useCache
    }

    constructor(collector: FlowCollector<Any?>, lastValue: ValueHolder, variant: Byte) {
        this.variant = variant
        this.owner = collector
        this.payload = lastValue
    }

    // Kind 1 is left out (README): ads SDK internal sb (and fb) has no stand-in; nothing builds kind 1.
    /*
    constructor(store: ads_mobile_sdk.sb, unit: Set<*>, variant: Byte) {
        this.variant = variant
        this.owner = store
        this.payload = unit
    }
    */

    // Kind 3 is left out (README): RequestConfig is declared nowhere (ads SDK internal); nothing builds kind 3.
    /*
    constructor(settingsService: ads_mobile_sdk.vw, requestConfiguration: RequestConfig, variant: Byte) {
        this.variant = variant
        this.owner = settingsService
        this.payload = requestConfiguration
    }
    */

    constructor(settingsService: ads_mobile_sdk.vw, callback: JsonObject, variant: Byte) {
        this.variant = variant
        this.owner = settingsService
        this.payload = callback
    }

    override suspend fun invoke(): Any? {
        // Variant must match the constructor used; a mismatched variant fails the casts below with
        // ClassCastException.
        when (this.variant.toInt()) {
            0 -> {
                // Emits the pending value, unwrapping the null marker, and then clears it
                val collector = this.owner as FlowCollector<Any?>
                val lastValue = this.payload as ValueHolder
                val value = lastValue.value
                // NULL_VALUE marks a stored null, so it is emitted as null.
                collector.emit(if (value === kotlinx.coroutines.flow.internal.NULL) null else value)
                // Cleared only after emit returns, so a throwing emit leaves the value pending.
                lastValue.value = null
                return Unit
            }

            1 -> {
                // Kind 1 is left out (README): ads SDK internal sb (and fb) has no stand-in; nothing builds kind 1.
                /*
                val store = this.owner as ads_mobile_sdk.sb
                val scope = store.a
                val task = ads_mobile_sdk.fb(store, this.payload as Set<*>, null, 0.toByte())
                val deferred = scope.async(DispatcherHolder.dispatcher, block = ScopedSuspendBlock(task, null, 1.toByte()))
                // Awaiting means this call returns only after the task finishes, and it rethrows
                // the task's failure.
                deferred.await()
                return Unit
                */
                return Unit
            }

            2 -> {
                // Kind 2 is left out (README): ads SDK internal vw.h (the settings loader, type unknown) is not in the stand-ins; nothing builds kind 2.
                /*
                val settingsLoader = (this.owner as ads_mobile_sdk.vw).h
                val jsonString = (this.payload as JsonObject).toString()
                // The settings request is sent as the JSON text of the payload.
                val result = settingsLoader.a("google.afma.config.fetchAppSettings", jsonString)
                when (result) {
                    is ads_mobile_sdk.xu0 -> return result.b as JsonObject
                    is ads_mobile_sdk.pu0 -> zi3.a(result, false)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Reached only if the failure handler returns; the caller then gets null.
                return null
                */
                return Unit
            }

            3 -> {
                // Kind 3 is left out (README): RequestConfig is declared nowhere (ads SDK internal); nothing builds kind 3.
                /*
                val settingsService = this.owner as ads_mobile_sdk.vw
                val result = ads_mobile_sdk.vw.a(settingsService, this.payload as RequestConfig)
                when (result) {
                    is ads_mobile_sdk.xu0 -> return result.b as JsonObject
                    is ads_mobile_sdk.pu0 -> zi3.a(result, false)
                    else -> throw NoWhenBranchMatchedException()
                }
                return null
                */
                return Unit
            }

            else -> {
                // Kind 4 is left out (README): ads SDK internals m72.c and j52 are not in the stand-ins; nothing builds kind 4.
                /*
                // Creates the JavaScript session for the WebView; failures are logged and yield null
                val sessionService = (this.owner as ads_mobile_sdk.m72).c
                val webView = this.payload as WebView
                val errorLogger = sessionService.f
                val createSession = ads_mobile_sdk.j52(sessionService, webView, this.started)
                var session: Any? = null
                try {
                    session = createSession.invoke()
                } catch (e: Exception) {
                    errorLogger.a("CreateJavaScriptSessionService", e)
                }
                // Null when creation threw; the failure was already logged.
                return session as ads_mobile_sdk.dj1?
                */
                return Unit
            }
        }
    }
}

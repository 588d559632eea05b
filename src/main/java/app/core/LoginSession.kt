/*
 * Handles what follows a successful sign-in, and fills one persistent cache entry.
 * LoginSession.run reads the login UI state and clears the pending credential from the view model.
 * It may ask the user through a dialog state that holds a deferred answer, saves the credential
 * within a time limit, and then leaves the login or welcome screen for main. fillPersistentCache
 * traces key generation and maps its failures by type. It then registers the adapter and key pair,
 * runs the fill and, once the pair is registered, removes it afterwards under the cache lock, even
 * on failure.
 */
package app.core

import ads_mobile_sdk.CacheFillRequest
import ads_mobile_sdk.PropagatedException
import ads_mobile_sdk.TraceMode
import ads_mobile_sdk.du0
import ads_mobile_sdk.dv0
import ads_mobile_sdk.fh1
import ads_mobile_sdk.hd2
import ads_mobile_sdk.iu0
import ads_mobile_sdk.ji3
import ads_mobile_sdk.kz2
import ads_mobile_sdk.lw0
import ads_mobile_sdk.mi3
import ads_mobile_sdk.qw2
import ads_mobile_sdk.s8
import ads_mobile_sdk.th3
import ads_mobile_sdk.tu2
import ads_mobile_sdk.ue2
import ads_mobile_sdk.ur2
import ads_mobile_sdk.wv0
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * mutableStateHolder is what a dialog observes: while it holds a pair, the dialog shows that
 * credential and must complete the deferred.
 */
class LoginSession(
    private val stateHolder: State<LoginUiState>,
    private val receiver: LoginViewModel,
    private val contextHolder: Context,
    private val mutableStateHolder: MutableState<Pair<SavedCredential, CompletableDeferred<Boolean>>?>,
) {
    suspend fun run(navController: NavHostController) {
        // This only acts once the user is signed in.
        if (!stateHolder.value.isLoggedIn) return
        val currentMethod = navController.currentBackStackEntry?.destination?.route
        // The route is read before any suspension, so later navigation or dialog changes cannot
        // alter the decision to leave this screen.
        val isLogin = currentMethod == "login" || currentMethod == "welcome"
        val credentialToSave = stateHolder.value.credentialToSave
        if (credentialToSave != null) {
            // The credential is cleared in the view model before awaiting anything, so later reads
            // of that state no longer carry it, even while the save is pending.
            val pending = receiver._uiState
            pending.value.let { current ->
                if (current.credentialToSave != null) {
                    // Mask 511 keeps every field but credentialToSave (bit 512), which becomes null.
                    pending.value = LoginUiState.copy(
                        current, false, false, null, null, null, null, null, 0, null, null, 511
                    )
                }
            }
            val activity = findActivity(contextHolder)
            // With no Activity in the context chain, or on a device reported as "tv", nothing is
            // saved, but the credential has still been cleared above.
            if (activity != null && DeviceType.getDeviceType(contextHolder) != "tv") {
                // Defaults to true, so an unflagged credential is saved without asking.
                var confirmed = true
                // Ask the user first; the dialog completes the deferred with the answer
                if (credentialToSave.flag) {
                    val decision = CompletableDeferred<Boolean>()
                    mutableStateHolder.value = Pair(credentialToSave, decision)
                    try {
                        confirmed = decision.await()
                    } finally {
                        // Runs even if the await is cancelled, so the dialog never stays open with
                        // an abandoned deferred.
                        mutableStateHolder.value = null
                    }
                }
                if (confirmed) {
                    // After 60 seconds the save is cancelled and yields null, and run continues to
                    // the toast and navigation.
                    withTimeoutOrNull(60_000L) {
                        saveCredential(contextHolder, credentialToSave)
                    }
                }
            }
        }
        if (isLogin) {
            val savedUsername = stateHolder.value.savedUsername
            Toast.makeText(
                contextHolder,
                "Login Successfully! Welcome back ${savedUsername ?: ""}",
                Toast.LENGTH_SHORT,
            ).show()
            // popUpTo(0) with inclusive removes the whole back stack, so Back cannot return to
            // login.
            navController.navigate("main") {
                popUpTo(0) { inclusive = true }
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. A context that is neither an
     * Activity nor a wrapper ends the search with null.
     */
    private fun findActivity(context: Context): Activity? {
        var ctx = context
        while (true) {
            if (ctx is Activity) return ctx
            if (ctx is ContextWrapper) {
                ctx = ctx.baseContext
            } else {
                return null
            }
        }
    }
}

suspend fun fillPersistentCache(
    cache: hd2,
    adapter: qw2,
    listener: ue2,
    request: CacheFillRequest,
    attempt: Int,
) {
    try {
        val tracer = cache.f
        val event = wv0.CUI_NAME_PERSISTENT_CACHE_KEY_GENERATE
        val mode = TraceMode.DEFAULT
        val sinks = mi3(ur2(), fh1(), tu2(), s8())
        val span: th3 = if (ji3.b().a == null) {
            kz2.a(tracer, event, mode, sinks)
        } else {
            ji3.a(event, mode, true)
        }
        val key: String = span.use {
            try {
                cache.e.a(request)
            } catch (e: Throwable) {
                span.b(e)
                if (e is PropagatedException) {
                    throw e
                }
                if (e !is SilentException && e !is CancellationException) {
                    span.a(e)
                }
                if (e is SilentException) {
                    throw lw0(e)
                }
                if (e is CancellationException) {
                    throw du0(e)
                }
                if (e is dv0) {
                    throw e
                }
                throw iu0(e)
            }
        }
        val entry = Pair(adapter, key)
        // When this returns false, the pair was not registered here, so neither the fill nor the
        // removal runs.
        if (!hd2.a(cache, entry, listener)) return
        try {
            hd2.a(cache, request, adapter, key, attempt, listener)
        } finally {
            // Release the entry even when the fill was cancelled
            withContext(NonCancellable) {
                finishCacheFill(cache, entry)
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the caller's coroutine stops; any other exception, including
        // the wrapped key errors, is logged and swallowed.
        if (e is CancellationException) throw e
        cache.k.a("Persistent cache fill task failure", e)
    }
}

/**
 * Removes [entry] from the cache's in-flight map while holding the cache's lock; the removed
 * value is the result.
 */
private suspend fun finishCacheFill(cache: hd2, entry: Pair<qw2, String>): Any? =
    cache.m.withLock { cache.n.remove(entry) }

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import cv.tvplus.data.repository.BookmarkRepository
import cv.tvplus.session.LastUserStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Suspend lambda bodies: the periodic device report loop, the watchlist toggle,
// the sign-in flow and the loading of the saved login.
//
// id 0 runs the device report loop (scope = the launch scope, owner = the IpAddressProvider),
// 1 the watchlist toggle (scope = the BookmarkViewModel, owner = the VodItem), 2 the sign-in
// (owner = the AuthManager), any other value the saved-login load (owner = the LoginViewModel).
class MultiStateContinuation3(
    id: Byte,
    scope: Any?,
    owner: Any?,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /** Resume point: 0 before the body starts, 1 once it has been started. */
    @JvmField
    var label: Byte = 0

    @JvmField
    var id: Byte = id

    @JvmField
    var scope: Any? = scope

    @JvmField
    var owner: Any? = owner

    /** A fresh copy for each run; the device report loop keeps the launch scope it runs in. */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return MultiStateContinuation3(
            id, if (id == 0.toByte()) value else scope, owner, completion
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as MultiStateContinuation3).invokeSuspend(Result.success(Unit))
    }

    // The bodies are plain suspend code: label 0 starts the one picked by id with this block as
    // its completion, and the resume (label 1) hands back its result.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0.toByte()) {
            result.getOrThrow()
            label = 1
            return (suspend { runBody() }).startCoroutineUninterceptedOrReturn(this)
        }
        if (label != 1.toByte()) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        return result.getOrThrow()
    }

    private suspend fun runBody(): Any {
        return when (id.toInt()) {
            0 -> runDeviceReportLoop()
            1 -> toggleBookmark()
            // Kinds 2 and 3 are left out (README): see signIn and loadSavedLogin below; only kind 1
            // is built (BookmarkAction).
            /* 2 -> signIn()
            else -> loadSavedLogin() */
            else -> Unit
        }
    }

    private suspend fun runDeviceReportLoop(): Any {
        val scope = this.scope as CoroutineScope
        while (scope.isActive) {
            try {
                (owner as IpAddressProvider).sendDeviceReport()
            } catch (e: Exception) {
                // a failed report is tried again after the delay
            }
            // delay sits outside the try, so a cancellation while waiting is not swallowed and
            // ends the loop; reports repeat about every 5 seconds.
            delay(5000L)
        }
        return Unit
    }

    private suspend fun toggleBookmark(): Any {
        val bookmarkViewModel = scope as BookmarkViewModel
        val errorMessage = bookmarkViewModel.errorMessage
        val item = owner as VodItem
        // Clears any earlier message first, so a successful toggle leaves no stale error showing.
        errorMessage.value = null
        val bookmarkRepo: BookmarkRepository = bookmarkViewModel.bookmarkRepository
        // The current bookmark state picks the direction: not bookmarked adds, bookmarked removes.
        val result = if (!bookmarkViewModel.isBookmarked.value) {
            val details = item.toEpisodeMetadata()
            bookmarkRepo.addBookmark(
                item.vodId, item.vodName, item.vodPic, item.vodRemarks, item.typeId,
                details.episodeCount, details.episodeSignature, details.latestEpisodeName
            )
        } else {
            bookmarkRepo.removeBookmark(item.vodId)
        }
        if (result.exceptionOrNull() == null) {
            item.vodName
        } else {
            item.vodName
            errorMessage.value = "Could not update Watchlist. Please try again."
        }
        return Unit
    }

    // Kind 2 is left out (README): AuthManager (checkSession, credentialStore, login, tokenService) and its
    // results SessionActive, NoSavedCredentials, LoginSuccess, LoginError, SignedIn, SignInFailed, SessionRestored are
    // declared nowhere and no sign-in endpoint exists; nothing builds kind 2.
    /*
    private suspend fun signIn(): Any {
        val authManager = owner as AuthManager
        try {
            if (authManager.checkSession() !is SessionActive) {
                val credentials = authManager.credentialStore.credentials().first()
                val username = credentials.first
                val password = credentials.second
                // A missing username or password returns NoSavedCredentials without attempting a
                // login.
                if (username == null || password == null) {
                    return NoSavedCredentials
                }
                val loginResult = authManager.login()
                if (loginResult is LoginSuccess) {
                    return SignedIn(loginResult.user)
                }
                if (loginResult is LoginError) {
                    return SignInFailed(loginResult.message)
                }
                // Any login result other than success or error falls back to this generic message.
                return SignInFailed("Please sign in to continue.")
            }
            // an active session only refreshes its token; a failed refresh is ignored
            val refresh = runCatching { authManager.tokenService.refreshToken() }
            refresh.exceptionOrNull()?.message
            return SessionRestored
        } catch (e: Exception) {
            // Failures from the session check, the credential read or the login all become
            // SignInFailed.
            return SignInFailed(userErrorMessage("Unable to sign in right now. Please try again.", e))
        }
    }
    */

    // Kind 3 is left out (README): LastUserTask, LoginUiState.lastUser and LoginViewModel.credentialStore are declared
    // nowhere (LoginViewModel.loadSavedLogin loads the saved login itself); nothing builds kind 3.
    /*
    private suspend fun loadSavedLogin(): Any {
        val loginViewModel = owner as LoginViewModel
        val uiState = loginViewModel._uiState
        // A failed read leaves lastUser null and does not stop the credentials from loading.
        val lastUser = runCatching {
            val store: LastUserStore = loginViewModel.lastUserStore
            withContext(Dispatchers.IO, LastUserTask(store, null, 1))
        }.getOrNull()
        uiState.value = (uiState.value as LoginUiState).copy(lastUser = lastUser)
        try {
            val credentials = loginViewModel.credentialStore.credentials().first()
            // Mask 1023 - (1 + 16 + 32): isLoading, savedUsername and savedPassword change.
            uiState.value = LoginUiState.copy(
                uiState.value, false, false, null, null, credentials.first, credentials.second, null, 0, null, null, 974
            )
        } catch (e: Exception) {
            // isLoading is cleared on both paths, so loading ends even when credentials cannot be
            // read.
            // Mask 1023 - 1: only isLoading changes.
            uiState.value = LoginUiState.copy(
                uiState.value, false, false, null, null, null, null, null, 0, null, null, 1022
            )
        }
        return Unit
    }
    */
}

package app.core

import cv.tvplus.data.repository.BookmarkRepository
import cv.tvplus.session.LastUserStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Suspend lambda bodies: the periodic device report loop, the watchlist toggle,
// the sign-in flow and the loading of the saved login.
class MultiStateContinuation3 : SuspendLambdaBase, ResumableCallback {
    var id: Byte = 0
    var scope: Any? = null
    var owner: Any? = null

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
            return SignInFailed(AppUtils.userMessage("Unable to sign in right now. Please try again.", e))
        }
    }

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
            uiState.value = (uiState.value as LoginUiState).copy(
                isLoading = false,
                username = credentials.first,
                password = credentials.second
            )
        } catch (e: Exception) {
            // isLoading is cleared on both paths, so loading ends even when credentials cannot be
            // read.
            uiState.value = (uiState.value as LoginUiState).copy(isLoading = false)
        }
        return Unit
    }
}

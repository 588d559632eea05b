package cv.tvplus.session

import android.content.Context
import app.core.ApiError
import app.core.AppEntryPoint
import app.core.AppHelpers2
import app.core.AuthResult
import app.core.BaseUrlProvider
import app.core.BranchingSuspendLambda
import app.core.DeviceInfoCollector
import app.core.ScanFailure
import app.core.ServerDownResult
import app.core.SettingsStore
import app.core.Tagged
import app.core.TokenSyncRepository
import com.google.gson.Gson
import cv.tvplus.analytics.AnalyticsHelper
import cv.tvplus.utils.FCMTokenManager
import dagger.Lazy
import dagger.hilt.android.EntryPointAccessors
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Signs a user in with stored or typed credentials. SessionCleaner comes as a Lazy, so building
 * this authenticator does not build the session cleaner or the repositories it holds.
 */
class CredentialAuthenticator(
    @JvmField val context: Context,
    @JvmField val secureStorage: SettingsStore,
    @JvmField val deviceInfoCollector: DeviceInfoCollector,
    @JvmField val tokenManager: TokenSyncRepository,
    @JvmField val baseUrlProvider: BaseUrlProvider,
    @JvmField val fcmTokenManager: FCMTokenManager,
    @JvmField val lastUserStore: LastUserStore,
    @JvmField val analyticsHelper: AnalyticsHelper,
    @JvmField val sessionCleaner: Lazy<SessionCleaner>
) {

    /**
     * Sends the login report (DeviceInfoCollector.buildReport) to the API base's "login" through
     * the app's main client (ApiService, reached through the application's entry point: the
     * clients read the token store and are never built from this authenticator).
     *
     * A good answer stores the access token and its expiry, the user's id and e-mail, the token
     * cached for the clients and the last user; the credentials are not kept here (a remembered
     * login is saved by CredentialLoginCoroutine). [isRetry]: the callers' retry flag, which
     * changes nothing sent or stored. A refusal gives ScanFailure
     * with the backend's answer as getLoginErrorMessage words it, its registered devices and, for
     * a 401, bad credentials; no connection gives ServerDownResult.
     */
    suspend fun authenticate(username: String, password: String, isRetry: Boolean): Tagged {
        val fcmToken = fcmTokenManager.fetchToken()
        val request = withContext(Dispatchers.IO) { deviceInfoCollector.buildReport(username, password, fcmToken) }
        val apiService = EntryPointAccessors.fromApplication(context.applicationContext, AppEntryPoint::class.java).apiService()
        val response = try {
            apiService.login(request)
        } catch (e: IOException) {
            return ServerDownResult
        }
        val body = response.body()
        val accessToken = body?.accessToken
        if (!response.isSuccessful || accessToken.isNullOrBlank()) {
            val errorBody = withContext(Dispatchers.IO) { response.errorBody()?.string() }
            val apiError = runCatching { Gson().fromJson(errorBody, ApiError::class.java) }.getOrNull()
            return ScanFailure(
                AppHelpers2.getLoginErrorMessage(errorBody, response.code()),
                apiError?.registeredDevices ?: emptyList<String>(),
                response.code() == 401
            )
        }
        secureStorage.setOnlineSttWarningAck(accessToken, body.expiresIn)
        body.user.id?.let { secureStorage.setUserId(it) }
        body.user.email?.let { secureStorage.setUserEmail(it) }
        tokenManager.cachedToken = accessToken
        body.user.id?.let {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, BranchingSuspendLambda(lastUserStore, it, null, 27.toByte()) as suspend CoroutineScope.() -> Any?)
        }
        // Not a retry, and the kept credential is offered with the app's own prompt first
        // (SavedCredential.flag).
        return AuthResult(body, false, true)
    }
}

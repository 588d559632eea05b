package cv.tvplus.session

import android.content.Context
import app.core.BaseUrlProvider
import app.core.DeviceInfoCollector
import app.core.ServerDownResult
import app.core.SettingsStore
import app.core.Tagged
import app.core.TokenSyncRepository
import cv.tvplus.analytics.AnalyticsHelper
import cv.tvplus.utils.FCMTokenManager
import dagger.Lazy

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
     * No sign-in endpoint exists in the tree (LoginViewModel.login and AuthManager end the same
     * way), so every attempt reports the server as unavailable: nothing is sent or saved.
     */
    suspend fun authenticate(username: String?, password: String?, isRetry: Boolean): Tagged = ServerDownResult
}

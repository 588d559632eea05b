package app.core

import androidx.lifecycle.ViewModel
import cv.tvplus.analytics.AnalyticsHelper
import cv.tvplus.session.CredentialAuthenticator
import cv.tvplus.session.LastUserStore
import cv.tvplus.session.SessionCleaner
import dagger.Lazy

/**
 * View model of the login route. SessionCleaner is passed as a Lazy, so creating a login view
 * model does not build it or the repositories it holds.
 */
class LoginViewModel(
    @JvmField val secureStorage: SettingsStore,
    @JvmField val tokenManager: TokenSyncRepository,
    @JvmField val credentialAuthenticator: CredentialAuthenticator,
    @JvmField val lastUserStore: LastUserStore,
    @JvmField val analyticsHelper: AnalyticsHelper,
    @JvmField val sessionCleaner: Lazy<SessionCleaner>
) : ViewModel()

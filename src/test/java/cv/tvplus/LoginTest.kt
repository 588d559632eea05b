package cv.tvplus

import android.provider.Settings
import androidx.car.app.OnDoneCallback
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.signin.InputSignInMethod
import androidx.car.app.model.signin.SignInTemplate
import androidx.car.app.testing.TestCarContext
import androidx.lifecycle.ViewModelProvider
import app.core.AppEntryPoint
import app.core.CategoryScreen
import app.core.LoginUiState
import app.core.LoginViewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Sign-in with a username and password, as the login button (LoginViewModel.login) starts it: the
 * authenticator sends the device's login report to the stand-in backend, which answers from its account data
 * (stubs/server/data/account.json); the car app's password step signs in through the same authenticator. And
 * sign-out, from the home sidebar's control.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var activity: MainActivity

    /** The login view model's state once the sign-in of [username] with [password] has ended. */
    private fun signIn(username: String, password: String, rememberMe: Boolean = false): LoginUiState {
        activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // A device has an Android ID (the login report's identifier); the test host's settings start without one.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val viewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
        StartSetup.awaitMainLooper { !viewModel.uiState.value.isLoading }
        viewModel.login(username, password, rememberMe)
        StartSetup.awaitMainLooper { viewModel.uiState.value.let { it.isLoggedIn || it.errorMessage != null } }
        return viewModel.uiState.value
    }

    private fun storedToken(): String? = runBlocking { activity.tokenManager.settingsStore.accessToken.first() }

    @Test
    fun goodSignInStoresTheBackendsTokenAndSignsTheSessionIn() {
        val state = signIn("testuser", "testpass")

        assertTrue(state.errorMessage, state.isLoggedIn)
        val answer = state.loginResponse!!
        assertEquals(listOf("user-1", "user@localhost"), listOf(answer.user.id, answer.user.email))
        assertEquals(answer.accessToken, storedToken())
        assertEquals(answer.accessToken, activity.tokenManager.cachedToken)
        // The session the app checks (the stored user); without remember-me no login is kept for the next start.
        assertTrue(runBlocking { activity.tokenManager.checkValidity() })
        assertNull(activity.tokenManager.settingsStore.getSecureString("saved_password"))
    }

    @Test
    fun signInWithRememberMeKeepsTheLoginForTheNextStart() {
        val state = signIn("testuser", "testpass", rememberMe = true)

        assertTrue(state.errorMessage, state.isLoggedIn)
        val settings = activity.tokenManager.settingsStore
        assertEquals(listOf("testuser", "testpass"), listOf(settings.getSecureString("saved_email"), settings.getSecureString("saved_password")))
    }

    @Test
    fun wrongPasswordShowsTheBackendsRefusalAndCountsTheAttempt() {
        val state = signIn("testuser", "wrong")

        assertFalse(state.isLoggedIn)
        assertEquals("Invalid username or password. Please check your credentials and try again.", state.errorMessage)
        assertEquals(1, state.failedCredentialAttempts)
        assertNull(storedToken())
    }

    @Test
    fun signInOverTheDeviceLimitShowsTheRegisteredDevices() {
        val state = signIn("familyuser", "familypass")

        assertFalse(state.isLoggedIn)
        assertEquals(listOf("Kitchen Tablet", "Bedroom TV"), state.errorDevices)
        assertEquals(0, state.failedCredentialAttempts)
        assertNull(storedToken())
    }

    @Test
    fun signInOverTheDeviceLimitSaysTheLimitIsReached() {
        val state = signIn("familyuser", "familypass")

        // The backend's refusal ("message": "Device limit exceeded") words the error, not its 403 alone.
        assertTrue(state.errorMessage, state.errorMessage!!.startsWith("Device limit exceeded. You have 2 registered devices."))
    }

    @Test
    fun signOutFromTheHomeSidebarLeavesNoToken() {
        val activity = StartSetup.startApp(signedIn = true).get()
        StartSetup.awaitMainLooper { StartSetup.textOnScreen(activity).contains("Logout") }
        assertNotNull(runBlocking { activity.tokenManager.settingsStore.accessToken.first() })

        StartSetup.click(activity, "Logout")
        StartSetup.awaitMainLooper { runBlocking { activity.tokenManager.settingsStore.accessToken.first() } == null }

        assertNull(runBlocking { activity.tokenManager.settingsStore.accessToken.first() })
        assertNull(runBlocking { activity.tokenManager.startSync() })
        assertFalse(ViewModelProvider(activity)[LoginViewModel::class.java].uiState.value.isLoggedIn)
    }

    @Test
    fun carPasswordStepSignsInThroughTheAppsAuthenticator() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The password step that the car's SignInScreen pushes with the username it took.
        val screen = CategoryScreen(TestCarContext.createCarContext(app), "testuser")
        val input = (screen.onGetTemplate() as SignInTemplate).signInMethod as InputSignInMethod
        input.inputCallbackDelegate.sendInputSubmitted("testpass", object : OnDoneCallback {})
        StartSetup.awaitMainLooper { screen.onGetTemplate() is MessageTemplate }

        assertEquals("You're signed in", (screen.onGetTemplate() as MessageTemplate).message.toString())
        val tokens = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).tokenManager()
        assertNotNull(runBlocking { tokens.settingsStore.accessToken.first() })
        assertEquals("user-1", runBlocking { tokens.settingsStore.userId.first() })
    }
}

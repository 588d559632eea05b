package cv.tvplus

import androidx.lifecycle.ViewModelProvider
import app.core.CredentialLoginCoroutine
import app.core.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Sign-in with a username and password (CredentialLoginCoroutine, the login's credential path): no sign-in
 * endpoint exists in the tree, so CredentialAuthenticator answers every attempt as a server that can't be
 * reached, and the login screen's state shows that, with no credential kept for saving.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun credentialSignInEndsAsServerUnavailable() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
        runBlocking { CredentialLoginCoroutine().loginWithCredentials(viewModel, "user@example.com", "secret", true) }
        val state = viewModel.uiState.value
        assertEquals("Server is currently unavailable. Please try again later.", state.errorMessage)
        assertFalse(state.isLoading)
        assertNull(state.credentialToSave)
    }
}

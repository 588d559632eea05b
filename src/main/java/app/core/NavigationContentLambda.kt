/*
 * Supplies the content for a navigation destination, showing one of two screens according to a
 * private kind byte that the chosen public constructor fixes. The login variant wires a
 * LoginViewModel into LoginScreen. It starts a remembered effect keyed on the saved credentials,
 * passes remembered callbacks for login and for loading saved credentials, and copies fields from
 * the UI state. The welcome variant shows WelcomeScreen and navigates to the "login" route on
 * continue. Because uiState.value is read during composition, the content recomposes whenever that
 * state changes.
 */
package app.core

import android.content.Context
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

internal class NavigationContentLambda
private constructor(
    private val kind: Byte,
    private val uiState: State<LoginUiState>,
    private val host: Any,
) {
    constructor(uiState: State<LoginUiState>, host: LoginViewModel) : this(0, uiState, host)

    constructor(host: NavHostController, uiState: State<LoginUiState>) : this(1, uiState, host)

    @Composable
    fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Kind 0 is built only with a LoginViewModel, kind 1 only with an NavHostController, so each cast
        // matches its branch.
        if (kind == 0.toByte()) {
            val loginViewModel = host as LoginViewModel
            // remember keeps this flag across recompositions of the entry, and it is handed to the
            // effect below.
            val hasScreenFadedIn = remember { mutableStateOf(false) }
            val savedUsernameVal = uiState.value.savedUsername
            val savedPasswordVal = uiState.value.savedPassword

            @Suppress("UNCHECKED_CAST")
            val screenEffect =
                remember(uiState, loginViewModel) {
                    LiveTVLaunchedEffect(
                        loginViewModel,
                        uiState,
                        hasScreenFadedIn,
                        null,
                        29,
                    ) as suspend CoroutineScope.() -> Unit
                }
            // The effect restarts when the saved username or password changes or when screenEffect
            // is rebuilt. Identical values leave a running effect alone.
            LaunchedEffect(savedUsernameVal, savedPasswordVal, screenEffect)

            val loginAction: (String, String) -> Unit =
                remember(loginViewModel) { { username: String, password: String -> loginViewModel.login(username, password) } }
            val loadSavedAction: suspend (Context) -> Pair<String, String>? =
                remember(loginViewModel) {
                    { context: Context -> WindowHelper.INSTANCE_0.handleKeyEvent(context)?.let { Pair(it.username, it.password) } }
                }

            LoginScreen(
                onLoginClick = loginAction,
                loadSavedCredentials = loadSavedAction,
                isLoading = uiState.value.isLoading,
                errorMessage = uiState.value.errorMessage,
                errorMessageDevices = @Suppress("UNCHECKED_CAST") (uiState.value.errorDevices as List<Any>),
                initialCredentialsInput = savedUsernameVal,
                initialPasswordInput = savedPasswordVal,
                lastLoginMethod = uiState.value.lastLoginMethod,
                failedLoginAttempts = uiState.value.failedCredentialAttempts,
            )
        } else {
            val apiClient = host as NavHostController
            // Remembered per controller. Each continue pushes the "login" route.
            val welcomeAction: () -> Unit = remember(apiClient) { { apiClient.navigate("login") } }
            // Passes the negation of isLoggedIn, so a logged-in state hides the welcome screen.
            WelcomeScreen(onContinue = welcomeAction, isVisible = !uiState.value.isLoggedIn)
        }
    }
}

package app.core

import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

internal class NavigationContentLambda
private constructor(
    private val kind: Byte,
    private val uiState: State<LoginUiState>,
    private val host: Any,
) {
    constructor(uiState: State<LoginUiState>, host: LoginViewModel) : this(0, uiState, host)

    constructor(host: NavHostController, uiState: State<LoginUiState>) : this(1, uiState, host)

    @Composable
    fun AnimatedContentScope.invoke(backStackEntry: BackStackEntry) {
        // Kind 0 is built only with a LoginViewModel, kind 1 only with an NavHostController, so each cast
        // matches its branch.
        if (kind == 0.toByte()) {
            val loginViewModel = host as LoginViewModel
            // Starts false and survives recomposition, so the effect can track the fade-in once
            // per entry.
            val hasScreenFadedIn = remember { mutableStateOf(false) }
            val savedUsernameVal = uiState.value.savedUsername
            val savedPasswordVal = uiState.value.savedPassword

            // Rebuilt only when uiState or the view model changes; LaunchedEffect restarts it when
            // the saved username or password changes.
            val screenEffect =
                remember(uiState, loginViewModel) {
                    BackgroundTaskContinuation(
                        loginViewModel,
                        uiState,
                        hasScreenFadedIn,
                        null,
                        29,
                    )
                }
            LaunchedEffect(savedUsernameVal, savedPasswordVal, screenEffect)

            // Remembered per view model so LoginScreen gets the same callbacks across
            // recompositions.
            val loginBackAction = remember(loginViewModel) { LoginScreenAction(loginViewModel, 0) }
            val loginSignInAction: (String, String) -> Unit = remember(loginViewModel) { LoginScreenAction(loginViewModel, 1) }

            // Reading uiState.value here makes the screen recompose on every login state change.
            LoginScreen(
                onBackClick = loginBackAction,
                onSignIn = loginSignInAction,
                isLoading = uiState.value.isLoading,
                authError = uiState.value.errorMessage,
                errorDevices = uiState.value.errorDevices,
                savedUsername = savedUsernameVal,
                savedPassword = savedPasswordVal,
                lastLoginMethod = uiState.value.lastLoginMethod,
                failedAttempts = uiState.value.failedCredentialAttempts,
                modifier = null,
                serverUrl = null,
            )
        } else {
            val apiClient = host as NavHostController
            val welcomeAction: () -> Unit = remember(apiClient) { WelcomeScreenAction(apiClient, 3) }
            WelcomeScreen(onNavigate = welcomeAction, showWelcome = uiState.value.showWelcome, modifier = null, serverUrl = null)
        }
    }
}

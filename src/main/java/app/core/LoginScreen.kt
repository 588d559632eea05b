/*
 * Renders a two-step login screen: a chooser step with sign-in and create-account buttons, and a
 * credentials step with email and password fields. LoginScreen keeps the step, the field text and
 * the focus flags in remembered state. The caller owns the loading, error, device-list and
 * attempt-count inputs and receives submissions through onLoginClick. Saved credentials come from
 * the suspend loader, either once on entering the credentials step or from the email field's icon.
 * On TV or touchless devices, effects move focus to each step's first control. BackAction and
 * signInAction are buttons whose focus flags LoginScreen holds.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import kotlinx.coroutines.launch

/**
 * Shows a dark alert dialog that lists each device by its toString text, one line per entry in
 * list order. It has a single Close button that calls onDismiss, and tapping outside calls
 * onDismiss as well. Visibility is decided by the caller: LoginScreen composes this only while its
 * flag is set and the device list is non-empty.
 */
@Composable
fun showRegisteredDevicesDialog(devices: List<Any>, isTablet: Boolean, onDismiss: () -> Unit) {

    // Focus target for the Close button, so D-pad users land on it as soon as the dialog opens.
    val closeButtonFR = remember { FocusRequester() }

    LaunchedEffect(Unit) {
        // requestFocus throws if the requester is not yet attached to a composed node, and
        // runCatching absorbs that. Opening the dialog never fails because of it; focus just stays
        // where it was.
        runCatching { closeButtonFR.requestFocus() }
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss, modifier = Modifier.focusRequester(closeButtonFR)) {
                Text("Close")
            }
        },
        title = {
            Text(
                "Registered devices",
                color = Color.White,
                fontSize = if (isTablet) 20.sp else 18.sp,
                fontWeight = FontWeight.Bold
            )
        },
        text = {
            Column {
                // An empty list gives an empty body, although LoginScreen never opens the dialog
                // in that case.
                devices.forEach { device ->
                    Text(
                        device.toString(),
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = if (isTablet) 15.sp else 13.sp
                    )
                }
            }
        },
        containerColor = Color(0xFF1E1E1E)
    )
}

/**
 * Outlined Back button whose look follows a focus flag owned by the caller. onFocusChanged writes
 * the flag, and the colors and border read it back, so each focus change recomposes the button.
 * While isLoading the button is disabled, and the border color drops to 18% white whatever the
 * focus is; the border width and container color still follow focus.
 */
@Composable
fun BackAction(isLoading: Boolean, onBackClick: () -> Unit ,  backButtonIsFocused: MutableState<Boolean> , fontSize : TextUnit, modifier: Modifier) {
    // heightIn only sets a 44dp minimum height. The width stays with the caller's modifier, which
    // is weight(1f) in a row or fillMaxWidth when stacked.
    OutlinedButton(
        onClick = onBackClick,
        modifier = modifier
            .heightIn(min = 44.dp)
            .onFocusChanged { focusState ->
                backButtonIsFocused.value = focusState.isFocused
            },
        enabled = !isLoading,
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (backButtonIsFocused.value) Color.White.copy(alpha = 0.16f) else Color.Black.copy(alpha = 0.18f),
            contentColor = Color.White,
            disabledContentColor = Color.White.copy(alpha = 0.3f)
        ),
        border = BorderStroke(
            width = if (backButtonIsFocused.value) 3.dp else 1.dp,
            color = if (isLoading) Color.White.copy(alpha = 0.18f)
            else if (backButtonIsFocused.value) Color.White else Color.White.copy(alpha = 0.5f)
        )
    ) {
        Text("Back", fontSize = fontSize)
    }
}

/**
 * Switches between the chooser and credentials steps held in type. The fields are filled from the
 * initial inputs, from typing, or from the saved-credentials loader. onLoginClick is called only
 * when nothing is loading, both fields are non-blank and neither contains a space. A non-null
 * errorMessage forces the credentials step, and failedLoginAttempts of 3 or more shows a reset
 * hint that links to the dashboard URL. viewModel supplies the background and logo URLs.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun LoginScreen(
    onLoginClick: (String, String) -> Unit,
    loadSavedCredentials: suspend (Context) -> Pair<String, String>?,
    isLoading: Boolean,
    errorMessage: String?,
    errorMessageDevices: List<Any>,
    initialCredentialsInput: String?,
    initialPasswordInput: String?,
    lastLoginMethod: String?,
    failedLoginAttempts: Int,
    modifier: Modifier = Modifier,

    viewModel         : BackgroundConfigStore = hiltViewModel(),

) {

    // Starts at the chooser. It changes only through the step buttons, Back, system back, or an
    // incoming error message.
    var type by remember { mutableStateOf(TypeFlag.Chooser) }
    // Controls only the "You used this last time" hint under the chooser's Sign In button. Any
    // other value, including null, hides it.
    val isLastUsedMethod: Boolean = (lastLoginMethod == "cheers_id")
    // The initial value seeds the field once. Later non-null changes to initialCredentialsInput
    // are copied in by the effect below.
    var input by remember { mutableStateOf(initialCredentialsInput ?: "") }
    var password by remember { mutableStateOf(initialPasswordInput ?: "") }
    var showPassword by remember { mutableStateOf(false) }
    var showDevicesDialog by remember { mutableStateOf(false) }
    // Both conditions are needed. The flag can stay true after the device list empties, and the
    // dialog is then hidden without the flag being reset.
    val shouldShowDevicesDialog = showDevicesDialog && errorMessageDevices.isNotEmpty()

    // Keyed on the parameter, so a new non-null value from the caller overwrites whatever the user
    // typed. A change to null leaves the field as it is.
    LaunchedEffect(initialCredentialsInput) {
        if (initialCredentialsInput != null) input = initialCredentialsInput
    }
    LaunchedEffect(initialPasswordInput) {
        if (initialPasswordInput != null) password = initialPasswordInput
    }

    val emailHasSpaces = input.contains(" ")
    val passwordHasSpaces = password.contains(" ")

    val focusManager = LocalFocusManager.current
    val configuration  = LocalConfiguration.current
    val context   = LocalContext.current
    // Recomposes whenever the store's background holder emits, which swaps the background and logo
    // images.
    val branding by viewModel.backgroundHolder.collectAsState()
    // Scope tied to this composition. It runs saved-credential loads started from the effect and
    // from the email icon, and those loads are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Guards the automatic load so it runs at most once while this composition lives, even if the
    // user goes back to the chooser and opens the credentials step again.
    var savedCredentialsRequested by remember { mutableStateOf(false) }

    // Offer saved credentials once when the credentials step opens without prefilled input
    LaunchedEffect(type, isLoading, initialCredentialsInput, initialPasswordInput) {
        // Requires the credentials step, no request in flight, and no prefilled email or password.
        // Because isNullOrEmpty treats an empty string like null, an initialCredentialsInput of ""
        // still qualifies.
        if (type == TypeFlag.Credentials && !isLoading && !savedCredentialsRequested &&
            initialCredentialsInput.isNullOrEmpty() && initialPasswordInput.isNullOrEmpty()
        ) {
            // Set before launching, so a re-run of this effect after a key change cannot start a
            // second load.
            savedCredentialsRequested = true
            // The load runs in the remembered scope and is not awaited inside the effect. A
            // restart of this effect, for example when isLoading flips, therefore does not cancel
            // a load already in progress.
            scope.launch {
                // A null result leaves both fields unchanged.
                val saved = loadSavedCredentials(context) ?: return@launch
                input = saved.first
                password = saved.second
                // Clears focus after both values are replaced, so no field is left focused.
                focusManager.clearFocus()
            }
        }
    }

    // Any new non-null error moves the user to the credentials step, where the error box is drawn.
    // The same message repeated does not trigger again, because the key has not changed.
    LaunchedEffect(errorMessage) {
        if (errorMessage != null) type = TypeFlag.Credentials
    }

    // System back is handled only on the credentials step; on the chooser it passes to the
    // enclosing handler. Unlike onBackClick, this path also runs while loading. Focus is cleared
    // before the step switches.
    BackHandler(enabled = type == TypeFlag.Credentials) {
        focusManager.clearFocus()
        type = TypeFlag.Chooser
    }

    // Read once per composition and reused both as the reset link's target and as its visible
    // text.
    val dashboardUrl = remember { AppConfig.getString("DASHBOARD_URL") }
    // Builds "V" + versionName + "-" + abi from the package version name and the first supported
    // ABI. The version stays at 1.0.0 when the package lookup throws, and the ABI becomes unknown
    // when the list is empty, which gives V1.0.0-unknown.
    val versionLabel = remember {
        var versionName: String? = "1.0.0"
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
        }
        val abi = Build.SUPPORTED_ABIS.firstOrNull()
        "V" + versionName + "-" + (abi ?: "unknown")
    }

    val localView = LocalView.current
    // Keeps the display awake while this screen is composed and turns that off again on disposal.
    // The Unit key means it is set once, not on every recomposition.
    DisposableEffect(Unit) {
        localView.keepScreenOn = true
        onDispose { localView.keepScreenOn = false }
    }

    // TV boxes and devices without a touchscreen are driven by D-pad focus
    val isTvOrNoTouch = remember(context) {
        // Either condition is enough. A TV device type counts even if a touchscreen is reported,
        // and any device without the touchscreen feature counts as well.
        DeviceType.getDeviceType(context) == "tv" ||
            !context.packageManager.hasSystemFeature("android.hardware.touchscreen")
    }

    // --- FocusRequester ---
    val logInButtonFR = remember { FocusRequester() }
    val emailEntryFR = remember { FocusRequester() }

    // Each control's onFocusChanged mirrors its focus into these flags, which drive colors and
    // borders. The two MutableState values are passed as objects so BackAction and signInAction
    // can write them.
    var loginButtonIsFocused       by remember { mutableStateOf(false) }
    var registerButtonIsFocused    by remember { mutableStateOf(false) }
    val signInButtonIsFocused      = remember { mutableStateOf(false) }
    val backButtonIsFocused        = remember { mutableStateOf(false) }
    var emailEntryIsFocused        by remember { mutableStateOf(false) }
    var forgotPasswordIsFocused    by remember { mutableStateOf(false) }

    // Re-runs on every step change. On touch devices it does nothing, and focus stays wherever the
    // user left it.
    LaunchedEffect(type, isTvOrNoTouch) {
        if (isTvOrNoTouch) {
            if (type == TypeFlag.Chooser) {
                registerButtonIsFocused = false
                // The flag is also set here directly, so the highlight does not depend only on the
                // focus callback. The register flag is cleared first so that only one chooser
                // button looks focused.
                logInButtonFR.requestFocus()
                loginButtonIsFocused = true
            } else {
                // Targets the email field. The password field has no requester and is reached
                // through IME Next or D-pad down.
                emailEntryFR.requestFocus()
                emailEntryIsFocused = true
            }
        }
    }

    var showRegisterDialog by remember { mutableStateOf(false) }
    // Kept separate from isTvOrNoTouch: a touchless phone still opens the browser to register, and
    // only TVs get the dialog.
    val isTv = remember(context) { DeviceType.getDeviceType(context) == "tv" }
    // Shared by the Create Account button and the Sign Up banner. On TV it opens the registration
    // dialog; on other devices it opens the dashboard URL in a browser. runCatching swallows
    // failures such as no installed activity being able to handle the intent.
    val onRegisterClick: () -> Unit = {
        if (isTv) {
            showRegisterDialog = true
        } else {
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getString("DASHBOARD_URL"))))
            }
        }
    }

    // A current width of 600dp or more counts as a tablet. A phone rotated to landscape can cross
    // that width and then uses tablet sizes.
    val isTablet       = configuration.screenWidthDp >= 600
    val isLandscape    = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // The sizing tables below check tablet first, then phone landscape, then phone portrait. For
    // example, a 720dp-wide landscape screen is a tablet and gets 46dp buttons, not 38dp.
    val isPhoneLandscape = !isTablet && isLandscape

    val loginButtonHeight =
        when {
            isTablet         -> 46.dp
            isPhoneLandscape -> 38.dp
            else             -> 42.dp
        }
    val loginButtonFontSize =
        when {
            isTablet         -> 16.sp
            isPhoneLandscape -> 14.sp
            else             -> 15.sp
        }
    val sectionSpacing =
        when {
            isTablet         -> 32.dp
            isPhoneLandscape -> 12.dp
            else             -> 16.dp
        }
    val progressIndicatorSize =
        when {
            isTablet         -> 32.dp
            isPhoneLandscape -> 24.dp
            else             -> 28.dp
        }

    // Layers are drawn in order: background image, dark gradient, main row, then the bottom
    // banner, the version label and the dialogs on top.
    Box(modifier = modifier.fillMaxSize()) {
        // If the background fails to load, a plain black box is drawn in its place.
        GlideImage(
            model = branding.backgroundUrl,
            contentDescription = "Background",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            failure = placeholder { Box(Modifier.fillMaxSize().background(Color.Black)) }
        )
        // The gradient darkens from 40% to 80% black from top to bottom, so the white text stays
        // readable over any background.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.4f),
                            Color.Black.copy(alpha = 0.8f)
                        )
                    )
                )
        )

        // verticalScroll lets the row scroll when its content is taller than the screen, for
        // example when the error box and the reset hint are both shown.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = if (isTablet) 64.dp else 24.dp)
                .verticalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo and the form each get weight 1f, so they split the width evenly around the
            // spacer.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                GlideImage(
                    model = branding.logoUrl,
                    contentDescription = "Lumora Player Logo",
                    modifier = Modifier.size(
                        if (isTablet) 280.dp else 200.dp,
                        if (isTablet) 120.dp else 80.dp
                    ),
                    contentScale = ContentScale.Fit,
                    failure = placeholder {
                        // Text fallback drawn when the logo URL fails to load.
                        Text(
                            "Lumora Player",
                            color = Color.White,
                            fontSize = if (isTablet) 36.sp else 28.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                )
            }
            Spacer(Modifier.width(if (isTablet) 48.dp else 24.dp))

            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                if (type == TypeFlag.Chooser) {
                    Text(
                        text = "Welcome",
                        color = Color.White,
                        fontSize = if (isTablet) 24.sp else 20.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(Modifier.height(4.dp))

                    Text(
                        text = "Sign in with your LumoraID, or create one to get started.",
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = if (isTablet) 14.sp else 13.sp,
                        lineHeight = 18.sp,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(Modifier.height(20.dp))

                    // Switches to the credentials step. On TV or touchless devices, the focus
                    // effect then moves focus to the email field.
                    Button(
                        onClick = { type = TypeFlag.Credentials },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(loginButtonHeight)
                            .focusRequester(logInButtonFR)
                            .onFocusChanged { focusState ->
                                loginButtonIsFocused = focusState.isFocused
                            },
                        shape = RoundedCornerShape(32.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(if (loginButtonIsFocused) 0xFF2196F3 else 0xFF1976D2),
                            contentColor = Color.White
                        ),
                        border = if (loginButtonIsFocused) BorderStroke(2.dp, Color.White) else null
                    ) {
                        Text("Sign In",
                            fontSize = loginButtonFontSize)
                    }

                    if (isLastUsedMethod) {
                        Spacer(Modifier.height(6.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Default.History,
                                contentDescription = null,
                                tint = Color(0xFF64B5F6),
                                modifier = Modifier.size(14.dp)
                            )
                            Spacer(Modifier.width(6.dp))
                            Text(
                                text = "You used this last time",
                                color = Color(0xFF64B5F6),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                    Spacer(Modifier.height(10.dp))

                    // Has no focus requester, so the focus effect never targets it; it gets focus
                    // only through navigation or touch.
                    OutlinedButton(
                        onClick = onRegisterClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(loginButtonHeight)
                            .onFocusChanged { focusState ->
                                registerButtonIsFocused = focusState.isFocused
                            },
                        shape = RoundedCornerShape(32.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = if (registerButtonIsFocused) Color.White.copy(alpha = 0.18f) else Color.Transparent,
                            contentColor = Color.White
                        ),
                        border = BorderStroke(
                            if (registerButtonIsFocused) 2.dp else 1.dp,
                            if (registerButtonIsFocused) Color.White else Color.White.copy(alpha = 0.6f)
                        )
                    ) {
                        Text("Create Account",
                            fontSize = loginButtonFontSize)
                    }
                    Spacer(Modifier.height(10.dp))

                    // Switches to the two-line text once the single line no longer fits
                    var registrationNoteWraps by remember(configuration.screenWidthDp) { mutableStateOf(false) }
                    Text(
                        text = if (registrationNoteWraps) "Registration is free.\nNo subscription or payment needed."
                        else "Registration is free. No subscription or payment needed.",
                        color = Color.White.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        textAlign = TextAlign.Center,
                        maxLines = if (registrationNoteWraps) 2 else 1,
                        modifier = Modifier.fillMaxWidth(),
                        onTextLayout = { result ->
                            if (!registrationNoteWraps && result.hasVisualOverflow) registrationNoteWraps = true
                        }
                    )
                } else {
                    // Credentials step.
                    Text(
                        text = "Login with LumoraID",
                        color = Color.White,
                        fontSize = if (isTablet) 24.sp else 20.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = if (isTablet) 30.sp else 26.sp,
                        modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp)
                    )

                    // Null when there are no spaces, so the field shows no helper text. It is
                    // otherwise passed as supportingText.
                    val emailError: (@Composable () -> Unit)? =
                        if (emailHasSpaces) { { Text("Spaces are not allowed") } } else null
                    // IME Next moves focus down, which reaches the password field below.
                    OutlinedTextField(
                        value = input, onValueChange = { input = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(emailEntryFR)
                            .onFocusChanged { focusState ->
                                emailEntryIsFocused = focusState.isFocused
                            },
                        label = { Text("Email") },
                        trailingIcon = {
                            IconButton(onClick = {
                                scope.launch {
                                    // Loads saved credentials on demand with no once-only guard.
                                    // Each tap replaces both fields when the loader returns a
                                    // pair, and does nothing when it returns null.
                                    val saved = loadSavedCredentials(context) ?: return@launch
                                    input = saved.first
                                    password = saved.second
                                    focusManager.clearFocus()
                                }
                            }) {
                                Icon(Icons.Default.AccountCircle, contentDescription = "Saved accounts", tint = Color.White)
                            }
                        },
                        supportingText = emailError,
                        isError = emailHasSpaces,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                        singleLine = true,
                        shape = RoundedCornerShape(8.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            cursorColor = Color.White,
                            focusedBorderColor = if (emailHasSpaces) Color.Red else Color.White,
                            unfocusedBorderColor = if (emailHasSpaces) Color.Red else Color.White.copy(alpha = 0.5f)
                        )
                    )

                    Spacer(Modifier.height(4.dp))
                    val passwordError: (@Composable () -> Unit)? =
                        if (passwordHasSpaces) { { Text("Spaces are not allowed") } } else null
                    // Has no focus requester; it is reached from the email field through IME Next
                    // or D-pad.
                    OutlinedTextField(
                        value = password, onValueChange = { password = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Password") },
                        trailingIcon = {
                            IconButton(onClick = { showPassword = !showPassword }) {
                                // The icon and its description change with showPassword, which
                                // also switches the text between masked and plain.
                                Icon(
                                    imageVector = if (showPassword) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                                    contentDescription = if (showPassword) "Hide password" else "Show password",
                                    tint = Color.White
                                )
                            }
                        },
                        supportingText = passwordError,
                        isError = passwordHasSpaces,
                        visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            focusManager.clearFocus()
                            if (!isLoading && !emailHasSpaces && !passwordHasSpaces &&
                                input.isNotBlank() && password.isNotBlank()
                            ) {
                                // IME Done checks the same conditions as canSubmit, using current
                                // values. Pressing Done with a blank field or a field containing
                                // spaces only clears focus.
                                onLoginClick(input, password)
                            }
                        }),
                        singleLine = true,
                        shape = RoundedCornerShape(8.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            cursorColor = Color.White,
                            focusedBorderColor = if (passwordHasSpaces) Color.Red else Color.White,
                            unfocusedBorderColor = if (passwordHasSpaces) Color.Red else Color.White.copy(alpha = 0.5f)
                        )
                    )

                    // The error box appears only in the credentials branch. The effect on
                    // errorMessage already moved the screen there.
                    if (errorMessage != null) {
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.Red.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                                .padding(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(Icons.Default.Error, contentDescription = "Error", tint = Color.Red, modifier = Modifier.size(20.dp))
                            Spacer(Modifier.width(8.dp))
                            Column(modifier = Modifier.weight(1f)) {
                                // Long messages are cut at four lines with an ellipsis.
                                Text(text = errorMessage, color = Color.Red, fontSize = 14.sp, lineHeight = 18.sp, maxLines = 4, overflow = TextOverflow.Ellipsis)
                                if (errorMessageDevices.isNotEmpty()) {
                                    Spacer(Modifier.height(6.dp))
                                    // Remembered inside the conditional, so the flag is discarded
                                    // whenever the device link leaves composition.
                                    var viewDevicesIsFocused by remember { mutableStateOf(false) }
                                    // The wording follows the count: 1 gives "View 1 registered
                                    // device" and 3 gives "View 3 registered devices". clickable
                                    // makes the text focusable, and onFocusChanged placed before
                                    // it in the chain sees that focus.
                                    Text(
                                        text = "View ${errorMessageDevices.size} registered ${if (errorMessageDevices.size == 1) "device" else "devices"}",
                                        color = if (viewDevicesIsFocused) Color.White else Color(0xFF64B5F6),
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        textDecoration = TextDecoration.Underline,
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(4.dp))
                                            .background(
                                                if (viewDevicesIsFocused) Color(0xFF64B5F6).copy(alpha = 0.25f)
                                                else Color.Transparent
                                            )
                                            .onFocusChanged { focusState ->
                                                viewDevicesIsFocused = focusState.isFocused
                                            }
                                            .clickable { showDevicesDialog = true }
                                            .padding(horizontal = 6.dp, vertical = 4.dp)
                                    )
                                }
                            }
                        }
                    }

                    // Shown from the third failed attempt on: 2 hides it and 3 shows it. The whole
                    // block is clickable and opens the dashboard URL, and runCatching swallows
                    // launch failures.
                    if (failedLoginAttempts >= 3) {
                        Spacer(Modifier.height(10.dp))
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .background(
                                    if (forgotPasswordIsFocused) Color(0xFF64B5F6).copy(alpha = 0.22f)
                                    else Color.White.copy(alpha = 0.08f)
                                )
                                .onFocusChanged { focusState ->
                                    forgotPasswordIsFocused = focusState.isFocused
                                }
                                .clickable {
                                    runCatching {
                                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dashboardUrl)))
                                    }
                                }
                                .padding(12.dp)
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    Icons.AutoMirrored.Filled.HelpOutline,
                                    contentDescription = null,
                                    tint = Color(0xFF64B5F6),
                                    modifier = Modifier.size(18.dp)
                                )
                                Spacer(Modifier.width(8.dp))
                                Text("Forgot your password?",
                                    color = Color(0xFF64B5F6),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            Spacer(Modifier.height(4.dp))
                            Text(
                                "You can reset it from the LumoraID Dashboard using the email address you registered with.",
                                color = Color.White.copy(alpha = 0.75f),
                                fontSize = 12.sp,
                                lineHeight = 16.sp
                            )
                            Spacer(Modifier.height(6.dp))
                            Text(
                                dashboardUrl,
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                textDecoration = TextDecoration.Underline,
                                lineHeight = 16.sp
                            )
                        }
                    }

                    Spacer(Modifier.height(12.dp))

                    // Controls both the Sign In button's enabled state and its click handler.
                    // While isLoading is true, the button is disabled and gray even when both
                    // fields are valid.
                    val canSubmit = !isLoading && !input.isBlank() && !password.isBlank() &&
                        !emailHasSpaces && !passwordHasSpaces
                    // Checks canSubmit again at click time, using the value captured in this
                    // composition.
                    val onSignInClick: () -> Unit = {
                        if (canSubmit) onLoginClick(input, password)
                    }
                    // Ignores clicks while loading, unlike the system back handler. BackAction is
                    // also disabled during loading.
                    val onBackClick: () -> Unit = {
                        if (!isLoading) {
                            focusManager.clearFocus()
                            type = TypeFlag.Chooser
                        }
                    }

                    // In phone landscape, Back and Sign In sit side by side with equal weight to
                    // save height. Other layouts stack Sign In above Back at full width.
                    if (isPhoneLandscape) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            BackAction(
                                isLoading = isLoading,
                                onBackClick = onBackClick,
                                backButtonIsFocused = backButtonIsFocused,
                                fontSize = loginButtonFontSize,
                                modifier = Modifier.weight(1f)
                            )
                            signInAction(
                                onClick = onSignInClick,
                                isFormEnabled = canSubmit,
                                isFocused = signInButtonIsFocused,
                                isLoading = isLoading,
                                indicatorSize = progressIndicatorSize,
                                isPhoneLandscape = isPhoneLandscape,
                                fontSize = loginButtonFontSize,
                                modifier = Modifier.weight(1f)
                            )
                        }
                    } else {
                        signInAction(
                            onClick = onSignInClick,
                            isFormEnabled = canSubmit,
                            isFocused = signInButtonIsFocused,
                            isLoading = isLoading,
                            indicatorSize = progressIndicatorSize,
                            isPhoneLandscape = isPhoneLandscape,
                            fontSize = loginButtonFontSize,
                            modifier = Modifier.fillMaxWidth()
                        )

                        Spacer(Modifier.height(10.dp))
                        BackAction(
                            isLoading = isLoading,
                            onBackClick = onBackClick,
                            backButtonIsFocused = backButtonIsFocused,
                            fontSize = loginButtonFontSize,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }

                }
            }
        }

        // Bottom Sign Up Banner (only for Credentials screen)
        if (type == TypeFlag.Credentials) {
            // Drawn over the main row, 40dp above the bottom edge, and only on the credentials
            // step.
            Box(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 40.dp)) {
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "Don't Have LumoraID? ", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp
                    )

                    // Only the "Sign Up" words are clickable. A null indication removes the
                    // ripple, and the click goes through the same onRegisterClick as Create
                    // Account.
                    Text(
                        "Sign Up", color = Color(0xFF64B5F6), fontSize = 13.sp, fontWeight = FontWeight.Bold,
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onRegisterClick() }
                    )

                    Text(
                        ", It's FREE!", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp
                    )
                }
            }
        }


        // Version label in the bottom-right corner, drawn on both steps.
        Box(modifier = Modifier.align(Alignment.BottomEnd).padding(horizontal = 32.dp, vertical = 16.dp)) {
            Text(
                versionLabel,
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }

        // Shown only while the flag is set and the device list is non-empty. Dismissing it clears
        // the flag.
        if (shouldShowDevicesDialog) {
            showRegisteredDevicesDialog(errorMessageDevices, isTablet, onDismiss = { showDevicesDialog = false })
        }

        // Reached only through the TV branch of onRegisterClick. Dismissing the dialog clears the
        // flag.
        if (showRegisterDialog) {
            RegisterCheersIdDialog(onDismiss = { showRegisterDialog = false })
        }
    }
}


/**
 * Primary button that draws its own focus ring. A border modifier placed before onFocusChanged
 * shows a 3dp white outline while the caller's flag is true, and the focus callback writes that
 * flag back. Whether the button is enabled depends only on isFormEnabled; isLoading only swaps the
 * label for a spinner.
 */
@Composable
fun signInAction(
    onClick: () -> Unit,
    isFormEnabled: Boolean,
    isFocused: MutableState<Boolean>,
    isLoading: Boolean,
    indicatorSize: Dp,
    isPhoneLandscape: Boolean,
    fontSize: TextUnit,
    modifier: Modifier
) {
    // When unfocused, the border is 0dp wide and transparent, so nothing is drawn.
    val signInButtonBorder = Modifier.border(
        width = if (isFocused.value) 3.dp else 0.dp,
        color = if (isFocused.value) Color.White else Color.Transparent,
        shape = RoundedCornerShape(32.dp)
    )

    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 44.dp)
            .then(signInButtonBorder)
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
            },
        enabled = isFormEnabled,
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFF1976D2),
            contentColor = Color.White,
            disabledContainerColor = Color.Gray,
            disabledContentColor = Color.White.copy(alpha = 0.6f)
        )
    ) {
        // In LoginScreen, isFormEnabled is false whenever isLoading is true, so the spinner
        // appears on the gray disabled container.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(indicatorSize),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            // In phone landscape the label is kept to one line, since the button shares its row
            // with Back.
            Text("Sign In",
                fontSize = fontSize,
                maxLines = if (isPhoneLandscape) 1 else Int.MAX_VALUE)
        }
    }
}

package app.core

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import cv.tvplus.R

/**
 * Two-argument callback that picks one UI piece by kind. Kinds 0 and 1 take two IntRect values and
 * return the callee's result; every other kind takes a Composer and an Int of change flags and
 * returns Unit. The type held by state must match the kind: a String for 11, 12, 14, 19, 20 and
 * 22, and a Boolean for 4, 5 and 7. Any other value fails on the first read.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda3(
    val state: MutableState<*>,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    // QR-code panel: caption, QR image of the state's URL, and the URL text.
    // cv.tvplus.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:2978)
    private fun renderQrCodeSection(o: Any?, o1: Any?): Any? {
        // The composable body skips on its own when its inputs are unchanged, and then emits no
        // UI.
        composeWith(o as Composer, o1 as Int) { qrCodePanel() }
        // Unit is returned on both the executed and the skipped path.
        return Unit
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun qrCodePanel() {
        // The column spans the full width.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // Only the 16 dp bottom padding applies.
            Text(
                "Scan this QR code with your phone to open the link",
                modifier = Modifier.padding(bottom = 16.dp),
                textAlign = TextAlign.Center
            )
            // Uri.encode percent-escapes the state text so characters such as &, = and spaces stay
            // inside the data parameter. For example, "a b&c=d" becomes "a%20b%26c%3Dd". The text
            // is sent to the QR service in this request, so the image appears only when that
            // service can be reached.
            val qrUrl = BuildHelpers.concat(
                "https://api.qrserver.com/v1/create-qr-code/?size=300x300&data=",
                Uri.encode(state.value as String)
            )
            // Size is applied before padding. The 300 dp box keeps 268 dp after 16 dp on each
            // side. The 8 dp padding added after the rounded background then leaves 252 dp for the
            // image.
            val modifier2 = Modifier.size(300.dp).padding(16.dp)
            // ContentScale.Fit keeps the image's aspect ratio inside the padded box.
            GlideImage(
                model = qrUrl,
                contentDescription = "QR Code",
                modifier = modifier2.background(Color.White, RoundedCornerShape(8.dp)).padding(8.dp),
                contentScale = ContentScale.Fit
            )
            // The state is read again unescaped, so the caption shows the exact text that was
            // encoded rather than its percent-escaped form.
            val value = state.value as String
            // 8 dp of top padding and zero on the other sides.
            Text(
                value,
                modifier = Modifier.padding(top = 8.dp),
                color = Color.Gray,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Arguments are cast without checks, so a wrong argument type throws ClassCastException.
     * Callers must pass the argument shape that belongs to this kind.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val b = kind
        val unit = Unit
        val state = this.state
        // Kinds not listed here, including negative values and values above 22, fall through to
        // the UpdateDialog button. A new kind needs its own branch before else, or it silently
        // draws that button.
        when (b.toInt()) {
            // Menu position callbacks: forward the two IntRect bounds with the state.
            // Kind 0 is left out (README): material3's private DropdownMenu onPositionCalculated lambda (AndroidMenu_androidKt.DropdownMenu_IlH_yew$lambda$3$lambda$2, internal calculateTransformOrigin); nothing builds kind 0.
            0 -> { /* return AndroidMenu_androidKt.ZVZCp1erxFFIMsqYzk(state, o as IntRect, o1 as IntRect) */ }
            // Kind 1 is left out (README): material3's private ExposedDropdownMenu onPositionCalculated lambda (ExposedDropdownMenuBoxScope.ExposedDropdownMenu_vNxi1II$lambda$6$lambda$5, internal calculateTransformOrigin); nothing builds kind 1.
            1 -> { /* return ExposedDropdownMenuBoxScope.ZVZCp1erxFFIMsqYzk(state, o as IntRect, o1 as IntRect) */ }
            2 -> {
                // LiveTV channel back-arrow Icon tint: white when set, else gray.
                // cv.tvplus.ui.screens.LiveTVChannelContent.<anonymous>.<anonymous>.<anonymous> (LiveTVChannelScreen.kt:1285)
                composeWith(o as Composer, o1 as Int) {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        "Back",
                        tint = if (state.value as Boolean) Color.White else Color.Gray
                    )
                }
                return unit
            }
            3 -> {
                // LiveTV channel screen back-arrow Icon tint: white when set, else gray.
                // cv.tvplus.ui.screens.LiveTVChannelScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVChannelScreen.kt:803)
                composeWith(o as Composer, o1 as Int) {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        "Back",
                        tint = if (state.value as Boolean) Color.White else Color.Gray
                    )
                }
                return unit
            }
            4 -> {
                // LiveTVMPVPlayer stats Icon tint: green when state true else white.
                // cv.tvplus.ui.components.LiveTVMPVPlayer.<anonymous>.<anonymous>.<anonymous> (LiveTVMPVPlayer.kt:1251)
                composeWith(o as Composer, o1 as Int) {
                    // The cast to MutableState<Boolean> is unchecked, so a non-Boolean value fails
                    // only when value is read below. The label and the tint read the same value,
                    // so they always switch together.
                    val showStatsState = state as MutableState<Boolean>
                    Icon(
                        Icons.Default.Info,
                        if (showStatsState.value) "Hide Stats" else "Show Stats",
                        tint = if (showStatsState.value) Color.Green else Color.White
                    )
                }
                return unit
            }
            5 -> {
                // LoginScreen password-visibility Icon tint: white copy alpha=0.7f.
                // cv.tvplus.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:751)
                composeWith(o as Composer, o1 as Int) {
                    // The cast is unchecked, so a non-Boolean value fails only when value is read.
                    // The icon and the content description follow the same flag.
                    val showPasswordState = state as MutableState<Boolean>
                    // Only alpha changes. The tint is white at 70% opacity whichever way the
                    // toggle is set.
                    Icon(
                        if (showPasswordState.value) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                        if (showPasswordState.value) "Hide password" else "Show password",
                        tint = Color.White.copy(alpha = 0.7f)
                    )
                }
                return unit
            }
            6 -> {
                // LoginScreen password-visibility IconButton.
                // cv.tvplus.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:750)
                composeWith(o as Composer, o1 as Int) {
                    // The click handler is built only once and reused on later recompositions. It
                    // therefore keeps the state it was first created with. It flips the
                    // show-password flag (ClickHandler6(state, 13) is declared nowhere; LoginScreen.kt
                    // writes the same button as onClick = { showPassword = !showPassword }).
                    val iconButtonOnClick = remember {
                        {
                            val showPasswordState = state as MutableState<Boolean>
                            showPasswordState.value = !showPasswordState.value
                        }
                    }
                    // This key equals the trace key of kind 5, and the content is kind 5 of this
                    // class with the same state. The button and its icon therefore reflect one
                    // shared toggle.
                    val iconContent =
                        rememberComposableLambda(
                            -2136412486,
                            true,
                            ScreenContentLambda3(state, 5.toByte())
                        ) as @Composable () -> Unit
                    IconButton(onClick = iconButtonOnClick, content = iconContent)
                }
                return unit
            }
            7 -> {
                // MusicPlayerScreen Lyrics-Overlay toggle Row contents.
                // Icon painter: ic_music_note_list. Icon and text tint: #FFE53935 when state true else Color.White.
                // cv.tvplus.ui.screens.MusicPlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MusicPlayerScreen.kt:943)
                composeWith(o as Composer, o1 as Int) {
                    // The state is only read here, so a State<Boolean> is enough. A value that is
                    // not a Boolean fails at the first read.
                    val isLyricsOverlayMode = state as State<Boolean>
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        val painter = painterResource(R.drawable.ic_music_note_list)
                        // The same color choice is repeated for the label below. Change both together
                        // so the icon and the text stay matched.
                        val tint = if (isLyricsOverlayMode.value) Color(4293212469L) else Color.White
                        Icon(painter, null, Modifier.size(20.dp), tint)
                        Spacer(Modifier.width(12.dp))
                        Text(
                            "Lyrics Overlay",
                            color = if (isLyricsOverlayMode.value) Color(4293212469L) else Color.White
                        )
                    }
                }
                return unit
            }
            8 -> {
                // OnlineSttEditor TextButton with a state-driven label.
                // cv.tvplus.ui.screens.OnlineSttEditor.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1331)
                composeWith(o as Composer, o1 as Int) {
                    // Like the other buttons, the handler is remembered once per slot and keeps
                    // the state captured on first composition.
                    // Each button passes a different kind number to UiStateUpdater with the
                    // same state, and that number decides which handler is built. Move the
                    // number together with its button.
                    val connectOnClick = remember { UiStateUpdater(state, 9.toByte()) }
                    // The label comes from ScreenContentLambda with kind 8. That class's kind
                    // numbers are separate from the kinds used here.
                    TextButton(
                        onClick = connectOnClick as () -> Unit,
                        content = composableAs<@Composable RowScope.() -> Unit>(rememberComposableLambda(
                            -215493956,
                            true,
                            ScreenContentLambda(state, 8.toByte())
                        ))
                    )
                }
                return unit
            }
            // Kind 9 is left out (README): its label ButtonLabels2.settingsContentTextButtonLabel is declared nowhere and no use shows its text; nothing builds kind 9.
            9 -> {
                /*
                // SettingsContent TextButton with a fixed label.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1296038888, intValue, -1,
                            "cv.tvplus.ui.screens.SettingsContent.<anonymous>.<anonymous> (SettingsScreen.kt:3702)"
                        )
                    }
                    var showDialogOnClick = composer.rememberedValue()
                    if (showDialogOnClick === Composer.Empty) {
                        showDialogOnClick = UiStateUpdater(state, 5.toByte())
                        composer.updateRememberedValue(showDialogOnClick)
                    }
                    ButtonKt.TextButton(
                        showDialogOnClick as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ButtonLabels2.settingsContentTextButtonLabel,
                        composer, 805306374, 510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
                */
            }
            // Kind 10 is left out (README): its label ButtonLabels2.settingsContentButtonLabel is declared nowhere and no use shows its text; nothing builds kind 10.
            10 -> {
                /*
                // SettingsContent Button with a fixed label.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            121324850, intValue, -1,
                            "cv.tvplus.ui.screens.SettingsContent.<anonymous> (SettingsScreen.kt:3781)"
                        )
                    }
                    var saveOnClick = composer.rememberedValue()
                    if (saveOnClick === Composer.Empty) {
                        saveOnClick = UiStateUpdater(state, 4.toByte())
                        composer.updateRememberedValue(saveOnClick)
                    }
                    ButtonKt.Button(
                        saveOnClick as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ButtonLabels2.settingsContentButtonLabel,
                        composer, 805306374, 510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
                */
            }
            11 -> {
                // SettingsContent bold Text showing the state value.
                // cv.tvplus.ui.screens.SettingsContent.<anonymous> (SettingsScreen.kt:3762)
                composeWith(o as Composer, o1 as Int) {
                    // The value is cast to a non-null String, so a null or non-String value fails
                    // here instead of showing empty text.
                    Text(state.value as String, fontWeight = FontWeight.Bold)
                }
                return unit
            }
            12 -> {
                // SettingsContent plain Text showing the state value.
                // cv.tvplus.ui.screens.SettingsContent.<anonymous> (SettingsScreen.kt:3768)
                composeWith(o as Composer, o1 as Int) {
                    Text(state.value as String)
                }
                return unit
            }
            // Kind 13 is left out (README): its label ButtonLabels2.settingsContentSecondButtonLabel is declared nowhere and no use shows its text; nothing builds kind 13.
            13 -> {
                /*
                // SettingsContent second Button with a fixed label.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1830607449, intValue, -1,
                            "cv.tvplus.ui.screens.SettingsContent.<anonymous> (SettingsScreen.kt:3836)"
                        )
                    }
                    var saveLoginOnClick = composer.rememberedValue()
                    if (saveLoginOnClick === Composer.Empty) {
                        saveLoginOnClick = UiStateUpdater(state, 7.toByte())
                        composer.updateRememberedValue(saveLoginOnClick)
                    }
                    ButtonKt.Button(
                        saveLoginOnClick as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ButtonLabels2.settingsContentSecondButtonLabel,
                        composer, 805306374, 510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
                */
            }
            // This panel matches renderQrCodeSection line for line. Keep the two in sync when
            // changing text, sizes or the QR request.
            14 -> {
                // QR-code panel: caption, QR image of the state's URL, and the URL text.
                // cv.tvplus.ui.screens.SettingsContent.<anonymous> (SettingsScreen.kt:3803)
                // The encoding is the same as in renderQrCodeSection, so both panels request
                // identical images for the same text.
                composeWith(o as Composer, o1 as Int) { qrCodePanel() }
                return unit
            }
            15 -> {
                // TranslateEnginePanel TextButton with a state-driven label.
                // cv.tvplus.ui.screens.TranslateEnginePanel.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1516)
                composeWith(o as Composer, o1 as Int) {
                    val testGeminiOnClick = remember { UiStateUpdater(state, 6.toByte()) }
                    TextButton(
                        onClick = testGeminiOnClick as () -> Unit,
                        content = composableAs<@Composable RowScope.() -> Unit>(rememberComposableLambda(
                            1983596854,
                            true,
                            ScreenContentLambda(state, 5.toByte())
                        ))
                    )
                }
                return unit
            }
            16 -> {
                // TranslateEnginePanel TextButton with a state-driven label.
                // cv.tvplus.ui.screens.TranslateEnginePanel.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1476)
                composeWith(o as Composer, o1 as Int) {
                    val testGTOnClick = remember { UiStateUpdater(state, 15.toByte()) }
                    TextButton(
                        onClick = testGTOnClick as () -> Unit,
                        content = composableAs<@Composable RowScope.() -> Unit>(rememberComposableLambda(
                            1849401982,
                            true,
                            ScreenContentLambda(state, 9.toByte())
                        ))
                    )
                }
                return unit
            }
            // Kind 17 is left out (README): its label ButtonLabels2.settingsScreenTextButtonLabel is declared nowhere and no use shows its text; nothing builds kind 17.
            17 -> {
                /*
                // SettingsScreen TextButton with a fixed label.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1830144802, intValue, -1,
                            "cv.tvplus.ui.screens.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:2410)"
                        )
                    }
                    var testOnClick = composer.rememberedValue()
                    if (testOnClick === Composer.Empty) {
                        // The SettingsScreen buttons build their handlers through StateSetter with
                        // kinds 5 and 6, not through UiStateUpdater.
                        testOnClick = StateSetter(state, 5.toByte())
                        composer.updateRememberedValue(testOnClick)
                    }
                    ButtonKt.TextButton(
                        testOnClick as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ButtonLabels2.settingsScreenTextButtonLabel,
                        composer, 805306374, 510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
                */
            }
            // Kind 18 is left out (README): its label ButtonLabels2.settingsScreenButtonLabel is declared nowhere and no use shows its text; nothing builds kind 18.
            18 -> {
                /*
                // SettingsScreen Button with a fixed label.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -795501528, intValue, -1,
                            "cv.tvplus.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:2956)"
                        )
                    }
                    var resetOnClick = composer.rememberedValue()
                    if (resetOnClick === Composer.Empty) {
                        resetOnClick = StateSetter(state, 6.toByte())
                        composer.updateRememberedValue(resetOnClick)
                    }
                    ButtonKt.Button(
                        resetOnClick as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ButtonLabels2.settingsScreenButtonLabel,
                        composer, 805306374, 510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
                */
            }
            19 -> {
                // SettingsScreen bold Text showing the state value.
                // cv.tvplus.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:2937)
                composeWith(o as Composer, o1 as Int) {
                    Text(state.value as String, fontWeight = FontWeight.Bold)
                }
                return unit
            }
            20 -> {
                // SettingsScreen plain Text showing the state value.
                // cv.tvplus.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:2943)
                composeWith(o as Composer, o1 as Int) {
                    Text(state.value as String)
                }
                return unit
            }
            // Kind 21 is left out (README): its label ButtonLabels2.settingsScreenSecondButtonLabel is declared nowhere and no use shows its text; nothing builds kind 21.
            21 -> {
                /*
                // SettingsScreen second Button with a fixed label.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -184547761, intValue, -1,
                            "cv.tvplus.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:3012)"
                        )
                    }
                    var saveOnClick = composer.rememberedValue()
                    if (saveOnClick === Composer.Empty) {
                        saveOnClick = UiStateUpdater(state, 3.toByte())
                        composer.updateRememberedValue(saveOnClick)
                    }
                    ButtonKt.Button(
                        saveOnClick as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ButtonLabels2.settingsScreenSecondButtonLabel,
                        composer, 805306374, 510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
                */
            }
            // Kind 22 draws the same QR panel as kind 14 but with its own trace key. A layout
            // change in one must be copied to the other.
            22 -> return renderQrCodeSection(o, o1)
            else -> {
                // UpdateDialog TextButton with a fixed label.
                // cv.tvplus.ui.components.UpdateDialog.<anonymous> (UpdateDialog.kt:214)
                composeWith(o as Composer, o1 as Int) {
                    // The dismiss handler is remembered like the others, so it keeps the state
                    // it was first composed with. It closes the permission dialog
                    // (DialogClickHandler(state, 9) and DialogColors.updateDialogTextButtonLabel
                    // are declared nowhere under that shape; UpdateDialog.kt writes this button as
                    // ReusableDialogDismissButton("Continue Anyway") { showPermissionDialog.value = false }).
                    val onDismissOnClick = remember {
                        { (state as MutableState<Boolean>).value = false }
                    }
                    TextButton(onClick = onDismissOnClick) {
                        Text("Continue Anyway")
                    }
                }
                return unit
            }
        }
        // Kinds that are left out end here.
        return unit
    }
}

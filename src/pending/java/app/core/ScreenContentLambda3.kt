package app.core

import android.net.Uri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt
import androidx.compose.material.icons.filled.InfoKt
import androidx.compose.material.icons.filled.VisibilityKt
import androidx.compose.material.icons.filled.VisibilityOffKt
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.TextUnitKt

import cv.tvplus.R
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Two-argument callback that picks one UI piece by kind. Kinds 0 and 1 take two IntRect values and
 * return the callee's result; every other kind takes a Composer and an Int of change flags and
 * returns Unit. The type held by state must match the kind: a String for 11, 12, 14, 19, 20 and
 * 22, and a Boolean for 4, 5 and 7. Any other value fails on the first read.
 */
class ScreenContentLambda3(
    val state: MutableState<*>,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    // QR-code panel: caption, QR image of the state's URL, and the URL text.
    private fun renderQrCodeSection(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val intValue = o1 as Int
        // The first argument is false only when the low two flag bits are exactly 2, meaning bit 1
        // is set and bit 0 is clear. Bit 0 is passed on separately. When the body is skipped,
        // skipToGroupEnd keeps the earlier output, so that path must emit no UI.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            // Trace start and end are guarded by the same check. A trace section opens only while
            // tracing is active and closes before the branch returns.
            if (isTraceInProgress()) {
                traceEventStart(
                    105363604, intValue, -1,
                    "cv.tvplus.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:2978)"
                )
            }
            val centerHorizontally = Alignment.CenterHorizontally
            val companion: Modifier.Companion = Modifier
            // Mask 1 keeps the default fraction of 1, so the column spans the full width.
            val modifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
            val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            // The key hash, locals and modifier are taken before startReusableNode, while the
            // composer is still positioned at the caller's group.
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
            val companion1: ComposeUiNode.Companion = ComposeUiNode
            val nodeConstructor = companion1.constructor
            // A layout node cannot be emitted without an applier, so invalidApplier throws here
            // instead.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // This startReusableNode is matched by the endNode after the last child. Every child
            // emitted in between becomes a child of this node.
            composer.startReusableNode()
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused and only updated by the setters below.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            // These setters run after createNode or useNode, so they write into the node that was
            // just created or reused.
            LayoutNodeSetup.applyMeasurePolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
            Updater.set_impl(
                composer1, modifier1,
                LayoutNodeKeys.applyKeyHash(companion1, composer1, hashCode, composer1)
            )
            val companion2 = TextAlign.Companion
            val centerAlign = companion2.getCenter_e0LSkKk()
            // Padding mask 7 marks start, top and end as defaults, so only the 16 dp bottom
            // padding applies.
            TextKt.Text_Nvy7gAk(
                "Scan this QR code with your phone to open the link",
                PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 0.0f, Dp(16.0f), 7, null),
                0L, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(centerAlign), 0L, 0, false, 0, 0,
                null, null, composer, 54, 0, 261116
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
            // side. The 8 dp padding added after roundedBackground then leaves 252 dp for the
            // image.
            val modifier2 = PaddingKt.padding_3ABfNKs(
                SizeKt.size_3ABfNKs(companion, Dp(300.0f)),
                Dp(16.0f)
            )
            val companion3 = Color.Companion
            // ContentScale.Fit keeps the image's aspect ratio inside the padded box.
            RemoteImage.display(
                qrUrl, "QR Code",
                PaddingKt.padding_3ABfNKs(
                    BorderModifiers.roundedBackground(8.0f, modifier2, companion3.getWhite_0d7_KjU()),
                    Dp(8.0f)
                ),
                null, ContentScale.Fit, 0.0f, null, null, null, null, composer, 24624, 1000
            )
            // The state is read again unescaped, so the caption shows the exact text that was
            // encoded rather than its percent-escaped form.
            val value = state.value as String
            val sp = TextUnitKt.getSp(12)
            val gray = companion3.getGray_0d7_KjU()
            val centerAlign1 = companion2.getCenter_e0LSkKk()
            // Padding mask 13 leaves only the second value set, giving 8 dp of top padding and
            // zero on the other sides.
            TextKt.Text_Nvy7gAk(
                value,
                PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, Dp(8.0f), 0.0f, 0.0f, 13, null),
                gray, null, sp, null, null, null, 0L, null, TextAlign.box_impl(centerAlign1), 0L, 0,
                false, 0, 0, null, null, composer, 25008, 0, 261096
            )
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        // Unit is returned on both the executed and the skipped path.
        return Unit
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
            0 -> return AndroidMenu_androidKt.ZVZCp1erxFFIMsqYzk(state, o as IntRect, o1 as IntRect)
            1 -> return ExposedDropdownMenuBoxScope.ZVZCp1erxFFIMsqYzk(state, o as IntRect, o1 as IntRect)
            2 -> {
                // LiveTV channel back-arrow Icon tint: white when set, else gray.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1385065022, intValue, -1,
                            "cv.tvplus.ui.screens.LiveTVChannelContent.<anonymous>.<anonymous>.<anonymous> (LiveTVChannelScreen.kt:1285)"
                        )
                    }
                    IconKt.Icon_ww6aTOc_2(
                        ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled),
                        "Back",
                        null,
                        if (LiveTVChannelStates.readEnabled(state))
                            Color.Companion.getWhite_0d7_KjU()
                        else
                            Color.Companion.getGray_0d7_KjU(),
                        composer,
                        48,
                        4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                // LiveTV channel screen back-arrow Icon tint: white when set, else gray.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1254009309, intValue, -1,
                            "cv.tvplus.ui.screens.LiveTVChannelScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVChannelScreen.kt:803)"
                        )
                    }
                    IconKt.Icon_ww6aTOc_2(
                        ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled),
                        "Back",
                        null,
                        if (LiveTVChannelStates.readHighlighted(state))
                            Color.Companion.getWhite_0d7_KjU()
                        else
                            Color.Companion.getGray_0d7_KjU(),
                        composer,
                        48,
                        4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                // LiveTVMPVPlayer stats Icon tint: green when state true else white.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1748962475, intValue, -1,
                            "cv.tvplus.ui.components.LiveTVMPVPlayer.<anonymous>.<anonymous>.<anonymous> (LiveTVMPVPlayer.kt:1251)"
                        )
                    }
                    // The cast to MutableState<Boolean> is unchecked, so a non-Boolean value fails
                    // only when value is read below. The label and the tint read the same value,
                    // so they always switch together.
                    val showStatsState = state as MutableState<Boolean>
                    IconKt.Icon_ww6aTOc_2(
                        InfoKt.getInfo(Icons.Default),
                        if (showStatsState.value) "Hide Stats" else "Show Stats",
                        null,
                        if (showStatsState.value) Color.Companion.getGreen_0d7_KjU() else Color.Companion.getWhite_0d7_KjU(),
                        composer,
                        0,
                        4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                // LoginScreen password-visibility Icon tint: white copy alpha=0.7f.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2136412486, intValue, -1,
                            "cv.tvplus.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:751)"
                        )
                    }
                    // The cast is unchecked, so a non-Boolean value fails only when value is read.
                    // The icon and the content description follow the same flag.
                    val showPasswordState = state as MutableState<Boolean>
                    // Copy mask 14 keeps the default red, green and blue, so only alpha changes.
                    // The tint is white at 70% opacity whichever way the toggle is set.
                    IconKt.Icon_ww6aTOc_2(
                        if (showPasswordState.value) VisibilityKt.getVisibility(Icons.Default) else VisibilityOffKt.getVisibilityOff(Icons.Default),
                        if (showPasswordState.value) "Hide password" else "Show password",
                        null,
                        Color.`copy_wmQWz5c$default`(
                            Color.Companion.getWhite_0d7_KjU(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null
                        ),
                        composer,
                        3072,
                        4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                // LoginScreen password-visibility IconButton.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            943989016, intValue, -1,
                            "cv.tvplus.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:750)"
                        )
                    }
                    // The click handler is built only when the slot still holds Composer.Empty and
                    // is reused on later recompositions. It therefore keeps the state it was first
                    // created with.
                    var iconButtonOnClick = composer.rememberedValue()
                    if (iconButtonOnClick === Composer.Empty) {
                        iconButtonOnClick = ClickHandler6(state, 13.toByte())
                        composer.updateRememberedValue(iconButtonOnClick)
                    }
                    // This key equals the trace key of kind 5, and the content is kind 5 of this
                    // class with the same state. The button and its icon therefore reflect one
                    // shared toggle.
                    val iconContent =
                        ComposableLambdaKt.rememberComposableLambda(
                            -2136412486,
                            true,
                            ScreenContentLambda3(state, 5.toByte()),
                            composer,
                            54
                        )
                    // The remembered value is cast to NodeFactory. The cast fails if that slot
                    // ever holds a different type.
                    IconButtonKt.IconButton(
                        iconButtonOnClick as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        iconContent,
                        composer,
                        1572870,
                        62
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                // MusicPlayerScreen Lyrics-Overlay toggle Row contents.
                // Icon painter: ic_music_note_list. Icon and text tint: #FFE53935 when state true else Color.White.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1131687653, intValue, -1,
                            "cv.tvplus.ui.screens.MusicPlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MusicPlayerScreen.kt:943)"
                        )
                    }
                    val centerVertically = Alignment.CenterVertically
                    val modifier: Modifier.Companion = Modifier
                    // The state is only read here, so a State<Boolean> is enough. A value that is
                    // not a Boolean fails at the first read.
                    val isLyricsOverlayMode = state as State<Boolean>
                    val policy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion1: ComposeUiNode.Companion = ComposeUiNode
                    val nodeConstructor = companion1.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    LayoutNodeSetup.applyMeasurePolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl(
                        composer1, materializedModifier,
                        LayoutNodeKeys.applyKeyHash(companion1, composer1, hashCode, composer1)
                    )
                    val painter: Painter = PainterResources_androidKt.painterResource(R.drawable.ic_music_note_list, composer, 0)
                    // The same color choice is repeated for the label below. Change both together
                    // so the icon and the text stay matched.
                    val tint = if (isLyricsOverlayMode.value) ColorKt.Color(4293212469L) else Color.Companion.getWhite_0d7_KjU()
                    IconKt.Icon_ww6aTOc_3(
                        painter,
                        null,
                        SizeKt.size_3ABfNKs(modifier, Dp(20f)),
                        tint,
                        composer, Painter.`$stable` or 0x1b0, 0
                    )
                    SpacerKt.Spacer(
                        SizeKt.width_3ABfNKs(modifier, Dp(12f)),
                        composer, 6
                    )
                    TextKt.Text_Nvy7gAk(
                        "Lyrics Overlay",
                        null,
                        if (isLyricsOverlayMode.value) ColorKt.Color(4293212469L) else Color.Companion.getWhite_0d7_KjU(),
                        null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer,
                        6, 0, 262138
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                // OnlineSttEditor TextButton with a state-driven label.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2119075303, intValue, -1,
                            "cv.tvplus.ui.screens.OnlineSttEditor.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1331)"
                        )
                    }
                    // Like the other buttons, the handler is remembered once per slot and keeps
                    // the state captured on first composition.
                    var connectOnClick = composer.rememberedValue()
                    if (connectOnClick === Composer.Empty) {
                        // Each button passes a different kind number to UiStateUpdater with the
                        // same state, and that number decides which handler is built. Move the
                        // number together with its button.
                        connectOnClick = UiStateUpdater(state, 9.toByte())
                        composer.updateRememberedValue(connectOnClick)
                    }
                    // The label comes from ScreenContentLambda with kind 8. That class's kind
                    // numbers are separate from the kinds used here.
                    ButtonKt.TextButton(
                        connectOnClick as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -215493956,
                            true,
                            ScreenContentLambda(state, 8.toByte()),
                            composer, 54
                        ),
                        composer, 805306374, 510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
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
            }
            10 -> {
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
            }
            11 -> {
                // SettingsContent bold Text showing the state value.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -34655692, intValue, -1,
                            "cv.tvplus.ui.screens.SettingsContent.<anonymous> (SettingsScreen.kt:3762)"
                        )
                    }
                    // The value is cast to a non-null String, so a null or non-String value fails
                    // here instead of showing empty text.
                    TextKt.Text_Nvy7gAk(
                        state.value as String,
                        null, 0L, null, 0L, null,
                        FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1572864, 0,
                        262078
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            12 -> {
                // SettingsContent plain Text showing the state value.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -112645963, intValue, -1,
                            "cv.tvplus.ui.screens.SettingsContent.<anonymous> (SettingsScreen.kt:3768)"
                        )
                    }
                    TextKt.Text_Nvy7gAk(
                        state.value as String,
                        null, 0L, null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            13 -> {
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
            }
            // This panel matches renderQrCodeSection line for line. Keep the two in sync when
            // changing text, sizes or the QR request.
            14 -> {
                // QR-code panel: caption, QR image of the state's URL, and the URL text.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            749510046, intValue, -1,
                            "cv.tvplus.ui.screens.SettingsContent.<anonymous> (SettingsScreen.kt:3803)"
                        )
                    }
                    val centerHorizontally = Alignment.CenterHorizontally
                    val companion: Modifier.Companion = Modifier
                    val modifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion1: ComposeUiNode.Companion = ComposeUiNode
                    val nodeConstructor = companion1.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    LayoutNodeSetup.applyMeasurePolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl(
                        composer1, modifier1,
                        LayoutNodeKeys.applyKeyHash(companion1, composer1, hashCode, composer1)
                    )
                    val companion2 = TextAlign.Companion
                    val centerAlign = companion2.getCenter_e0LSkKk()
                    TextKt.Text_Nvy7gAk(
                        "Scan this QR code with your phone to open the link",
                        PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 0.0f, Dp(16.0f), 7, null),
                        0L, null, 0L, null, null, null, 0L, null,
                        TextAlign.box_impl(centerAlign), 0L, 0, false, 0, 0, null, null,
                        composer, 54, 0, 261116
                    )
                    // The encoding is the same as in renderQrCodeSection, so both panels request
                    // identical images for the same text.
                    val qrUrl = BuildHelpers.concat(
                        "https://api.qrserver.com/v1/create-qr-code/?size=300x300&data=",
                        Uri.encode(state.value as String)
                    )
                    val modifier2 = PaddingKt.padding_3ABfNKs(
                        SizeKt.size_3ABfNKs(companion, Dp(300.0f)),
                        Dp(16.0f)
                    )
                    val companion3 = Color.Companion
                    RemoteImage.display(
                        qrUrl,
                        "QR Code",
                        PaddingKt.padding_3ABfNKs(
                            BorderModifiers.roundedBackground(8.0f, modifier2, companion3.getWhite_0d7_KjU()),
                            Dp(8.0f)
                        ),
                        null, ContentScale.Fit, 0.0f,
                        null, null, null,
                        null, composer, 24624, 1000
                    )
                    val value = state.value as String
                    val sp = TextUnitKt.getSp(12)
                    val gray = companion3.getGray_0d7_KjU()
                    val centerAlign1 = companion2.getCenter_e0LSkKk()
                    TextKt.Text_Nvy7gAk(
                        value,
                        PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, Dp(8.0f), 0.0f, 0.0f, 13, null),
                        gray, null, sp, null, null, null, 0L, null,
                        TextAlign.box_impl(centerAlign1), 0L, 0, false, 0, 0, null, null,
                        composer, 25008, 0, 261096
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            15 -> {
                // TranslateEnginePanel TextButton with a state-driven label.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -103706887, intValue, -1,
                            "cv.tvplus.ui.screens.TranslateEnginePanel.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1516)"
                        )
                    }
                    var testGeminiOnClick = composer.rememberedValue()
                    if (testGeminiOnClick === Composer.Empty) {
                        testGeminiOnClick = UiStateUpdater(state, 6.toByte())
                        composer.updateRememberedValue(testGeminiOnClick)
                    }
                    ButtonKt.TextButton(
                        testGeminiOnClick as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            1983596854,
                            true,
                            ScreenContentLambda(state, 5.toByte()), composer, 54
                        ),
                        composer, 805306374, 510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            16 -> {
                // TranslateEnginePanel TextButton with a state-driven label.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1625391871, intValue, -1,
                            "cv.tvplus.ui.screens.TranslateEnginePanel.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1476)"
                        )
                    }
                    var testGTOnClick = composer.rememberedValue()
                    if (testGTOnClick === Composer.Empty) {
                        testGTOnClick = UiStateUpdater(state, 15.toByte())
                        composer.updateRememberedValue(testGTOnClick)
                    }
                    ButtonKt.TextButton(
                        testGTOnClick as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            1849401982,
                            true,
                            ScreenContentLambda(state, 9.toByte()), composer, 54
                        ),
                        composer, 805306374, 510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            17 -> {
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
            }
            18 -> {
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
            }
            19 -> {
                // SettingsScreen bold Text showing the state value.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1497354026, intValue, -1,
                            "cv.tvplus.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:2937)"
                        )
                    }
                    TextKt.Text_Nvy7gAk(
                        state.value as String,
                        null, 0L, null, 0L, null,
                        FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1572864, 0,
                        262078
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            20 -> {
                // SettingsScreen plain Text showing the state value.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            496298155, intValue, -1,
                            "cv.tvplus.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:2943)"
                        )
                    }
                    TextKt.Text_Nvy7gAk(
                        state.value as String,
                        null, 0L, null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0,
                        262142
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            21 -> {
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
            }
            // Kind 22 draws the same QR panel as kind 14 but with its own trace key. A layout
            // change in one must be copied to the other.
            22 -> return renderQrCodeSection(o, o1)
            else -> {
                // UpdateDialog TextButton with a fixed label.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1643910001, intValue, -1,
                            "cv.tvplus.ui.components.UpdateDialog.<anonymous> (UpdateDialog.kt:214)"
                        )
                    }
                    var onDismissOnClick = composer.rememberedValue()
                    if (onDismissOnClick === Composer.Empty) {
                        // The dismiss handler is remembered like the others, so it keeps the state
                        // it was first composed with.
                        onDismissOnClick = DialogClickHandler(state, 9.toByte())
                        composer.updateRememberedValue(onDismissOnClick)
                    }
                    ButtonKt.TextButton(
                        onDismissOnClick as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        DialogColors.updateDialogTextButtonLabel,
                        composer, 805306374, 510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}

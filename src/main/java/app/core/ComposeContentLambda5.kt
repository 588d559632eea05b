package app.core

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable lambda bodies for the music player menu and the speech-to-text settings,
 * selected by [branch]. Each branch reads its own subset of the five captured values.
 */
@OptIn(InternalComposeApi::class)
class ComposeContentLambda5(
    @JvmField val captureA: Any?,
    @JvmField val captureE: Any?,
    @JvmField val captureB: Any?,
    @JvmField val captureC: Any?,
    @JvmField val captureD: Any?,
    @JvmField val branch: Byte,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the state as the fifth argument and stores it in the second primary slot, so each
     * field holds the same value whichever constructor built the instance.
     */
    constructor(
        captureA: Any?,
        captureB: Any?,
        captureC: Any?,
        captureD: Any?,
        captureE: MutableState<*>?,
        branch: Byte,
    ) : this(captureA, captureE, captureB, captureC, captureD, branch)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only 0 to 3 have their own bodies; any other branch value falls through to the side
        // panel.
        when (branch.toInt()) {
            // Kind 0 is left out (README): StateTextLambda (kind 7), FloatStateTextLambda (kind 21) and SimpleActionLambda (kind 3) are declared nowhere and their uses do not show enough to write them; nothing builds kind 0.
            /*
            0 -> {
                // Music player dropdown menu entries.
                val context = captureA as Context
                val labelState = captureE as MutableState<*>
                val actionState1 = captureB as MutableState<*>
                val actionState2 = captureC as MutableState<*>
                val floatState = captureD as MutableFloatState
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body is skipped only when the masked flags equal 16. For example, changed =
                // 16 or 48 may skip, while 0 or 17 always runs it. Bit 0 is also passed on
                // separately.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(824461643, changed, -1,
                            "cv.tvplus.ui.screens.MusicPlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MusicPlayerScreen.kt:941)")
                    }
                    val belonging = ComposableLambdaKt.rememberComposableLambda(-1131687653, true,
                        StateTextLambda(labelState, 7.toByte()), composer, 54)
                    // The item action is rebuilt only when the context instance changes.
                    // actionState1 and actionState2 are not compared, so a different state object
                    // keeps the earlier lambda.
                    val applies = composer.changedInstance(context)
                    var count = composer.rememberedValue()
                    if (applies || count === Composer.Empty) {
                        count = DispatchingLambda(context, actionState1, actionState2, 20.toByte())
                        composer.updateRememberedValue(count)
                    }
                    AndroidMenu_androidKt.DropdownMenuItem(belonging, count as Function0<Any?>, null, null, null, false,
                        null, null, null, composer, 6, 508)
                    val statusLine = ComposableLambdaKt.rememberComposableLambda(920468306, true,
                        FloatStateTextLambda(floatState, 21.toByte()), composer, 54)
                    // This has no key, so it is created once for this slot and then reused on
                    // every recomposition.
                    var gestureGraph = composer.rememberedValue()
                    if (gestureGraph === Composer.Empty) {
                        gestureGraph = SimpleActionLambda(3.toByte())
                        composer.updateRememberedValue(gestureGraph)
                    }
                    AndroidMenu_androidKt.DropdownMenuItem(statusLine, gestureGraph as Function0<Any?>, null, null, null,
                        false, null, null, null, composer, 54, 508)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previously emitted menu items unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            */
            // Kind 1 is left out (README): R8-merged private lambda of material3 SearchBar; nothing builds kind 1.
            /*
            // This branch is not composable. It forwards all five captures and the three arguments
            // directly, and returns whatever the call returns.
            1 -> return SearchBarKt.BKidiz6cu0gBkBiTi5(captureA as Shape, captureB as Shape,
                captureC as Density, captureD as SearchBarState, captureE as MutableState<*>, p1 as Path,
                p2 as Size, p3 as LayoutDirection)
            */
            2 -> {
                // "Auto" entry of the model picker dialog.
                val model = captureA as SttModel
                val selectedId = captureE as String?
                val statuses = captureB as Map<Any?, *>
                val callback = captureC as Function1<Any?, Any?>
                val followUp = captureD as Function1<Any?, Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(320087626, changed, -1,
                            "cv.tvplus.ui.screens.SttModelPickerDialog.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:831)")
                    }
                    composeWith(composer, changed and 1) {
                    // With a model labelled "X", the subtitle reads "Best per language · now X".
                    val subtitle = StringUtil.concat("Best per language \u00b7 now ", modelDisplayName(model))
                    // The Auto row is selected only when the stored id is exactly "auto".
                    // selectedId may be null.
                    val isAuto = (selectedId == "auto")
                    // A model missing from the map is shown with EmptyState.
                    val stored = statuses[model] as ComposeModifier?
                    val status = stored ?: EmptyState.INSTANCE
                    val sizeMb = model.sizeMb
                    // The key uses the model's ordinal rather than the instance, so the click
                    // lambda is rebuilt when a different enum entry is captured.
                    val invalid = composer.changed(callback) or composer.changed(followUp) or
                        composer.changed(model.ordinal)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = DispatchingLambda(callback, followUp, model, 28.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    // The row's own label is the literal "Auto", not the model label, which only
                    // appears in the subtitle.
                    SttModelCard("Auto", subtitle, isAuto, status, sizeMb.toInt(), false,
                        onClick as () -> Unit)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // "Default" entry of the per-language model panel.
                val model = captureA as SttModel
                val overrides = captureB as Map<Any?, *>
                val language = captureC as String?
                val settings = captureD as Function2<Any?, Any?, Any?>
                val panelState = captureE as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(374724343, changed, -1,
                            "cv.tvplus.ui.screens.SttLanguageModelsPanel.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:921)")
                    }
                    composeWith(composer, changed and 1) {
                    val label = StringUtil.concat("Default  \u00b7  ", modelDisplayName(model))
                    // Default is selected when the language has no override entry. A null language
                    // is looked up as a null key.
                    val isDefault = !overrides.containsKey(language)
                    // panelState is not part of the key, so a new state object reuses the earlier
                    // lambda unless settings or language also change.
                    val invalid = composer.changed(settings) or composer.changed(language)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = DispatchingLambda(settings, language, panelState, 29.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    SubtitleOptionRow(label, isDefault, onClick as () -> Unit)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Side panel: header row with title, optional subtitle and icon button, a divider and the list.
                val requester = captureA as FocusRequester
                val listContent = captureE as Function1<Any?, Any?>
                val onIconClick = captureB as Function0<Any?>
                val title = captureC as String
                val subtitle = captureD as String?
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(762680230, changed, -1,
                            "cv.tvplus.ui.screens.SttSidePanel.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:591)")
                    }
                    composeWith(composer, changed and 1) {
                    val companion = Modifier
                    // The panel takes 90% of the parent width, capped at 420dp. A 600dp parent
                    // gives 420dp and a 400dp parent gives 360dp. The cap must precede fillMaxWidth
                    // to bound it, and fillMaxWidth takes 90% of it.
                    val modifier = companion.fillMaxHeight().widthIn(max = 420.dp / 0.9f).fillMaxWidth(0.9f)
                        .background(Palette.panelBackground)
                    val source = remember { MutableInteractionSource() }
                    // SimpleCallbackLambda kind 26 is declared nowhere; the click only consumes the
                    // tap, so it does nothing.
                    val panelClick = remember { {} }
                    // The panel background is clickable with no indication, so taps on empty panel
                    // areas are consumed by this handler.
                    val modifier1 = modifier.clickable(source, null, onClick = panelClick)
                    val arrangement = Arrangement
                    val top = arrangement.Top
                    Column(modifier = modifier1, verticalArrangement = top, horizontalAlignment = Alignment.Start) {
                    val modifier4 = companion.fillMaxWidth()
                        .padding(start = 20.dp, top = 18.dp, end = 8.dp, bottom = 6.dp)
                    // This header row vertically centres the title block and the icon button.
                    Row(modifier = modifier4, horizontalArrangement = arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // The title column takes all width left over after the icon button, which
                    // keeps the button at the end of the row.
                    val modifier6 = companion.weight(1.0f)
                    Column(modifier = modifier6, verticalArrangement = arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val theme = MaterialTheme
                    val titleLarge = theme.typography.titleLarge
                    val bold = FontWeight.Bold
                    Text(text = title, color = Palette.titleText, fontWeight = bold, style = titleLarge)
                    // A null or empty subtitle emits nothing.
                    if (!subtitle.isNullOrEmpty()) {
                        val bodySmall = theme.typography.bodySmall
                        Text(text = subtitle, color = Palette.subtitleText, style = bodySmall)
                    }
                    }
                    IconButton(onClick = onIconClick as () -> Unit, content = SttPanelSingletons.iconButtonContent)
                    }
                    Box(companion.fillMaxWidth().height(1.dp).background(Palette.divider))
                    // Weight 1 gives the list all height remaining below the header and the 1dp
                    // divider. focusRequester with focusGroup lets the requester move focus into
                    // the list items.
                    LazyColumn(
                        modifier = companion.weight(1.0f).focusRequester(requester).focusGroup(),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                        content = listContent as LazyListScope.() -> Unit
                    )
                    }
                    }
                    // This is paired with traceEventStart and runs only while tracing is active.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

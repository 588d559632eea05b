package app.core

import android.content.Context

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import cv.tvplus.viewmodel.NetworkProbeViewModel

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

// Two-argument lambda whose body is selected by lambdaId; the captured values are passed in at construction.
@OptIn(InternalComposeApi::class)
class ComposeLambdaWrapper3(@JvmField val firstCapture: Any?, @JvmField val secondCapture: Any?, @JvmField val lambdaId: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any id outside 0 to 28 falls to the vector painter branch. Each branch casts the
        // captures and arguments to the types it expects, so a mismatched id fails with
        // ClassCastException.
        return when (lambdaId.toInt()) {
            // Kind 0 is left out (README): it calls a compose-foundation internal (AnchoredDraggable fling lambda; FlingAnimator declared nowhere) that no public member reaches; nothing builds kind 0.
            /* (0) -> AnchoredDraggableKt.vjspxkHoffCjRmriWH(firstCapture as AnchoredDragScope, secondCapture as FlingAnimator, first as Float, second as Float) */
            // Kind 1 is left out (README): it calls compose-ui's internal AndroidContentCaptureManager, which no public member reaches; nothing builds kind 1.
            /* (1) -> AndroidContentCaptureManager.rhX8YioBegr6AUv9Lo(firstCapture as SemanticsNodeCopy, secondCapture as AndroidContentCaptureManager, first as Int, second as SemanticsNode) */
            // Kind 2 is left out (README): it calls a compose-foundation internal (BasicTooltip content lambda) that no public member reaches; nothing builds kind 2.
            /* (2) -> BasicTooltipKt.jV5qxWqEW5qnH1MGXi(firstCapture as String, secondCapture as Function2<Any?, Any?, Any?>, first as Composer, second as Int) */
            // Kind 3 is left out (README): it calls a compose-foundation internal (BoxWithConstraints measure lambda) that no public member reaches; nothing builds kind 3.
            /* (3) -> BoxWithConstraintsKt.EygNpP5QQLZqvsQ7ZA(firstCapture as MeasurePolicy, secondCapture as Function3<Any?, Any?, Any?, Any?>, first as SubcomposeMeasureScope, second as Constraints) */
            // Kind 4 is left out (README): it is kotlin's internal CombinedContext serialization fold (F805JqF3zHdOOItTDN/IntHolder declared nowhere), which no public member reaches; nothing builds kind 4.
            /* (4) -> {
                val array = firstCapture as Array<F805JqF3zHdOOItTDN?>
                val holder = secondCapture as IntHolder
                // Only the type is checked here; the value itself is not used.
                first as Unit
                val element = second as ContextElement
                // Stores the element at the holder's current index and then advances it, so
                // successive calls fill the array from index 0 in call order. The holder is shared
                // with the caller, and a call after the array is full throws
                // ArrayIndexOutOfBoundsException.
                array[holder.value++] = element
                Unit
            } */
            // Kind 5 is left out (README): it calls a compose-foundation internal (DefaultTextContextMenuDropdownProvider) that no public member reaches; nothing builds kind 5.
            /* (5) -> DefaultTextContextMenuDropdownProvider_androidKt.vjspxkHoffCjRmriWH(firstCapture as TextContextMenuDataProvider, secondCapture as TextContextMenuSession, first as Composer, first2(second)) */
            // Kind 6 is left out (README): it is navigation-compose's DialogHost content lambda over DialogWithProperties (a copy of the library's DialogNavigator.Destination, whose content is internal); its only builder ComposeContentLambda kind 0 is built by nothing; nothing builds kind 6.
            /* (6) -> {
                val dialog = firstCapture as DialogWithProperties
                val currentBackStackEntry = secondCapture as BackStackEntry
                val composer = first as Composer
                val changed = second as Int
                // When bits 0 and 1 of changed equal 2, no argument changed and the composer may
                // skip; skipToGroupEnd then keeps the previous output. Any other value, such as 0
                // or 3, runs the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // traceEventStart and traceEventEnd run only while tracing and must stay
                    // paired around the body.
                    if (isTraceInProgress()) {
                        traceEventStart(-497631156, changed, -1, "androidx.navigation.compose.DialogHost.<anonymous>.<anonymous>.<anonymous> (DialogHost.kt:66)")
                    }
                    // The dialog content is composed with the current back stack entry, and 0
                    // passes no changed information.
                    dialog.host.invoke(currentBackStackEntry, composer, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            } */
            // Kind 7 is left out (README): it calls compose-runtime internals (GapComposer, SlotWriter, RememberManager) that no public member reaches; nothing builds kind 7.
            /* (7) -> GapComposerKt.rhX8YioBegr6AUv9Lo(firstCapture as RememberManager, secondCapture as SlotWriter, first as Int, second) */
            (8) -> {
                val firstState = firstCapture as MutableState<String>
                val secondState = secondCapture as MutableState<String>
                // Both casts throw on null or on a non-String value, and both states are written
                // on every call.
                val firstValue = first as String
                val secondValue = second as String
                firstState.value = firstValue
                secondState.value = secondValue
                Unit
            }
            // Kind 9 is left out (README): it calls a compose-foundation internal (LazyGridDsl slot sizes) that no public member reaches; nothing builds kind 9.
            /* (9) -> LazyGridDslKt.vjspxkHoffCjRmriWH(firstCapture as GridCells, secondCapture as Arrangement.Horizontal, first as Density, second as Constraints) */
            // Kind 10 is left out (README): it calls a compose-foundation internal (LazyGridDsl slot sizes) that no public member reaches; nothing builds kind 10.
            /* (10) -> LazyGridDslKt.ZVZCp1erxFFIMsqYzk(firstCapture as GridCells, secondCapture as Arrangement.Vertical, first as Density, second as Constraints) */
            // Kind 11 is left out (README): it calls a compose-foundation internal (LazyLayout measure lambda) that no public member reaches; nothing builds kind 11.
            /* (11) -> LazyLayoutKt.vjspxkHoffCjRmriWH(firstCapture as LazyLayoutItemContentFactory, secondCapture as LazyLayoutMeasurePolicy, first as SubcomposeMeasureScope, second as Constraints) */
            (12) -> {
                // Horizontal pointer position as a fraction of the width, clamped to 0..1
                val scope = firstCapture as PointerInputScope
                val state = secondCapture as MutableState<Float>
                val change = first as PointerInputChange
                // The drag amount is cast but not used, since only the absolute position matters.
                second as Float
                // Position and size are each packed into a Long with x or width in the upper 32
                // bits: x as float bits, width as an integer. For x = 150 on a 300-pixel-wide area
                // the result is 0.5, x = -20 gives 0 and x = 400 gives 1. A width of 0 makes the
                // division yield infinity or NaN before the clamp.
                val fraction = (change.position.x / scope.size.width).coerceIn(0.0f, 1.0f)
                val ticks: List<*> = emptyList<Any?>()
                state.value = fraction
                Unit
            }
            // Kind 13 is left out (README): its button content LoginScreenLambdas.registeredDevicesButton is declared nowhere and its text isn't shown (LoginScreen.kt writes RegisteredDevicesDialog out itself and doesn't build this kind); nothing builds kind 13.
            /* (13) -> {
                // RegisteredDevicesDialog button
                val onClick = firstCapture as Function0<Any?>
                val focusRequester = secondCapture as FocusRequester
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-530110036, changed, -1, "cv.tvplus.ui.screens.RegisteredDevicesDialog.<anonymous> (LoginScreen.kt:1142)")
                    }
                    // Default mask 508 has bits 2 to 8 set, so enabled and the following arguments
                    // take their defaults and the false passed here is not used. Only onClick, the
                    // modifier and the content are applied.
                    ButtonKt.TextButton(
                        onClick,
                        Modifier.focusRequester(focusRequester), false,
                        null, null, null, null, null, null, LoginScreenLambdas.registeredDevicesButton, composer,
                        805306368, 508)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            } */
            (14) -> {
                // ExitConfirmationDialog: message and the two action buttons. The labels are
                // MainActivity's ComposableSingletons lambdas (ComposeLambdas 10 and 11, in source
                // order after CVTVApp's): the first button says "Yes" and exits, the second "No".
                val onExit = firstCapture as Function0<Unit>
                val onDismiss = secondCapture as Function0<Unit>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-990345433, changed, -1, "cv.tvplus.ExitConfirmationDialog.<anonymous> (MainActivity.kt:1573)")
                    }
                    composeWith(composer, changed and 1) {
                        // Padding comes after the background in the chain, so the 28 dp inset lies
                        // inside the coloured area.
                        Column(
                            Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(Color(0xFF161616))
                                .padding(horizontal = 28.dp, vertical = 28.dp)
                        ) {
                            Text("You are about to exit CVTV+", color = Color.White, fontSize = 22.sp,
                                fontWeight = FontWeight.Bold, lineHeight = 28.sp)
                            Spacer(Modifier.height(10.dp))
                            Text("Are you sure you want to do this? You'll be automatically signed in next time.",
                                color = Color.White.copy(alpha = 0.6f), fontSize = 15.sp,
                                fontWeight = FontWeight.Normal, lineHeight = 20.sp)
                            Spacer(Modifier.height(28.dp))
                            // Both buttons take weight 1 in a row spaced by 12 dp, so they split the
                            // width equally.
                            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                                Button(onExit, Modifier.weight(1f).height(52.dp), shape = RoundedCornerShape(10.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEDEDED), contentColor = Color(0xFF121212)),
                                    content = composableAs(ComposeLambdas.composeLambda10))
                                Button(onDismiss, Modifier.weight(1f).height(52.dp), shape = RoundedCornerShape(10.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF262626), contentColor = Color.White),
                                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.14f)),
                                    content = composableAs(ComposeLambdas.composeLambda11))
                            }
                        }
                    }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            (15) -> {
                // CVTVApp: the no-internet dialog's Retry button (NoInternetDialog), which runs the start-up
                // network check again (DeferredAction kind 21); its label is ComposeLambdas 0, "Retry".
                val context = firstCapture as Context
                val viewModel = secondCapture as NetworkProbeViewModel
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(105660257, changed, -1, "cv.tvplus.CVTVApp.<anonymous> (MainActivity.kt:1223)")
                    }
                    composeWith(composer, changed and 1) {
                        // The click action is rebuilt only when the context or view-model instance
                        // changes, so Button receives the same onClick and can skip.
                        val onClick = remember(context, viewModel) { DeferredAction(context, viewModel, 21.toByte()) }
                        Button(onClick as () -> Unit, content = composableAs(ComposeLambdas.composeLambda0))
                    }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 16 is left out (README): SingleArgAction and ContentLambda are declared nowhere, ProbeResult is DohResolver's private class, and the uses don't show enough to write them; nothing builds kind 16.
            /* (16) -> {
                // CVTVApp: probe button, enabled while fewer than 5 attempts were made
                val connectivityProbe = firstCapture as ConnectivityProbe2
                val probeUiState = secondCapture as ProbeResult
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-366337152, changed, -1, "cv.tvplus.CVTVApp.<anonymous> (MainActivity.kt:1262)")
                    }
                    // Only the probe is a key. Changes to probeUiState do not rebuild the action
                    // because the action does not capture it.
                    val changedInstance = composer.changedInstance(connectivityProbe)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = SingleArgAction(connectivityProbe, 17.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    // Default mask 506 leaves bit 2 clear, so enabled comes from the argument. An
                    // attemptCount of 4 keeps the button enabled; 5 or more disables it. The
                    // modifier uses its default.
                    ButtonKt.Button(
                        remembered as Function0<Any?>, null, probeUiState.attemptCount < 5, null, null, null,
                        null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-761746576, true, ContentLambda(probeUiState, 11.toByte()), composer, 54),
                        composer, 805306368, 506)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            } */
            // Kind 17 is left out (README): it is androidx.tv.material3's MaterialTheme content lambda (a library copy; Typography2/TextComposables), which needs the library's internal ProvideTextStyle path; nothing builds kind 17.
            /* (17) -> {
                // tv MaterialTheme: provides the default text style to the content
                val typography = firstCapture as Typography2
                val content = secondCapture as Function2<Any?, Any?, Any?>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1230193033, changed, -1, "androidx.tv.material3.MaterialTheme.<anonymous> (MaterialTheme.kt:68)")
                    }
                    // The content receives the typography's default text style as its ambient
                    // style.
                    TextComposables.provideTextStyle(typography.defaultTextStyle, content, composer, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            } */
            (18) -> {
                // Consumes the drag and stores the pointer position as a fraction of the width, clamped to 0..1
                val scope = firstCapture as PointerInputScope
                val dragOffset = secondCapture as MutableFloatState
                val change = first as PointerInputChange
                second as Float
                // Consuming the change lets other pointer handlers see it as already handled.
                change.consume()
                // This is the same fraction as the tap handler, so x = 75 over a width of 300
                // stores 0.25.
                dragOffset.floatValue = (change.position.x / scope.size.width).coerceIn(0.0f, 1.0f)
                Unit
            }
            // Kind 19 is left out (README): it is navigation-compose's LocalOwnersProvider inner lambda (a library copy over internal locals ViewModelStoreOwnerLocal/LifecycleOwnerLocal/SavedStateOwnerLocal, declared nowhere); nothing builds kind 19.
            /* (19) -> {
                // NavBackStackEntryProvider.kt
                val navBackStackEntry = firstCapture as BackStackEntry
                val content = secondCapture as Function2<Any?, Any?, Any?>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(65670941, changed, -1, "androidx.navigation.compose.LocalOwnersProvider.<anonymous>.<anonymous> (NavBackStackEntryProvider.kt:64)")
                    }
                    // The back stack entry serves as the ViewModelStoreOwner, lifecycle owner and
                    // saved-state owner, so view models and saved state used inside content are
                    // scoped to this entry.
                    val providedValues = arrayOf<ProvidedValue<*>>(
                        ViewModelStoreOwnerLocal.local.provides(navBackStackEntry),
                        LifecycleOwnerLocal.local.provides(navBackStackEntry),
                        SavedStateOwnerLocal.local.provides(navBackStackEntry)
                    )
                    CompositionLocalKt.CompositionLocalProvider(providedValues, content, composer, ProvidedValue.`$stable`)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            } */
            // Kind 20 is left out (README): it is navigation-compose's NavHost content lambda reading ComposeNavigator.Destination's internal content (BackStackEntry2/ComposableDestination copies); nothing builds kind 20.
            /* (20) -> {
                val entry = firstCapture as BackStackEntry
                val animatedScope = secondCapture as AnimatedContentScope
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1138044367, changed, -1, "androidx.navigation.compose.NavHost.<anonymous>.<anonymous> (NavHost.kt:1019)")
                    }
                    val composeNavigatorDestinationBuilder: BackStackEntry2 = entry.destination
                    (composeNavigatorDestinationBuilder as ComposableDestination).content.invoke(animatedScope, entry, composer, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            } */
            (21) -> {
                val backStackEntry = firstCapture as NavBackStackEntry
                val repository = secondCapture as NavHostController
                val countryCode = first as String
                val channelName = second as String
                // Select the TV tab as initial, then open the channel route
                backStackEntry.savedStateHandle.set("initialTab", "TV")
                // Both segments are URL-encoded so a slash or space in a name cannot split the
                // route. "A/B" becomes "A%2FB" and a space becomes "+".
                val encodedCountry = URLEncoder.encode(countryCode, StandardCharsets.UTF_8.toString())
                val encodedName = URLEncoder.encode(channelName, StandardCharsets.UTF_8.toString())
                repository.navigate("livetv_channel/$encodedCountry/$encodedName")
                Unit
            }
            // Kind 22 is left out (README): it calls compose-ui internals (NodeCoordinator draw lambda, NodeCoordinatorAction declared nowhere) that no public member reaches; nothing builds kind 22.
            /* (22) -> NodeCoordinator.SBuWJ6hkhjgiyaRKjM(firstCapture as NodeCoordinator, secondCapture as NodeCoordinatorAction, first as Canvas, second as GraphicsLayer) */
            // Kind 23 is left out (README): it calls a compose-foundation internal (SelectionContainer with internal SelectionManager) that no public member reaches; nothing builds kind 23.
            /* (23) -> SelectionContainerKt.PfSP7hRQTHFRgfwFv1(firstCapture as Function2<Any?, Any?, Any?>, secondCapture as SelectionManager, first as Composer, second as Int) */
            // Kind 24 is left out (README): it calls compose-runtime-saveable internals (serializable saver; OlVZ3xKTmowzZA7rAl/BundleSaveable declared nowhere) that no public member reaches; nothing builds kind 24.
            /* (24) -> SerializableSaverKt.rhX8YioBegr6AUv9Lo(firstCapture as OlVZ3xKTmowzZA7rAl, secondCapture as BundleSaveable, first as SaverScope, second) */
            // Kind 25 is left out (README): it calls a compose-foundation internal (TextFieldSelectionManager context menu) that no public member reaches; nothing builds kind 25.
            /* (25) -> {
                val manager = firstCapture as TextFieldSelectionManager
                val scopeProvider = secondCapture as CoroutineScopeProvider
                val scope = first as TextContextMenuBuilderScope
                TextFieldSelectionManager_androidKt.oMgeOT3E0eAEcKzhC1(manager, scopeProvider, second as Context, scope)
            } */
            // Kind 26 is left out (README): it calls a compose-foundation internal (TextFieldSelectionState context menu) that no public member reaches; nothing builds kind 26.
            /* (26) -> {
                val state = firstCapture as TextFieldSelectionState
                val scopeProvider = secondCapture as CoroutineScopeProvider
                val scope = first as TextContextMenuBuilderScope
                TextFieldSelectionState_androidKt.rhX8YioBegr6AUv9Lo(state, scopeProvider, second as Context, scope)
            } */
            // Kind 27 is left out (README): its button content UpdateDialogLambdas.updateButton is declared nowhere and its text isn't shown (UpdateDialog.kt writes the dialog out itself and doesn't build this kind); nothing builds kind 27.
            /* (27) -> {
                // UpdateDialog button
                val updater = firstCapture as ApkUpdater
                val state = secondCapture as MutableState<*>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1233299635, changed, -1, "cv.tvplus.ui.components.UpdateDialog.<anonymous> (UpdateDialog.kt:206)")
                    }
                    // This is keyed on the updater instance only, so the remembered action is
                    // reused while the updater stays the same.
                    val changedInstance = composer.changedInstance(updater)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = LambdaDispatcher2(updater, state, 23.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    ButtonKt.Button(
                        remembered as Function0<Any?>, null, false, null, null, null, null, null, null,
                        UpdateDialogLambdas.updateButton, composer, 805306368, 510)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            } */
            // Kind 28 is left out (README): UpdateDialogState, WrappedAction and UpdateDialogLambdas.dismissButton are declared nowhere (UpdateDialog.kt writes the dialog out itself and doesn't build this kind); nothing builds kind 28.
            /* (28) -> {
                // UpdateDialog: text button, shown only when the update is not required
                val updateState = firstCapture as UpdateDialogState
                val onDismiss = secondCapture as Function0<Any?>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1244524970, changed, -1, "cv.tvplus.ui.components.UpdateDialog.<anonymous> (UpdateDialog.kt:409)")
                    }
                    // Optional updates get a dismiss button, while required updates render nothing
                    // here.
                    if (!updateState.isRequired()) {
                        // Each branch has its own replace-group key, so when isRequired flips, the
                        // composer discards the old branch instead of matching its slots against
                        // the other.
                        composer.startReplaceGroup(-1485633371)
                        // changed compares onDismiss by equality, unlike the changedInstance
                        // checks elsewhere, so an equal callback keeps the remembered wrapper.
                        val callbackChanged = composer.changed(onDismiss)
                        var remembered = composer.rememberedValue()
                        if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = WrappedAction(onDismiss, 0.toByte())
                            composer.updateRememberedValue(remembered)
                        }
                        ButtonKt.TextButton(
                            remembered as Function0<Any?>, null, false, null, null, null, null, null,
                            null, UpdateDialogLambdas.dismissButton, composer, 805306368, 510)
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps the group structure parallel to the other branch.
                        composer.startReplaceGroup(-1485472884)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            } */
            // The default kind is left out (README): it calls a compose-ui internal (VectorPainter group lambda) that no public member reaches; nothing builds it.
            /* else -> VectorPainterKt.rhX8YioBegr6AUv9Lo(firstCapture as VectorGroup, secondCapture as Map<*, *>, first as Composer, second as Int) */
            else -> Unit
        }
    }

    /**
     * Unboxes the argument; a null or non-Int value throws.
     */
    private fun first2(value: Any?): Int = value as Int
}

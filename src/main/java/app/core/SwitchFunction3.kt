package app.core

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.view.View
import androidx.compose.animation.core.Animatable
// import androidx.compose.foundation.AbstractClickableNode  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.foundation.BorderModifierNode  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.foundation.FocusableNode  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.foundation.contextmenu.ContextMenuState  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.foundation.contextmenu.EygNpP5QQLZqvsQ7ZA  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.foundation.gestures.ContentInViewNode  (left-out kinds only; internal or absent in our compose)
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
// import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.foundation.text.LegacyTextFieldState  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.foundation.text.jH5sQpOLq91R6A0y6X  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.foundation.text.jOsuKThaWiAI6sroGy  (left-out kinds only; internal or absent in our compose)
import androidx.compose.material3.DatePickerColors
// import androidx.compose.material3.DefaultModalWideNavigationRailOverride  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.material3.Knkhv93iIvBf2GwxNX (only kind 21 used it; kind 21 is left out)
// import androidx.compose.material3.SBuWJ6hkhjgiyaRKjM  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.material3.SelectedRangeInfo  (left-out kinds only; internal or absent in our compose)
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
// import androidx.compose.material3.rhX8YioBegr6AUv9Lo  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.material3.internal.ZVZCp1erxFFIMsqYzk  (left-out kinds only; internal or absent in our compose)
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
// import androidx.compose.ui.graphics.BlockGraphicsLayerModifier  (left-out kinds only; internal or absent in our compose)
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
// import androidx.compose.ui.node.LayoutNode  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.ui.platform.AndroidPlatformTextInputSession  (left-out kinds only; internal or absent in our compose)
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.AnnotatedString
// import androidx.compose.ui.text.font.FontFamilyResolverImpl  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.ui.text.font.TypefaceRequest  (left-out kinds only; internal or absent in our compose)
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
// import androidx.compose.ui.viewinterop.AndroidViewHolder  (left-out kinds only; internal or absent in our compose)
// import androidx.compose.ui.window.PopupLayout  (left-out kinds only; internal or absent in our compose)
import androidx.compose.ui.window.PopupPositionProvider
// import androidx.compose.ui.window.jOsuKThaWiAI6sroGy  (left-out kinds only; internal or absent in our compose)
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.sqlite.SQLiteConnection
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import cv.tvplus.database.BookmarkDaoImpl
import cv.tvplus.database.CacheDaoImpl
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException

/**
 * Single-argument function that dispatches to one of several captured two-value lambdas, selected by [id].
 */
class SwitchFunction3(
    val firstArg: Any,
    val secondArg: Any,
    val id: Byte
) : Function1<Any?, Any?> {
    /**
     * The cast types in each branch must match what the creator captured for that id. A mismatch
     * throws ClassCastException here, not at construction.
     */
    override fun invoke(p1: Any?): Any {
        return when (id.toInt()) {
            // Kind 0 is left out (README): the body is a private/internal library lambda (compose foundation AbstractClickableNode; obfuscated accessor, no public member reaches it); nothing builds kind 0.
            /*
            0 -> AbstractClickableNode.BKlRxusYMqJ3AAGzuF(firstArg as MutableInteractionSource, secondArg as PressInteraction.Cancel, p1 as Throwable)
            */
            // Kind 1 is left out (README): the body is a private/internal library lambda (compose ui AndroidPlatformTextInputSession; obfuscated accessor, no public member reaches it); nothing builds kind 1.
            /*
            1 -> AndroidPlatformTextInputSession.fqgfJP0XvsUMBqsh4U(firstArg as PlatformTextInputMethodRequest, secondArg as AndroidPlatformTextInputSession, p1 as CoroutineScopeProvider)
            */
            // Kind 2 is left out (README): the body is a private/internal library lambda (compose ui PopupLayout's DisposableEffect; obfuscated accessor, no public member reaches it); nothing builds kind 2.
            /*
            2 -> jOsuKThaWiAI6sroGy(firstArg as PopupLayout, secondArg as PopupPositionProvider, p1 as DisposableEffectScope)
            */
            // Kind 3 is left out (README): the body is a private/internal library lambda (compose ui AndroidViewHolder; obfuscated accessor, no public member reaches it); nothing builds kind 3.
            /*
            3 -> AndroidViewHolder.EmezeNwbUisRTlu3aX(firstArg as LayoutNode, secondArg as Modifier, p1 as Modifier)
            */
            // Kind 4 is left out (README): the body is a private/internal library lambda (compose foundation AwaitFirstLayoutModifier.Node; obfuscated accessor, no public member reaches it); nothing builds kind 4.
            /*
            4 -> AwaitFirstLayoutModifier.Node.rhX8YioBegr6AUv9Lo(firstArg as AwaitFirstLayoutModifier.Node, secondArg as AwaitFirstLayoutModifier, p1 as RelativeLayoutBounds)
            */
            // Kind 5 is left out (README): the body is activity-compose BackHandler's DisposableEffect lambda; BackPressHandler is a copy of BackHandlerDispatcherCompat, whose real class and BackHandlerCompat are Kotlin-internal (no public member reaches them) and EffectCallback is declared nowhere; nothing builds kind 5.
            /*
            5 -> {
                val pad = firstArg as BackPressHandler
                val effectcallback = secondArg as EffectCallback
                pad.addHandler(effectcallback)
                // Branch 5 registers the callback immediately and returns the EffectDisposer
                // directly, instead of a unit value. The disposer holds the same pad and callback
                // that were just added.
                return EffectDisposer(pad,effectcallback,0)
            }
            */
            // Kind 6 is left out (README): the body is a private/internal library lambda (compose foundation text field; obfuscated accessor, no public member reaches it); nothing builds kind 6.
            /*
            6 -> jH5sQpOLq91R6A0y6X(firstArg as TextFieldValue,secondArg as Function1<Any?, Any?>,p1 as TextFieldValue)
            */
            // Kind 7 is left out (README): the body is a private/internal library lambda (compose material3 tooltip; obfuscated accessor, no public member reaches it); nothing builds kind 7.
            /*
            7 -> ZVZCp1erxFFIMsqYzk(firstArg as CoroutineScopeProvider,secondArg as TooltipState,p1 as FocusState)
            */
            // Kind 8 is left out (README): the body is a private/internal library lambda (compose ui BlockGraphicsLayerModifier; obfuscated accessor, no public member reaches it); nothing builds kind 8.
            /*
            8 -> BlockGraphicsLayerModifier.rhX8YioBegr6AUv9Lo(firstArg as Placeable, secondArg as BlockGraphicsLayerModifier, p1 as Placeable.PlacementScope)
            */
            9 -> {
                val daobookmark = firstArg as BookmarkDaoImpl
                val book = secondArg as BookmarkEntity
                // The insert runs on the connection passed in as the argument. UnitValue is
                // returned whether or not a row changed.
                BookmarkDaoImpl.insert(daobookmark, book, p1 as SQLiteConnection)
                Unit
            }
            // Kind 10 is left out (README): the body is a private/internal library lambda (compose foundation BorderModifierNode; obfuscated accessor, no public member reaches it); nothing builds kind 10.
            /*
            10 -> BorderModifierNode.rhX8YioBegr6AUv9Lo(firstArg as Path, secondArg as Brush, p1 as ContentDrawScope)
            */
            // Kind 11 is left out (README): the body is a private/internal library lambda (compose foundation BorderModifierNode; obfuscated accessor, no public member reaches it); nothing builds kind 11.
            /*
            11 -> BorderModifierNode.vjspxkHoffCjRmriWH(firstArg as Outline.Generic, secondArg as Brush, p1 as ContentDrawScope)
            */
            // Kind 12 is left out (README): the body is a private/internal library lambda (compose material3 sheet; obfuscated accessor, no public member reaches it); nothing builds kind 12.
            /*
            12 -> SBuWJ6hkhjgiyaRKjM(firstArg as CoroutineScopeProvider,secondArg as SheetState,p1 as Float)
            */
            // Kind 13 is left out (README): the body is a private/internal library lambda (compose foundation BringIntoViewRequestPriorityQueue; obfuscated accessor, no public member reaches it); nothing builds kind 13.
            /*
            13 -> BringIntoViewRequestPriorityQueue.fqgfJP0XvsUMBqsh4U(firstArg as BringIntoViewRequestPriorityQueue, secondArg as ContentInViewNode.Request, p1 as Throwable)
            */
            14 -> {
                val daocache = firstArg as CacheDaoImpl
                val list = secondArg as List<*>
                // The list is passed through with untyped elements, so insertAll decides what each
                // element must be.
                CacheDaoImpl.insertAll(daocache, list, p1 as SQLiteConnection)
                Unit
            }
            // Kind 15 is left out (README): the body is a private/internal library lambda (compose foundation ContextMenuState; obfuscated accessor, no public member reaches it); nothing builds kind 15.
            /*
            15 -> EygNpP5QQLZqvsQ7ZA(firstArg as Function0<Any?>,secondArg as ContextMenuState,p1 as Offset)
            */
            // Kind 16 is left out (README): the body is a private/internal library lambda (compose foundation LegacyTextFieldState; obfuscated accessor, no public member reaches it); nothing builds kind 16.
            /*
            16 -> jOsuKThaWiAI6sroGy(firstArg as LegacyTextFieldState, secondArg as Brush, p1 as ContentDrawScope)
            */
            // Kind 17 is left out (README): the body is a private/internal library lambda (compose foundation CoreTextFieldSemanticsModifierNode; obfuscated accessor, no public member reaches it); nothing builds kind 17.
            /*
            17 -> CoreTextFieldSemanticsModifierNode.EygNpP5QQLZqvsQ7ZA(firstArg as CoreTextFieldSemanticsModifierNode,secondArg as SemanticsPropertyReceiver,p1 as AnnotatedString)
            */
            // Kind 18 is left out (README): the body is credentials-play-services' create-password controller lambda (CancellationChecks, HiddenIntents, ControllerTask declared nowhere; CredentialOperation is a copy over its private BaseController); nothing builds kind 18.
            /*
            18 -> {
                val signal = firstArg as CancellationSignal
                val operation = secondArg as CredentialOperation
                val context: Context = operation.context
                val handle = p1 as CreateCredentialHandle
                // If the signal is already cancelled, nothing is launched and the caller still
                // gets UnitValue. No failure callback runs in that case either.
                if (!CancellationChecks.isCancelled(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    HiddenIntents.prepare(operation.resultReceiver, intent, "CREATE_PASSWORD")
                    // The pending intent from the create-credential handle travels to
                    // HiddenActivity in this extra. That activity is the one that starts the
                    // actual flow.
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // Cancellation is checked again because it may arrive while startActivity
                        // is failing. The failure task is posted on the operation's executor, not
                        // run on this thread.
                        if (!CancellationChecks.isCancelled(signal)) {
                            operation.executor.execute(ControllerTask(operation, 1))
                        }
                    }
                }
                Unit
            }
            */
            // Kind 19 is left out (README): the body is credentials-play-services' begin-sign-in controller lambda (SignInRequest, CancellationChecks, HiddenIntents, CallbackTask declared nowhere); nothing builds kind 19.
            /*
            19 -> {
                val signal = firstArg as CancellationSignal
                val request = secondArg as SignInRequest
                val context: Context = request.context
                val result = p1 as BeginSignInResult
                // Branch 19 follows the same launch pattern as branch 18, but for a sign-in
                // result. Its failure path posts a CallbackTask with code 11.
                if (!CancellationChecks.isCancelled(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    HiddenIntents.prepare(request.resultReceiver, intent, "BEGIN_SIGN_IN")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (!CancellationChecks.isCancelled(signal)) {
                            request.executor.execute(CallbackTask(request, 11))
                        }
                    }
                }
                Unit
            }
            */
            // Kind 20 is left out (README): the body is credentials-play-services' save-password controller lambda (ExecutorHolder, CancellationChecks, HiddenIntents, CallbackTask declared nowhere); nothing builds kind 20.
            /*
            20 -> {
                val signal = firstArg as CancellationSignal
                val holder = secondArg as ExecutorHolder
                val context: Context = holder.context
                val result = p1 as SavePasswordResult
                if (!CancellationChecks.isCancelled(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    // This branch is tagged "CREATE_PASSWORD", the same tag as branch 18, but it
                    // carries a SavePasswordResult. Its failure task uses code 12.
                    HiddenIntents.prepare(holder.resultReceiver, intent, "CREATE_PASSWORD")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (!CancellationChecks.isCancelled(signal)) {
                            holder.executor.execute(CallbackTask(holder, 12))
                        }
                    }
                }
                Unit
            }
            */
            // Kind 21 is left out (README): the body is a private/internal library lambda (compose material3 date range picker (SelectedRangeInfo); obfuscated accessor, no public member reaches it); nothing builds kind 21.
            /*
            21 -> Knkhv93iIvBf2GwxNX(firstArg as SelectedRangeInfo,secondArg as DatePickerColors,p1 as ContentDrawScope)
            */
            // Kind 22 is left out (README): the body is a private/internal library lambda (compose material3 DefaultModalWideNavigationRailOverride; obfuscated accessor, no public member reaches it); nothing builds kind 22.
            /*
            22 -> DefaultModalWideNavigationRailOverride.EygNpP5QQLZqvsQ7ZA(firstArg as CoroutineScopeProvider,secondArg as Animatable<*, *>,p1 as Float)
            */
            // Kind 23 is left out (README): ObserverHolder and TextListener (Room invalidation-observer internals) are declared nowhere; nothing builds kind 23.
            /*
            23 -> {
                val obs = firstArg as ObserverHolder
                val text = secondArg as TextListener
                val connection = p1 as SQLiteConnection
                // The listener is registered against this specific connection rather than a shared
                // one.
                obs.observers.register(connection, text)
                Unit
            }
            */
            // Kind 24 is left out (README): the body is a private/internal library lambda (okhttp DiskLruCache.Editor; obfuscated accessor, no public member reaches it); nothing builds kind 24.
            /*
            24 -> DiskLruCache.Editor.fqgfJP0XvsUMBqsh4U(firstArg as DiskLruCache, secondArg as DiskLruCache.Editor, p1 as IOException)
            */
            // Kind 25 is left out (README): the body is a private/internal library lambda (compose ui EditProcessor; obfuscated accessor, no public member reaches it); nothing builds kind 25.
            /*
            25 -> EditProcessor.fqgfJP0XvsUMBqsh4U(firstArg as EditCommand, secondArg as EditProcessor, p1 as EditCommand)
            */
            // Kind 26 is left out (README): the body is a private/internal library lambda (compose material3; obfuscated accessor, no public member reaches it); nothing builds kind 26.
            /*
            26 -> rhX8YioBegr6AUv9Lo(firstArg as View, secondArg as Function0<Any?>,p1 as DisposableEffectScope)
            */
            27 -> {
                val palettew = firstArg as WavePalette
                val sont: State<*> = secondArg as MutableState<*>
                val draw = p1 as DrawScope
                // The frame is read from the state during drawing, so each redraw uses the current
                // amplitude. A value that is not a WaveFrame throws here.
                val wave = sont.value as WaveFrame
                val width = draw.size.width
                val height = draw.size.height

                // A zero or negative draw size skips all drawing. Otherwise the radial radius
                // computed below would be zero or negative.
                if (width <= 0f || height <= 0f) return Unit

                // Radial glow near the bottom, then a vertical tinted band; both scale with the wave amplitude.
                draw.drawRect(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            Color(palettew.glow.toULong()).copy(alpha = 0.30f + 0.22f * wave.energy),
                            Color(palettew.glow.toULong()).copy(alpha = 0.10f + 0.08f * wave.energy),
                            Color.Transparent
                        ),
                        center = Offset(width * 0.5f, height * 0.78f),
                        radius = maxOf(width, height) * 0.78f
                    )
                )

                // The band is transparent at both edges and peaks at the 0.78 stop, level with the
                // glow centre. The peak alpha is 0.042 at amplitude 0 and 0.102 at amplitude 1.
                draw.drawRect(
                    brush = Brush.verticalGradient(
                        colorStops = *arrayOf(
                            Pair(0.00f, Color.Transparent),
                            Pair(0.28f, Color(palettew.mid.toULong()).copy(alpha = 0.018f + 0.026f * wave.energy)),
                            Pair(0.78f, Color(palettew.mid.toULong()).copy(alpha = 0.042f + 0.060f * wave.energy)),
                            Pair(0.90f, Color(palettew.mid.toULong()).copy(alpha = 0.012f + 0.020f * wave.energy)),
                            Pair(1.00f, Color.Transparent)
                        )
                    )
                )
                // For the glow, amplitude 0 gives alpha 0.30 at the centre and 0.10 mid-ring, and
                // amplitude 1 gives 0.52 and 0.18. For a 400 by 800 area, the centre is at (200,
                // 624) with radius 624.
                Unit
            }
            // Every id above 28, and every negative byte, falls through to the font resolver
            // branch below.
            // Kind 28 is left out (README): the body is a private/internal library lambda (compose foundation FocusableNode; obfuscated accessor, no public member reaches it); nothing builds kind 28.
            /*
            28 -> FocusableNode.rhX8YioBegr6AUv9Lo(firstArg as MutableInteractionSource, secondArg as Interaction,p1 as Throwable)
            */
            // The default kind (29 and above) is left out (README): the body is a private/internal library lambda (compose ui FontFamilyResolverImpl; obfuscated accessor, no public member reaches it); nothing builds it.
            /*
            else -> FontFamilyResolverImpl.EygNpP5QQLZqvsQ7ZA(firstArg as FontFamilyResolverImpl, secondArg as TypefaceRequest, p1 as Function1<Any?, Any?>)
            */
            else -> Unit
        }
    }
}

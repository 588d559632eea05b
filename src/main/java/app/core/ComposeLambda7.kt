package app.core

import ads_mobile_sdk.kn3
import ads_mobile_sdk.qw2
import ads_mobile_sdk.rq2
import ads_mobile_sdk.ru2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.unit.dp
import cv.tvplus.manager.RadioPlaybackManager
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several lambdas sharing one class: [kind] selects the body, and each body reads
 * the captured values in its own way.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalComposeApi::class)
class ComposeLambda7(
    val capturedValue1: Any?,
    val capturedValue2: Any?,
    val capturedValue3: Any?,
    val capturedValue4: Any?,
    val capturedValue5: Any?,
    val capturedValue6: Any?,
    val kind: Byte
) : Function2<Any?, Any?, Unit> {

    /**
     * Stores title first and modifier second, so kind 1 reads title from capturedValue1 and
     * modifier from capturedValue2, the reverse of this parameter order.
     */
    constructor(
        modifier: Modifier,
        title: String,
        description: String,
        requester: FocusRequester,
        onDismiss: Function0<*>,
        animatable: Animatable<*, *>
    ) : this(title, modifier, description, requester, onDismiss, animatable, 1)

    /**
     * What p1 and p2 hold depends on kind. Kinds 0, 1, 5, 6 and the default get a Composer and the
     * $changed flags, kinds 2 and 3 get the initialization result and an optional message, and
     * kind 4 uses only p2, the drag delta.
     */
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind.toInt()) {
            // Surface content: tonal background, optional glow and border, then the content in a Box
            0 -> {
                val colors = capturedValue1 as SurfaceColors
                val modifier = capturedValue2 as Modifier
                val shape = capturedValue3 as Shape
                val glow = capturedValue4 as SurfaceGlowSpec
                val border = capturedValue5 as SurfaceBorderSpec
                val content = capturedValue6 as Function3<BoxScope, Composer, Int, *>
                val composer = p1 as Composer
                val `$changed` = p2 as Int
                // Runs the body unless the low two bits of $changed are 0b10 and the composer
                // allows skipping. Otherwise the group is skipped and the previous output is kept.
                if (composer.shouldExecute((`$changed` and 0x3) != 0x2, `$changed` and 0x1)) composeWith(composer, `$changed`) {
                    // The background depends on both the container color and the ambient tonal
                    // elevation, so the same spec can render differently under different parents.
                    val backgroundColor = SurfaceElevation.calculateSurfaceColorAtElevation(
                        colors.containerColor,
                        SurfaceElevation.LocalTonalElevation.current
                    )
                    val glowColor = SurfaceElevation.calculateSurfaceColorAtElevation(glow.color, glow.elevation)
                    // Converts the glow elevation from dp to pixels at the current density, for
                    // example 4.dp at density 2.0 gives a radius of 8 px.
                    val glowRadius = with(LocalDensity.current) { glow.elevation.toPx() }
                    val glowModifier = Modifier.then(
                        GlowModifierElement(
                            shape,
                            glowRadius,
                            glowColor,
                            if (isDebugInspectorInfoEnabled) SurfaceInspectorInfo(shape, glow, 4) else NoInspectorInfo
                        )
                    )
                    // When GlowSupport.enabled is false the glow element is dropped entirely, not
                    // drawn with a zero radius.
                    val surfaceModifier = modifier.then(if (!GlowSupport.enabled) Modifier else glowModifier)
                    // A border equal to NONE adds no border element at all.
                    val noBorder = border == SurfaceBorderSpec.NONE
                    val borderModifier = Modifier.then(
                        BorderModifierElement(
                            shape,
                            border,
                            if (isDebugInspectorInfoEnabled) SurfaceInspectorInfo(shape, border, 3) else NoInspectorInfo
                        )
                    )
                    // Order matters. Glow and border come before clip, so they are not clipped to
                    // the shape, while the content is clipped. propagateMinConstraints makes the
                    // content at least as large as the surface.
                    Box(
                        modifier = surfaceModifier
                            .then(if (!noBorder) borderModifier else Modifier)
                            .background(backgroundColor, shape)
                            .clip(shape),
                        contentAlignment = Alignment.TopStart,
                        propagateMinConstraints = true,
                        content = { content(this, composer, 6) }
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Channel description dialog: centered, padded container for the dialog content
            1 -> {
                val modifier = capturedValue2 as Modifier
                val title = capturedValue1 as String
                val description = capturedValue3 as String
                val requester = capturedValue4 as FocusRequester
                val onDismiss = capturedValue5 as Function0<*>
                val animatable = capturedValue6 as Animatable<*, *>
                val composer = p1 as Composer
                val `$changed` = p2 as Int
                if (composer.shouldExecute((`$changed` and 0x3) != 0x2, `$changed` and 0x1)) composeWith(composer, `$changed`) {
                    // Fills the screen minus 16.dp on each side and centers the dialog.
                    // BoxWithConstraints exposes the available size to the dialog content.
                    BoxWithConstraints(
                        modifier = Modifier.fillMaxSize().padding(16.dp),
                        contentAlignment = Alignment.Center,
                        content = ComposeContentLambda4(modifier, title, description, requester, onDismiss, animatable, 0) as @Composable BoxWithConstraintsScope.() -> Unit
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 2 is left out (README): AdErrorHandler, AdLoadCallback, AdEventCallback, AdRequestKind, BannerAdRequest, AdCallbackLambda, BannerAdComponent, SdkTaskRunner and SuspendWrapper (ads SDK internals) are declared nowhere; nothing builds kind 2.
            /*
            // Ads SDK initialized: replace the container's children with a new banner and load it
            2 -> {
                val onError = capturedValue1 as AdErrorHandler
                val activity = capturedValue2 as Activity
                val container: ViewGroup = capturedValue3 as FrameLayout
                val adUnitId = capturedValue4 as String
                val loadCallback = capturedValue5 as AdLoadCallback
                val eventCallback = capturedValue6 as AdEventCallback
                val initialized = p1 as Boolean
                val message = p2 as String?
                if (!initialized) {
                    // A null message falls back to a fixed text, so onError always receives a
                    // string.
                    onError.invoke(message ?: "GMA initialization failed")
                } else if (!activity.isFinishing && !activity.isDestroyed) {
                    val bannerView = BannerAdView(activity)
                    // Walks backwards so removeViewAt(i) never shifts a child that is still to be
                    // visited. Every child is removed, not only earlier banners.
                    for (i in container.childCount - 1 downTo 0) {
                        val child = container.getChildAt(i)
                        val oldBanner = child as? BannerAdView
                        if (oldBanner != null) {
                            // The old ad is kept in a local and cleared on the view first, so
                            // destroy runs only after the view no longer refers to it.
                            val oldAd = oldBanner.bannerAd
                            oldBanner.bannerAd = null
                            oldBanner.removeAllViews()
                            oldBanner.stopRefresh()
                            oldBanner.clearCallbacks()
                            if (oldAd != null) {
                                (oldAd as ru2).destroy()
                            }
                        }
                        container.removeViewAt(i)
                    }
                    // -1 is MATCH_PARENT, so the new banner fills the container in both
                    // directions.
                    container.addView(bannerView, FrameLayout.LayoutParams(-1, -1))
                    // The request carries one kind, STANDARD, both as its own kind and as the only
                    // entry of the kind list.
                    val requestKind = AdRequestKind.STANDARD
                    val requestKinds = listOf(requestKind)
                    val request = BannerAdRequest(
                        adUnitId,
                        LinkedHashSet<Any?>(),
                        null,
                        LinkedHashMap<Any?, Any?>(),
                        Bundle(),
                        HashSet<Any?>(),
                        HashSet<Any?>(),
                        LinkedHashMap<Any?, Any?>(),
                        null,
                        requestKind,
                        requestKinds,
                        null,
                        false
                    )
                    val callback = AdCallbackLambda(14, loadCallback, eventCallback, container, onError, false)
                    // The new banner's state is reset before the listener that reports into it is
                    // created.
                    bannerView.stopRefresh()
                    val adListener = ads_mobile_sdk.ii(callback, bannerView)
                    val loader = (ads_mobile_sdk.gu0.a() as ads_mobile_sdk.db0).h3.get() as ads_mobile_sdk.of1
                    val sdk = (ads_mobile_sdk.gu0.a() as ads_mobile_sdk.db0).c
                    val component = BannerAdComponent(sdk, request, qw2.BANNER, false, false, request)
                    val loadTask = AdLoadTask(component, adListener, bannerView, null, 2)
                    val scope = loader.b
                    val runner = SdkTaskRunner(loader, loadTask, null, 5)
                    // The load runs in the loader's scope through the task runner, not on the
                    // caller's stack.
                    (scope as CoroutineScope).launch(EmptyCoroutineContext, block = SuspendWrapper(runner, null, 1) as suspend CoroutineScope.() -> Unit)
                    // The controller comes from the same component the load task was built with.
                    bannerView.adScope = component.controllerProvider.get() as AdScope
                } else {
                    onError.invoke("Activity is not available")
                }
            }
            */
            // Kind 3 is left out (README): InterstitialErrorHandler, AdEventCallback, AdLoadCallback, InterstitialCallback, InterstitialAdRequest, AbsentFactory, InterstitialModules, SdkTaskRunner and SuspendWrapper (ads SDK internals) are declared nowhere; nothing builds kind 3.
            /*
            // Ads SDK initialized: build and start the interstitial load
            3 -> {
                val activity = capturedValue1 as Activity
                val onError = capturedValue2 as InterstitialErrorHandler
                val adUnitId = capturedValue3 as String
                val eventCallback = capturedValue4 as AdEventCallback
                val loadCallback = capturedValue5 as AdLoadCallback
                val interstitialCallback = capturedValue6 as InterstitialCallback
                val initialized = p1 as Boolean
                val message = p2 as String?
                if (initialized && !activity.isFinishing && !activity.isDestroyed) {
                    val request = InterstitialAdRequest(
                        adUnitId,
                        LinkedHashSet<Any?>(),
                        null,
                        LinkedHashMap<Any?, Any?>(),
                        Bundle(),
                        HashSet<Any?>(),
                        HashSet<Any?>(),
                        LinkedHashMap<Any?, Any?>(),
                        null
                    )
                    val listener = InterstitialLoadListener(eventCallback, loadCallback, interstitialCallback, onError, activity)
                    val loader = (ads_mobile_sdk.gu0.a() as ads_mobile_sdk.db0).h3.get() as ads_mobile_sdk.of1
                    val sdk = (ads_mobile_sdk.gu0.a() as ads_mobile_sdk.db0).c
                    val format = qw2.INTERSTITIAL
                    val requestInstance = ads_mobile_sdk.hb1.a(request)
                    val absent = AbsentFactory.INSTANCE
                    val absentSet = ads_mobile_sdk.gj0(ads_mobile_sdk.z2(absent, absent, absent))
                    val qvProvider = ads_mobile_sdk.gj0(ads_mobile_sdk.qv(sdk.u0, 22))
                    val formatInstance = ads_mobile_sdk.hb1.a(format)
                    val flagInstance = ads_mobile_sdk.hb1.a(false)
                    val requestWrapper = ads_mobile_sdk.v80(ads_mobile_sdk.hb1.a(request))
                    val secondFlagInstance = ads_mobile_sdk.hb1.a(false)
                    val t = sdk.t
                    val e71Provider = ads_mobile_sdk.gj0(
                        ads_mobile_sdk.e71(sdk.M0, formatInstance, requestWrapper, qvProvider, secondFlagInstance, sdk.h, t, absent)
                    )
                    val moduleProvider = ads_mobile_sdk.gj0(InterstitialModules.DEFAULT)
                    val u = sdk.u
                    val bcProvider = ads_mobile_sdk.gj0(ads_mobile_sdk.bc(u, moduleProvider, 9))
                    val jm = ads_mobile_sdk.jm(
                        sdk.S3, u, requestInstance, absentSet, t, sdk.G, qvProvider, formatInstance, sdk.d,
                        flagInstance, e71Provider, sdk.T3, bcProvider, sdk.b0, 6
                    )
                    val adLoader = ads_mobile_sdk.gj0(jm).get() as rq2
                    // Uses the same launch path as the banner: the task runs in the loader's scope
                    // through SdkTaskRunner.
                    val loadTask = kn3(adLoader, listener, null, 1)
                    val scope = loader.b
                    val runner = SdkTaskRunner(loader, loadTask, null, 5)
                    (scope as CoroutineScope).launch(EmptyCoroutineContext, block = SuspendWrapper(runner, null, 1) as suspend CoroutineScope.() -> Unit)
                } else {
                    onError.invoke(message ?: "Activity is not available")
                }
            }
            */
            // Drag: shifts both offsets by the drag amount relative to the measured size
            4 -> {
                val offsetYState = capturedValue1 as MutableState<*>
                val heightState = capturedValue2 as MutableState<*>
                val onOffsetY = capturedValue3 as Function1<*, *>
                val offsetXState = capturedValue4 as MutableState<*>
                val widthState = capturedValue5 as MutableState<*>
                val onOffsetX = capturedValue6 as Function1<*, *>
                // p2 is the drag delta in pixels, and p1 is not read.
                val offset = p2 as Offset
                // Offsets are fractions of the measured size, with the vertical sign inverted. A
                // 50 px drag upward (y = -50) on a 500 px height adds 0.1 to offsetY. A size of 0
                // makes the quotient infinite or NaN rather than throwing.
                DragOffsets.updateOffsetY(
                    onOffsetY,
                    offsetYState,
                    DragOffsets.offsetY(offsetYState) - offset.y / (heightState.value as Number).toInt()
                )
                val offsetX = DragOffsets.offsetX(offsetXState)
                // Horizontal drag adds directly, so a 100 px drag right on a 400 px width adds
                // 0.25 to offsetX.
                DragOffsets.updateOffsetX(
                    onOffsetX,
                    offsetXState,
                    offset.x / (widthState.value as Number).toInt() + offsetX
                )
            }
            // Login screen icon button
            5 -> {
                val callback = capturedValue1 as Function2<*, *, *>
                val scope = capturedValue2 as CoroutineScope
                val context = capturedValue3 as Context
                val focusManager = capturedValue4 as FocusManager
                val loginState = capturedValue5 as MutableState<*>
                val loadingState = capturedValue6 as MutableState<*>
                val composer = p1 as Composer
                val `$changed` = p2 as Int
                if (composer.shouldExecute((`$changed` and 0x3) != 0x2, `$changed` and 0x1)) composeWith(composer, `$changed`) {
                    // Saved-accounts button of the login e-mail field (LoginScreen's trailing
                    // icon): fills both fields from the saved credentials, then drops focus.
                    IconButton(
                        onClick = remember(scope, context, focusManager, callback) {
                            {
                                scope.launch {
                                    val saved = (callback as suspend (Context) -> Pair<String, String>?)(context) ?: return@launch
                                    (loginState as MutableState<Any?>).value = saved.first
                                    (loadingState as MutableState<Any?>).value = saved.second
                                    focusManager.clearFocus()
                                }
                                Unit
                            }
                        },
                        content = {
                            Icon(Icons.Default.AccountCircle, contentDescription = "Saved accounts", tint = Color.White)
                        }
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 6 is left out (README): RadioServiceConnection, DismissCallback and RadioScreenSingletons.buttonContent are declared nowhere (RadioActionLambda kind 7 waits on the same two types); nothing builds kind 6.
            /*
            // Radio player button with a focus border
            6 -> {
                val requester = capturedValue1 as FocusRequester
                val station = capturedValue2 as RadioServiceConnection
                val manager = capturedValue3 as RadioPlaybackManager
                val model = capturedValue4 as DismissCallback
                val focused = capturedValue5 as MutableState<Boolean>
                val actionState = capturedValue6 as MutableState<*>
                val composer = p1 as Composer
                val `$changed` = p2 as Int
                if (composer.shouldExecute((`$changed` and 0x3) != 0x2, `$changed` and 0x1)) composeWith(composer, `$changed`) {
                    val colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF44336))
                    val modifier = Modifier.focusRequester(requester)
                    // Remembered without keys, so the focus callback keeps writing to the focused
                    // state captured when it was first created.
                    val onFocus = remember { StateUpdater(focused as MutableState<Any?>, 27) }
                    // A 3.dp white border shows only while focused. Otherwise the width is 0.dp
                    // and the color transparent, so the button keeps the same modifier chain
                    // either way.
                    val borderedModifier = modifier.onFocusChanged(onFocus as (FocusState) -> Unit).border(
                        if (focused.value) 3.dp else 0.dp,
                        if (focused.value) Color.White else Color.Transparent,
                        RoundedCornerShape(8.dp)
                    )
                    Button(
                        onClick = remember(station, manager, model) {
                            RadioActionLambda(station, manager, model, actionState, 7)
                        } as () -> Unit,
                        modifier = borderedModifier,
                        colors = colors,
                        content = RadioScreenSingletons.buttonContent
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            */
            // Settings side panel: fading scrim plus a panel sliding in from the end
            else -> {
                val visible = capturedValue1 as MutableState<Boolean>
                val onDismiss = capturedValue2 as Function0<*>
                val requester = capturedValue3 as FocusRequester
                val onSelect = capturedValue4 as Function1<*, *>
                val title = capturedValue5 as String
                val subtitle = capturedValue6 as String
                val composer = p1 as Composer
                val `$changed` = p2 as Int
                if (composer.shouldExecute((`$changed` and 0x3) != 0x2, `$changed` and 0x1)) composeWith(composer, `$changed`) {
                    // Both layers follow the same visible flag. The scrim is declared first, so
                    // the panel draws above it.
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The scrim fades in over 180 ms and out over 160 ms, independent of the
                        // panel timings.
                        AnimatedVisibility(
                            visible = visible.value,
                            enter = fadeIn(animationSpec = tween(durationMillis = 180)),
                            exit = fadeOut(animationSpec = tween(durationMillis = 160)),
                            content = { PanelContentLambda(onDismiss as () -> Unit, 0).Content(this) }
                        )
                        // The panel sits at the end edge. On exit its fade (180 ms) ends 20 ms
                        // before its slide (200 ms). On enter, slide and fade both take 240 ms.
                        AnimatedVisibility(
                            visible = visible.value,
                            modifier = Modifier.align(Alignment.CenterEnd),
                            enter = slideInHorizontally(
                                animationSpec = tween(durationMillis = 240),
                                initialOffsetX = remember { { fullWidth: Int -> fullWidth } }
                            ) + fadeIn(animationSpec = tween(durationMillis = 240)),
                            exit = slideOutHorizontally(
                                animationSpec = tween(durationMillis = 200),
                                targetOffsetX = remember { { fullWidth: Int -> fullWidth } }
                            ) + fadeOut(animationSpec = tween(durationMillis = 180)),
                            content = ComposeContentLambda5(requester, onSelect, onDismiss, title, subtitle, 4) as @Composable AnimatedVisibilityScope.() -> Unit
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

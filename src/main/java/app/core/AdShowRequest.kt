@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.text.Layout
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.contextMenuBuilder
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.media3.common.text.Cue
import androidx.media3.ui.SubtitleView
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import cv.tvplus.viewmodel.NetworkProbeViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class AdShowRequest : Function1<Any?, Any?> {
    // Selects which of the captured callbacks invoke() runs.
    @JvmField
    val capturedComposable2: Byte
    @JvmField
    val capturedComposable: Any?
    @JvmField
    val capturedViewModel: Any?
    @JvmField
    val capturedInt: Any?
    @JvmField
    val capturedState: Any?

    constructor(capturedInt: Any?, capturedState: Any?, capturedComposable: Any?, capturedViewModel: Any?, capturedComposable2: Byte) {
        this.capturedComposable2 = capturedComposable2
        this.capturedInt = capturedInt
        this.capturedState = capturedState
        this.capturedComposable = capturedComposable
        this.capturedViewModel = capturedViewModel
    }

    /**
     * The field types here fit branch 7, but the tag is still taken from the caller.
     */
    constructor(capturedState: List<*>, capturedInt: Function1<Any?, Any?>, capturedComposable: Any?, capturedViewModel: MutableState<*>, capturedComposable2: Byte) {
        this.capturedComposable2 = capturedComposable2
        this.capturedState = capturedState
        this.capturedInt = capturedInt
        this.capturedComposable = capturedComposable
        this.capturedViewModel = capturedViewModel
    }

    // marker only distinguishes this constructor's signature
    constructor(capturedComposable2: Byte, capturedComposable: Any?, capturedViewModel: Any?, capturedInt: Any?, capturedState: Any?, marker: Boolean) {
        this.capturedComposable2 = capturedComposable2
        this.capturedComposable = capturedComposable
        this.capturedViewModel = capturedViewModel
        this.capturedInt = capturedInt
        this.capturedState = capturedState
    }

    constructor(capturedComposable: Function0<Any?>, capturedInt: Function1<Any?, Any?>, capturedState: Function1<Any?, Any?>, capturedViewModel: Function0<Any?>) {
        // Tag 0 selects the first branch, which reads the four fields in this constructor's
        // parameter types.
        this.capturedComposable2 = 0
        this.capturedInt = capturedInt
        this.capturedComposable = capturedComposable
        this.capturedViewModel = capturedViewModel
        this.capturedState = capturedState
    }

    constructor(capturedState: kotlin.jvm.internal.Ref.FloatRef, capturedComposable: MouseWheelScrollingLogic, capturedViewModel: NestedScrollScope, capturedInt: Function1<Any?, Any?>) {
        // Tag 11 selects the branch that passes these four fields on with the same types.
        this.capturedComposable2 = 11
        this.capturedState = capturedState
        this.capturedComposable = capturedComposable
        this.capturedViewModel = capturedViewModel
        this.capturedInt = capturedInt
    }

    constructor(capturedComposable: Function0<Any?>?, capturedInt: MutableState<*>, capturedState: MutableState<*>, capturedViewModel: MutableState<*>) {
        // Tag 20 has no case of its own, so these instances run the else branch, which reads the
        // fields with exactly these types.
        this.capturedComposable2 = 20
        this.capturedComposable = capturedComposable
        this.capturedInt = capturedInt
        this.capturedState = capturedState
        this.capturedViewModel = capturedViewModel
    }

    /**
     * Each branch casts the captured fields to the types its tag expects, so building an instance
     * with a tag whose branch wants other types throws ClassCastException here. The argument is an
     * index, scope, view, context, handle or flag depending on the tag.
     */
    override fun invoke(onMoveToNextItem: Any?): Any? {
        when (capturedComposable2.toInt()) {
            0 -> {
                return AnchoredDraggableState<Any?>(
                    onMoveToNextItem,
                    capturedInt as (Float) -> Float,
                    capturedComposable as () -> Float,
                    capturedViewModel as () -> androidx.compose.animation.core.AnimationSpec<Float>,
                    capturedState as (Any?) -> Boolean
                )
            }
            1 -> {
                // CoreTextField's DisposableEffect body: a focused field restarts its input
                // session; disposal does nothing.
                val fieldState = capturedInt as LegacyTextFieldState
                if (fieldState.hasFocus) {
                    fieldState.inputSession = androidx.compose.foundation.text.TextFieldDelegate.restartInput(
                        capturedState as TextInputService,
                        capturedComposable as TextFieldValue,
                        fieldState.processor,
                        capturedViewModel as ImeOptions,
                        fieldState.onValueChange,
                        fieldState.onImeActionPerformed
                    )
                }
                return (onMoveToNextItem as DisposableEffectScope).onDispose { }
            }
            // Kind 2 is left out (README): HashUtils2.clampSizeAdjust is declared nowhere and its one use does not show what it computes; nothing builds kind 2.
            /*
            2 -> {
                val background = capturedInt as CellGrid
                val buffers = capturedState as SpectrumBuffers
                val palette = capturedComposable as WavePalette
                val frameState = capturedViewModel as State<WaveFrame>
                val drawScope = onMoveToNextItem as DrawScope
                val wave = frameState.value
                val width = drawScope.size.width
                val height = drawScope.size.height
                // Drawing is skipped while either side is zero or negative, such as before first
                // layout.
                if (!(width <= 0.0f) && !(height <= 0.0f)) {
                    computeWavePoints(
                        buffers,
                        background,
                        fit(background.point, width, height),
                        wave,
                        HashUtils2.clampSizeAdjust(wave.tick, 0.2f, 0.8f, 0.14f)
                    )
                    val brush = waveBrush(androidx.compose.ui.graphics.Color(palette.glow.toULong()), height, 0.85f, androidx.compose.ui.graphics.Color(palette.low.toULong()))
                    val tick = wave.tick
                    // Stroke widths grow with tick and are then capped. At tick 0.5 they are 0.41
                    // and 0.265. At tick 1 they would be 0.52 and 0.34, so they are capped to 0.48
                    // and 0.32. The primary cap applies from about tick 0.82 and the secondary
                    // from about 0.87.
                    val primaryWidth = 0.22f * tick + 0.3f
                    val secondaryWidth = tick * 0.15f + 0.19f
                    drawWaveStrokes(
                        drawScope, background, brush, brush,
                        if (primaryWidth > 0.48f) 0.48f else primaryWidth,
                        if (secondaryWidth > 0.32f) 0.32f else secondaryWidth,
                        13.0f
                    )
                }
                return Unit
            }
            */
            3 -> {
                val cancellationSignal = capturedInt as CancellationSignal
                val controller = capturedState as androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController
                // getContext is public, but this file's visibility suppression also brings the
                // superclasses' private context fields into play and makes `controller.context`
                // ambiguous, so the getter is called by reflection.
                val context = controller.javaClass.getMethod("getContext").invoke(controller) as Context
                val executor = capturedComposable as Executor
                val callback = capturedViewModel as androidx.credentials.CredentialManagerCallback<androidx.credentials.GetCredentialResponse, androidx.credentials.exceptions.GetCredentialException>
                val handle = onMoveToNextItem as PendingGetCredentialHandle
                // Cancellation is checked before launching and again on failure, so a cancelled
                // request never gets the error callback. On success the result comes back through
                // the controller's result receiver.
                if (!androidx.credentials.playservices.CredentialProviderPlayServicesImpl.cancellationReviewer(cancellationSignal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    // resultReceiver is private in GetCredentialController, so it is read by
                    // reflection.
                    val receiverField = androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController::class.java.getDeclaredField("resultReceiver")
                    receiverField.isAccessible = true
                    controller.generateHiddenActivityIntent(receiverField.get(controller) as android.os.ResultReceiver, intent, "BEGIN_SIGN_IN")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (!androidx.credentials.playservices.CredentialProviderPlayServicesImpl.cancellationReviewer(cancellationSignal)) {
                            // The failure is reported on the caller's executor, not on this
                            // thread.
                            executor.execute {
                                callback.onError(androidx.credentials.exceptions.GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
                            }
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val categories = capturedInt as List<Category>
                val channelsByCategory = capturedState as Map<Any?, List<Channel2>>
                val savedChannelIds = capturedComposable as Map<Any?, String>
                val onChannelSelected = capturedViewModel as Function2<Any?, Any?, Any?>
                val index = onMoveToNextItem as Int
                // An index outside the list does nothing. An empty category with no saved channel
                // never calls the callback.
                val category = categories.getOrNull(index)
                if (category != null) {
                    var channels: List<Channel2> = emptyList()
                    val categoryChannels = channelsByCategory[category.idValue]
                    if (categoryChannels != null) {
                        // Only the first 10 channels are considered, so a saved channel beyond the
                        // tenth falls back to the first channel.
                        channels = categoryChannels.take(10)
                    }
                    var status = savedChannelIds[category.idValue]
                    // the saved channel only counts while it is still listed
                    if (status != null && channels.none { it.status == status }) {
                        status = null
                    }
                    val selectedStatus = status ?: channels.firstOrNull()?.status
                    if (selectedStatus != null) {
                        onChannelSelected.invoke(index, selectedStatus)
                    }
                }
                return Unit
            }
            5 -> {
                val focusRequesters = capturedInt as List<FocusRequester>
                val listState = capturedState as LazyListState
                val scope = capturedComposable as CoroutineScope
                val focusedIndex = capturedViewModel as MutableIntState
                var index = onMoveToNextItem as Int
                val requester = focusRequesters.getOrNull(index)
                if (requester != null) {
                    // The focused index is recorded before any focus or scroll attempt, so it
                    // holds the new index even if both fail.
                    focusedIndex.intValue = index
                    val visibleItems = listState.layoutInfo.visibleItemsInfo
                    // An already visible row is focused directly. If requestFocus throws, the code
                    // falls through to the scroll path instead.
                    if (visibleItems.any { it.index == index }) {
                        try {
                            requester.requestFocus()
                            return Unit
                        } catch (e: Exception) {
                        }
                    }
                    val lastVisible = visibleItems.lastOrNull()
                    // The shift applies only when the target lies past the last visible row and
                    // more than one row is visible. For example, with 5 visible rows, the last at
                    // index 7, and a target of 9, the scroll goes to 9 - 5 + 1 = 5, which leaves 9
                    // as the last row of the window.
                    if (index > (lastVisible?.index ?: 0) && visibleItems.size > 1) {
                        val adjustedIndex = index - visibleItems.size + 1
                        index = if (adjustedIndex >= 0) adjustedIndex else 0
                    }
                    val target = index
                    scope.launch { scrollToItem(listState, target, requester) }
                }
                return Unit
            }
            6 -> {
                // LazyLayout's DisposableEffect body: installs the prefetch handle provider and
                // removes it again on disposal.
                val prefetchState = capturedInt as LazyLayoutPrefetchState
                prefetchState.prefetchHandleProvider = androidx.compose.foundation.lazy.layout.PrefetchHandleProvider(
                    capturedState as LazyLayoutItemContentFactory,
                    capturedComposable as SubcomposeLayoutState,
                    capturedViewModel as PrefetchScheduler
                )
                return (onMoveToNextItem as DisposableEffectScope).onDispose {
                    prefetchState.prefetchHandleProvider?.onDisposed()
                    prefetchState.prefetchHandleProvider = null
                }
            }
            7 -> {
                val focusRequesters = capturedState as List<*>
                val requesterFor = capturedInt as Function1<Any?, Any?>
                val focusedIndex = capturedComposable as MutableIntState
                val enabledState = capturedViewModel as MutableState<Boolean>
                val index = onMoveToNextItem as Int
                var focused = false
                // An out-of-range index returns false without touching any state.
                if (index >= 0 && index < focusRequesters.size) {
                    try {
                        // The index is stored and the enabled flag cleared before requestFocus. If
                        // that call throws, both changes stay but false is returned.
                        focusedIndex.intValue = index
                        setBooleanState(enabledState, false)
                        (requesterFor.invoke(index) as FocusRequester).requestFocus()
                        focused = true
                    } catch (e: Exception) {
                    }
                }
                return focused
            }
            8 -> {
                val entry = capturedInt as MultiScreenSlot
                val entriesState = capturedState as MutableState<List<MultiScreenSlot>>
                val sourcesState = capturedComposable as MutableState<List<Any?>>
                val switchedState = capturedViewModel as MutableState<Boolean>
                val index = onMoveToNextItem as Int
                // Choosing the current source, or an index outside the entry's sources, changes
                // nothing.
                if (index != entry.sourceIndex && index >= 0 && index < entry.sources.size) {
                    // The entry is matched by id and replaced by a copy, so the other entries keep
                    // their identity in the new list.
                    entriesState.value = entriesState.value.map {
                        if (it.id == entry.id) MultiScreenSlot.copy(it, null, null, index, 6) else it
                    }
                    sourcesState.value = emptyList()
                    setBooleanState(switchedState, true)
                }
                return Unit
            }
            9 -> {
                val subtitleStyle = capturedInt as String
                val subtitleFileName = capturedState as String
                val paddingState = capturedComposable as MutableState<Float>
                val offsetState = capturedViewModel as MutableState<Float>
                val subtitleView = onMoveToNextItem as SubtitleView
                val context = subtitleView.context
                applySubtitleStyle(subtitleView, context, subtitleStyle, subtitleFileName)
                subtitleView.setBottomPaddingFraction(bottomPaddingFraction(paddingState))
                // The offset is scaled by the view's width. For example, 0.1 on a 1080-pixel view
                // shifts it 108 pixels.
                subtitleView.translationX = horizontalOffset(offsetState) * subtitleView.width
                // A fixed sample cue lets the chosen style be seen without playback.
                subtitleView.setCues(listOf(Cue.Builder().setText("Your subtitles will look like this").setTextAlignment(Layout.Alignment.ALIGN_CENTER).build()))
                return Unit
            }
            // Kind 10 is left out (README): LifecycleRemover (kind 1, the observer built from NetworkProbeViewModel, AdViewModel and the dismissed flag) is declared nowhere; nothing builds kind 10.
            /*
            10 -> {
                val owner = capturedInt as androidx.lifecycle.LifecycleOwner
                val networkProbeViewModel = capturedState as NetworkProbeViewModel
                val adViewModel = capturedComposable as AdViewModel
                val dismissed = capturedViewModel as MutableState<Boolean>
                val lifecycleRemover = LifecycleRemover(networkProbeViewModel, adViewModel, dismissed, 1.toByte())
                // The same observer instance goes into the returned object, which is what ties the
                // registration to it.
                owner.lifecycle.addObserver(lifecycleRemover)
                return EffectDisposer(owner, lifecycleRemover, 11.toByte())
            }
            */
            // Kind 11: compose-foundation's MouseWheelScrollingLogic.animateMouseWheelScroll frame body; the private scrollingLogic of its superclass NonTouchScrollingLogic is read by reflection.
            11 -> {
                // MouseWheelScrollingLogic.animateMouseWheelScroll's per-frame body: the new part
                // of the animated value is dispatched as a user scroll; a delta under half a pixel
                // (or NaN) is skipped, and a scroll that could not take the delta ends the
                // animation.
                val previous = capturedState as kotlin.jvm.internal.Ref.FloatRef
                val logic = capturedComposable as MouseWheelScrollingLogic
                val nestedScope = capturedViewModel as NestedScrollScope
                val shouldCancel = capturedInt as Function1<Any?, Any?>
                val animation = onMoveToNextItem as AnimationScope<*, *>
                val delta = (animation.value as Number).toFloat() - previous.element
                if (!(delta.isNaN() || kotlin.math.abs(delta) < 0.5f)) {
                    val scrollingLogicField = androidx.compose.foundation.gestures.NonTouchScrollingLogic::class.java.getDeclaredField("scrollingLogic")
                    scrollingLogicField.isAccessible = true
                    val consumed = with(scrollingLogicField.get(logic) as androidx.compose.foundation.gestures.ScrollingLogic) {
                        nestedScope.scrollBy(
                            delta.reverseIfNeeded().toOffset(),
                            androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput
                        ).reverseIfNeeded().toFloat()
                    }
                    val left = delta - consumed
                    if (!(left.isNaN() || kotlin.math.abs(left) < 0.5f)) {
                        animation.cancelAnimation()
                        return Unit
                    }
                    previous.element += delta
                }
                if (shouldCancel.invoke(previous.element) as Boolean) {
                    animation.cancelAnimation()
                }
                return Unit
            }
            12 -> {
                val handled = capturedInt as BooleanHolder
                val bridge = capturedState as androidx.navigation.internal.NavControllerImpl
                val host = capturedComposable as androidx.navigation.NavDestination
                val bundle = capturedViewModel as Bundle?
                val entry = onMoveToNextItem as androidx.navigation.NavBackStackEntry
                // The flag is set before bind runs, so it reads true even if bind throws.
                handled.value = true
                // addEntryToBackStack is private in NavControllerImpl, so it is reached by
                // reflection.
                val addEntry = androidx.navigation.internal.NavControllerImpl::class.java.getDeclaredMethod(
                    "addEntryToBackStack",
                    androidx.navigation.NavDestination::class.java,
                    Bundle::class.java,
                    androidx.navigation.NavBackStackEntry::class.java,
                    List::class.java
                )
                addEntry.isAccessible = true
                addEntry.invoke(bridge, host, bundle, entry, emptyList<androidx.navigation.NavBackStackEntry>())
                return Unit
            }
            13 -> {
                val streamEntry = capturedInt as androidx.navigation.NavBackStackEntry
                val pickerVisible = capturedState as MutableState<Boolean>
                val navigator = capturedComposable as androidx.navigation.NavHostController
                val adViewModel = capturedViewModel as AdViewModel
                val channel = onMoveToNextItem as Channel2
                // The choice is stored on the entry's saved state before navigating, so it is
                // there when that entry is shown again.
                streamEntry.savedStateHandle.set("selectedChannelId", channel.channelId)
                pickerVisible.value = false
                channel.channelId
                val channelId = channel.channelId
                val channelName = channel.name
                val charset = StandardCharsets.UTF_8
                // Both values become route path segments, so they are URL-encoded. A "/" would
                // otherwise split the route, and "News 24" becomes "News+24".
                val encodedId = URLEncoder.encode(channelId, charset.toString())
                val encodedName = URLEncoder.encode(channelName, charset.toString())
                navigator.navigate("livetv_player/$encodedId/$encodedName", SessionConfigurer(17.toByte()) as androidx.navigation.NavOptionsBuilder.() -> Unit)
                adViewModel.incrementRetry()
                return Unit
            }
            // Kind 14 is left out (README): EmptyItemContent (leadingItem, firstSectionTitle, secondSectionTitle) is declared nowhere and its uses do not show the titles; nothing builds kind 14.
            /*
            14 -> {
                val selectedPrimary = capturedComposable as String
                val selectedSecondary = capturedViewModel as String
                val onPrimarySelected = capturedInt as Function1<Any?, Any?>
                val onSecondarySelected = capturedState as Function1<Any?, Any?>
                val scope = onMoveToNextItem as LazyListScope
                // The order of these calls is the on-screen order: spacer, header, first title,
                // primary options, second title, secondary options.
                scope.item(content = EmptyItemContent.leadingItem)
                // The preview row (HeaderContent.kt): the primary list holds the size options and
                // the secondary list the edge styles.
                scope.item { SubtitleContent(bgKind = selectedSecondary, textSize = selectedPrimary) }
                scope.item(content = EmptyItemContent.firstSectionTitle)
                val primaryOptions = CaptionStyles.sizeOptions
                scope.items(primaryOptions.size, null, ListGetter(primaryOptions, 20.toByte()), composableAs<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit>(composableLambdaInstance(2039820996, true, ItemsIndexedContent5(primaryOptions, selectedPrimary, onPrimarySelected, 0.toByte()))))
                scope.item(content = EmptyItemContent.secondSectionTitle)
                val secondaryOptions = CaptionStyles.edgeOptions
                scope.items(secondaryOptions.size, null, ListGetter(secondaryOptions, 21.toByte()), composableAs<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit>(composableLambdaInstance(2039820996, true, ItemsIndexedContent5(secondaryOptions, selectedSecondary, onSecondarySelected, 1.toByte()))))
                return Unit
            }
            */
            15 -> {
                val loadFailed = capturedInt as MutableState<Boolean>
                val origin = capturedState as ChannelSource2
                val url = capturedComposable as String
                val webViewState = capturedViewModel as MutableState<WebView?>
                val context = onMoveToNextItem as Context
                val frameLayout = FrameLayout(context)
                // This is opaque black (0xFF000000), matching the WebView background so no light
                // flash shows while loading.
                frameLayout.setBackgroundColor(-16777216)
                frameLayout.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                val webView = WebViewAvailability.createWebView(context)
                // Without a WebView, the failure flag is set and the empty black frame is still
                // returned.
                if (webView == null) {
                    loadFailed.value = true
                } else {
                    webView.setBackgroundColor(-16777216)
                    // Mode 2 is OVER_SCROLL_NEVER.
                    webView.setOverScrollMode(2)
                    webView.setKeepScreenOn(true)
                    val settings = webView.getSettings()
                    settings.setJavaScriptEnabled(true)
                    settings.setDomStorageEnabled(true)
                    settings.setAllowFileAccess(false)
                    settings.setAllowContentAccess(true)
                    settings.setMediaPlaybackRequiresUserGesture(false)
                    settings.setJavaScriptCanOpenWindowsAutomatically(true)
                    settings.setSupportMultipleWindows(true)
                    settings.setLoadsImagesAutomatically(true)
                    settings.setUseWideViewPort(true)
                    settings.setLoadWithOverviewMode(true)
                    // Mode 2 is MIXED_CONTENT_COMPATIBILITY_MODE.
                    settings.setMixedContentMode(2)
                    // The user agent is overridden only when the source gives a non-empty one.
                    if (origin.userAgent.length > 0) {
                        settings.setUserAgentString(origin.userAgent)
                    }
                    CookieManager.getInstance().setAcceptCookie(true)
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
                    val headers = LinkedHashMap<String, String>()
                    if (origin.customHeaders.length > 0) {
                        try {
                            // one "Name: value" header per line
                            for (line in origin.customHeaders.split(*arrayOf("\n"))) {
                                // Lines without a colon are skipped, and names and values are
                                // trimmed. If parsing throws, the headers gathered up to that
                                // point are still used.
                                val parts = line.split(*arrayOf(":"), limit = 2)
                                if (parts.size == 2) {
                                    headers.put(parts[0].trim().toString(), parts[1].trim().toString())
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    webView.setWebViewClient(DelegatingWebViewClient(webView, 0.toByte()))
                    val viewState = ValueHolder()
                    val callbackState = ValueHolder()
                    // The chrome client gets the same headers map that the first load uses.
                    webView.setWebChromeClient(CustomViewChromeClient(viewState, callbackState, frameLayout, webView, headers))
                    // The page is loaded before the view is attached to the frame, and the view is
                    // published to the state only after both steps.
                    webView.loadUrl(url, headers)
                    frameLayout.addView(webView, FrameLayout.LayoutParams(-1, -1))
                    webViewState.value = webView
                }
                return frameLayout
            }
            // Kind 16 is left out (README): LinkItem and ListItemContent are declared nowhere; nothing builds kind 16.
            /*
            16 -> {
                val links = capturedState as List<LinkItem>
                val onLinkSelected = capturedInt as Function1<Any?, Any?>
                val focusRequesters = capturedComposable as List<FocusRequester>
                val expanded = capturedViewModel as MutableState<Boolean>
                val scope = onMoveToNextItem as LazyListScope
                scope.items(links.size, null, ListGetter(links, 23.toByte()), composableLambdaInstance(2039820996, true, ListItemContent(links, onLinkSelected, focusRequesters, expanded)))
                return Unit
            }
            */
            17 -> {
                // Body of the builder lambda that contextMenuBuilder returns.
                return (capturedViewModel as TextFieldSelectionState).contextMenuBuilder(
                    capturedState as ContextMenuState,
                    capturedInt as State<androidx.compose.foundation.text.MenuItemsAvailability>,
                    capturedComposable as (TextFieldSelectionState, androidx.compose.foundation.text.TextContextMenuItems) -> Unit
                ).invoke(onMoveToNextItem as ContextMenuScope)
            }
            18 -> {
                // addBasicTextFieldTextContextMenuComponents' item click: runs the action, closes
                // the menu unless the second function answers false, then refreshes the toolbar.
                (capturedComposable as Function0<Any?>).invoke()
                val closeMenu = capturedViewModel as Function0<Any?>?
                if (closeMenu?.invoke() as Boolean? ?: true) {
                    (onMoveToNextItem as TextContextMenuSession).close()
                }
                (capturedInt as TextFieldSelectionState).updateTextToolbarState(capturedState as TextToolbarState)
                return Unit
            }
            // Kind 19 is left out (README): AdPlacement and AdPresenter are declared nowhere; nothing builds kind 19.
            /*
            19 -> {
                val adViewModel = capturedInt as AdViewModel
                val activity = capturedState as Activity
                val placement = capturedComposable as AdPlacement
                val dismissed = capturedViewModel as MutableState<Boolean>
                val adUnit = onMoveToNextItem as String
                AdPresenter.show(activity, placement, dismissed, AdLoadTask(adViewModel, adUnit, 0.toByte()))
                return Unit
            }
            */
            else -> {
                val onDownloaded = capturedComposable as Function0<Any?>?
                val downloading = capturedInt as MutableState<Boolean>
                val progress = capturedState as MutableState<Float>
                val errorMessage = capturedViewModel as MutableState<String>
                val success = onMoveToNextItem as Boolean
                // The downloading flag is cleared on both outcomes.
                downloading.value = false
                if (success) {
                    // On success, progress jumps to 100 and the optional callback runs. On
                    // failure, an error message is set and progress drops back to 0.
                    progress.value = 100f
                    if (onDownloaded != null) {
                        onDownloaded.invoke()
                    }
                } else {
                    errorMessage.value = "Download failed. Please try again."
                    progress.value = 0f
                }
                return Unit
            }
        }
    }
}

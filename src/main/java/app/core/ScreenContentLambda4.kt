package app.core

import androidx.navigation.NavHostController
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties
import cv.tvplus.service.MusicPlaybackService
import kotlinx.coroutines.launch

/**
 * Bundles several one-argument lambda bodies; [branch] selects which one [invoke] runs.
 */
class ScreenContentLambda4(
    @JvmField val value1: Any?,
    @JvmField val value2: Any?,
    @JvmField val value3: Any?,
    @JvmField val value4: Any?,
    @JvmField val value5: Any?,
    @JvmField val branch: Byte
) : Function1<Any?, Any?> {

    // This constructor builds kind 3 only, which is left out (README): PopupLayout is an internal
    // library class; nothing calls it.
    /*
    /**
     * The parameter order here differs from the field order: properties goes into value4 and the
     * String into value3, which is what branch 3 reads.
     */
    constructor(
        value1: PopupLayout,
        value2: Function0<Any?>,
        properties: PopupProperties,
        value3: String,
        value5: LayoutDirection
    ) : this(value1, value2, value3, properties, value5, 3)
    */

    /**
     * Stores the title String in value3 and the first Transform in value2, matching the reads in
     * branch 11.
     */
    constructor(
        value1: List<*>,
        value3: String,
        value2: Function1<Any?, Any?>,
        value4: Function1<Any?, Any?>,
        value5: MutableState<*>
    ) : this(value1, value2, value3, value4, value5, 11)

    /**
     * The State goes into value5 and the LoginViewModel into value2, so branch 9 must read them
     * from those fields.
     */
    constructor(
        value1: NavHostController,
        value5: State<*>,
        value2: LoginViewModel,
        value3: AdViewModel,
        value4: Function1<Any?, Any?>
    ) : this(value1, value2, value3, value4, value5, 9)

    /**
     * value1 is a nullable placement id; branch 13 treats null or blank as no separate placement.
     */
    constructor(
        value2: FrameLayout,
        value4: MutableState<*>,
        value3: String,
        value1: String?,
        value5: AdViewModel
    ) : this(value1, value2, value3, value4, value5, 13)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        val unit = Unit
        // Any branch value outside 0 to 13 falls through to the last case, which treats the input
        // as a LazyListScope; each case casts its fields to fixed types, so a mismatched field
        // throws ClassCastException.
        return when (branch.toInt()) {
            // Kind 0 is left out (README): activity-compose rememberLauncherForActivityResult internals (LauncherHolder = internal ActivityResultLauncherHolder; ResultRegistry/ResultContract/LauncherDisposer declared nowhere); nothing builds kind 0.
            /*
            0 -> {
                val holder = value1 as LauncherHolder
                val registry = value2 as ResultRegistry
                val key = value3 as String
                val contract = value4 as ResultContract
                val state = value5 as State<*>
                // The launcher is stored on the holder before the disposer is built, and the
                // disposer gets the same holder.
                holder.launcher = registry.register(key, contract, ResultCallback(state, 0))
                LauncherDisposer(holder, 0)
            }
            */
            // Kind 1 is left out (README): AnchoredDraggableState companion lambda (R8-merged library lambda, private member); nothing builds kind 1.
            /*
            // Whatever comes in is passed through without a cast.
            1 -> AnchoredDraggableState.Companion.jV5qxWqEW5qnH1MGXi(
                value1 as Function1<Any?, Any?>,
                value2 as Function0<Any?>,
                value3 as AnimationSpec<Float>,
                value4 as DecayAnimationSpec<Float>,
                value5 as Function1<Any?, Any?>,
                input
            )
            */
            // Kind 2 is left out (README): AndroidLegacyPlatformTextInputServiceAdapter / LegacyTextInputMethodRequest (internal library classes); nothing builds kind 2.
            /*
            // The input must be a LegacyTextInputMethodRequest, or the cast throws before the
            // adapter is called.
            2 -> AndroidLegacyPlatformTextInputServiceAdapter.fqgfJP0XvsUMBqsh4U(
                value1 as TextFieldValue,
                value2 as AndroidLegacyPlatformTextInputServiceAdapter,
                value3 as ImeOptions,
                value4 as Function1<Any?, Any?>,
                value5 as Function1<Any?, Any?>,
                input as LegacyTextInputMethodRequest
            )
            */
            // Kind 3 is left out (README): Popup DisposableEffect lambda (PopupLayout is an internal library class; R8-merged library lambda); nothing builds kind 3.
            /*
            // The popup call gets properties from value4 and the String from value3, matching the
            // first constructor's storage.
            3 -> androidx.compose.ui.window.fqgfJP0XvsUMBqsh4U(
                value1 as PopupLayout,
                value2 as Function0<Any?>,
                value4 as PopupProperties,
                value3 as String,
                value5 as LayoutDirection,
                input as DisposableEffectScope
            )
            */
            // Kind 4 is left out (README): ScrollToItemBlock (the launched scroll block) is declared nowhere and its uses do not show how it scrolls or when it selects; nothing builds kind 4.
            /*
            4 -> {
                var target = -1
                val list = value1 as List<*>
                val listState = value2 as LazyListState
                val onSelect = value3 as Function1<Any?, Any?>
                val jobState = value4 as MutableState<Any?>
                val scopeProvider = value5 as CoroutineScopeProvider
                // The input must be an Int; that index goes to the scroll block, while the
                // visibility check compares against target.
                val index = input as Int
                // target stays -1 for an empty list, and then no visible item can match.
                if (list.isNotEmpty()) {
                    target = 1
                }
                // Item already on screen: select it directly, otherwise scroll there first.
                if (listState.layoutInfo.visibleItemsInfo.any { it.index == target }) {
                    // The early return skips the scroll job entirely, so a pending scroll from an
                    // earlier call is left running.
                    onSelect.invoke(input)
                    return unit
                }
                (jobState.value as CancellableJob?)?.cancel(null)
                jobState.value = scopeProvider.launch(block = ScrollToItemBlock(listState, onSelect, index, null))
                unit
            }
            */
            // Kind 5 is left out (README): WebViewBuilder, ValueRef and PageWebChromeClient (5-arg chrome client) are declared nowhere; their uses do not show their behaviour; nothing builds kind 5.
            /*
            5 -> {
                // value1 is not read in this branch.
                val webViewUnavailable = value2 as MutableState<Boolean>
                val url = value3 as String
                val pageState = value4 as MutableState<*>
                val webViewState = value5 as MutableState<WebView?>
                val context = input as Context
                val layout = FrameLayout(context)
                layout.setBackgroundColor(Color.BLACK)
                layout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // A null here means WebView creation failed; that case is handled below rather
                // than thrown.
                val view = WebViewBuilder.tryCreate(context)
                val group: ViewGroup
                // When no WebView can be created, the flag is set and the bare black layout is
                // returned, so the caller still gets a view.
                if (view == null) {
                    webViewUnavailable.value = true
                    group = layout
                } else {
                    // Both the WebView and its container are black, so the area stays black until
                    // the page paints.
                    view.setBackgroundColor(Color.BLACK)
                    view.overScrollMode = View.OVER_SCROLL_NEVER
                    view.keepScreenOn = true
                    val settings = view.settings
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.allowFileAccess = false
                    settings.allowContentAccess = true
                    settings.mediaPlaybackRequiresUserGesture = false
                    // Multiple windows are enabled, but scripts cannot open them without a user
                    // action; window requests reach the chrome client.
                    settings.javaScriptCanOpenWindowsAutomatically = false
                    settings.setSupportMultipleWindows(true)
                    settings.loadsImagesAutomatically = true
                    settings.useWideViewPort = true
                    settings.loadWithOverviewMode = true
                    // Compatibility mode lets some insecure subresources load on a secure page
                    // instead of blocking all of them.
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    CookieManager.getInstance().setAcceptCookie(true)
                    // Third-party cookie acceptance is set per WebView, which is why the view is
                    // passed; the global accept flag is set just above.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)
                    view.webViewClient = PageWebViewClient(pageState, view)
                    val firstRef = ValueRef()
                    val secondRef = ValueRef()
                    val chromeClient = PageWebChromeClient(pageState, firstRef, secondRef, layout, view)
                    group = layout
                    view.webChromeClient = chromeClient
                    view.isFocusable = true
                    view.isFocusableInTouchMode = true
                    view.requestFocus()
                    // The page load starts before the view is attached, and the state is only
                    // published after addView.
                    view.loadUrl(url)
                    group.addView(
                        view,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    // webViewState is set only on the success path, so it stays null whenever the
                    // unavailable flag was raised.
                    webViewState.value = view
                }
                group
            }
            */
            // Kind 6 is left out (README): PlayerUiState here is another type (copy with Boolean, Boolean, Any?, Int, Int; app.core.PlayerUiState has other fields); which fields mask 25 keeps is unknown; nothing builds kind 6.
            /*
            6 -> {
                val list = value1 as List<*>
                val selectedIndex = value2 as MutableState<Any?>
                val jobState = value3 as MutableState<Any?>
                val loading = value4 as MutableState<Any?>
                val uiState = value5 as MutableState<Any?>
                // The input is cast to Int for the checks and for the equality test against the
                // selected index.
                val index = input as Int
                // Reselecting the current index, or an index at or past the list size, changes
                // nothing.
                if (index != (selectedIndex.value as Number).toInt() && index < list.size) {
                    (selectedIndex.value as Number).toInt()
                    (jobState.value as CancellableJob?)?.cancel(null)
                    jobState.value = null
                    // Loading is raised before selectedIndex changes, so observers of the new
                    // index already see the loading state.
                    loading.value = true
                    selectedIndex.value = input
                    uiState.value = PlayerUiState.copyMasked(
                        uiState.value as PlayerUiState, false, false, null, 0, 0, 25
                    )
                }
                unit
            }
            */
            // Kind 7 is left out (README): the ServiceConnection cast here (QueueState is an unrelated task queue) and ServiceUnbinder are declared nowhere; nothing builds kind 7.
            /*
            7 -> {
                val context = value1 as Context
                val connection = value2 as QueueState
                val connected = value3 as MutableState<Boolean>
                val status = value4 as MutableState<String>
                val serviceState = value5 as MutableState<*>
                // Connection flags are reset before binding, so stale values from an earlier
                // binding are not shown while the new one connects.
                connected.value = false
                status.value = ""
                // BIND_AUTO_CREATE starts the service if it is not already running. The returned
                // unbinder takes the same context and connection, so it can undo this binding.
                context.bindService(
                    Intent(context, MusicPlaybackService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
                // This object is the result of the call and owns the teardown for the binding made
                // above.
                ServiceUnbinder(context, connection, serviceState, 4)
            }
            */
            // Kind 8 is left out (README): NavController restore-state lambda (navigation library private members: BackStackEntry/NodeLinks.restore, EmptyEntries); nothing builds kind 8.
            /*
            8 -> {
                val restored = value1 as BooleanHolder
                val entries = value2 as ArrayList<*>
                val nextIndex = value3 as IntHolder
                val links = value4 as NodeLinks
                val args = value5 as Bundle?
                val entry = input as BackStackEntry
                // The flag is set before the lookup, so it is true even when the entry is not
                // found.
                restored.value = true
                val indexOf = entries.indexOf(entry)
                val slice: List<*>
                if (indexOf != -1) {
                    // subList's end is exclusive, so the slice runs from the last consumed
                    // position through the entry itself. Example: nextIndex 0 and the entry at
                    // index 2 give entries 0, 1 and 2, and nextIndex becomes 3.
                    val start = nextIndex.value
                    val end = indexOf + 1
                    // The slice is a view on entries, not a copy. If start is greater than end, as
                    // with an entry that comes before one already consumed, subList throws.
                    slice = entries.subList(start, end)
                    nextIndex.value = end
                } else {
                    // An entry missing from the list gets an empty slice and leaves nextIndex
                    // unchanged.
                    slice = EmptyEntries.INSTANCE
                }
                links.restore(entry.destination, args, entry, slice)
                unit
            }
            */
            // Kind 9 is left out (README): EntryScreenContent, MainScreenContent and DestinationScreenContent (merged route content classes) are declared nowhere; AppDestinations builds the nav graph in src/main; nothing builds kind 9.
            /*
            9 -> {
                val apiClient = value1 as NavHostController
                val sessionState = value5 as State<*>
                val loginViewModel = value2 as LoginViewModel
                val adViewModel = value3 as AdViewModel
                val callback = value4 as Function1<Any?, Any?>
                val builder = input as GraphBuilder
                // Routes without arguments pass null and 254. Routes with placeholders pass an
                // argument list and 252. Each argument name must match a placeholder in its route
                // string.
                NavGraphDsl.composable(
                    builder, "welcome", null,
                    composableLambdaInstance(-1343022940, true, EntryScreenContent(apiClient, sessionState)), 254
                )
                NavGraphDsl.composable(
                    builder, "login", null,
                    composableLambdaInstance(-805164851, true, EntryScreenContent(sessionState, loginViewModel)), 254
                )
                NavGraphDsl.composable(
                    builder, "main", null,
                    composableLambdaInstance(
                        -941192148, true,
                        MainScreenContent(loginViewModel, apiClient, adViewModel, callback)
                    ), 254
                )
                NavGraphDsl.composable(
                    builder, "search", null,
                    composableLambdaInstance(
                        -1077219445, true,
                        NavigationScreens(apiClient, adViewModel, callback, 5)
                    ), 254
                )
                NavGraphDsl.composable(
                    builder, "vod_grid", null,
                    composableLambdaInstance(-1213246742, true, DestinationScreenContent(adViewModel, apiClient, 9)),
                    254
                )
                // Both category routes declare categoryId and categoryName in the same order as
                // their placeholders.
                NavGraphDsl.composable(
                    builder, "vod_category/{categoryId}/{categoryName}",
                    listOf(
                        arrayOf(
                            ArgumentDsl.argument("categoryId", ArgumentSetup(16)),
                            ArgumentDsl.argument("categoryName", ArgumentSetup(17))
                        )
                    ),
                    composableLambdaInstance(
                        -1349274039, true,
                        NavigationScreens(adViewModel, apiClient, callback, 10)
                    ), 252
                )
                // episodeIndex is a query parameter, so this route still matches a path that
                // carries only the vodId.
                NavGraphDsl.composable(
                    builder, "vod_detail/{vodId}?episodeIndex={episodeIndex}",
                    listOf(
                        arrayOf(
                            ArgumentDsl.argument("vodId", ArgumentSetup(18)),
                            ArgumentDsl.argument("episodeIndex", ArgumentSetup(19))
                        )
                    ),
                    composableLambdaInstance(-1485301336, true, DestinationScreenContent(apiClient, adViewModel, 10)),
                    252
                )
                NavGraphDsl.composable(
                    builder, "livetv_channel/{categoryId}/{categoryName}",
                    listOf(
                        arrayOf(
                            ArgumentDsl.argument("categoryId", ArgumentSetup(21)),
                            ArgumentDsl.argument("categoryName", ArgumentConfig(17))
                        )
                    ),
                    composableLambdaInstance(
                        -1621328633, true,
                        NavigationScreens(apiClient, adViewModel, callback, 0)
                    ), 252
                )
                NavGraphDsl.composable(
                    builder, "radio_player/{radioId}/{radioName}/{radioLogo}",
                    listOf(
                        arrayOf(
                            ArgumentDsl.argument("radioId", ArgumentConfig(18)),
                            ArgumentDsl.argument("radioName", ArgumentConfig(19)),
                            ArgumentDsl.argument("radioLogo", ArgumentConfig(20))
                        )
                    ),
                    composableLambdaInstance(-1757355930, true, DestinationScreenContent(apiClient, adViewModel, 0)),
                    252
                )
                NavGraphDsl.composable(
                    builder, "vod_player/{vodId}/{episodeTitle}/{episodeUrl}",
                    listOf(
                        arrayOf(
                            ArgumentDsl.argument("vodId", ArgumentConfig(21)),
                            ArgumentDsl.argument("episodeTitle", ArgumentConfig(22)),
                            ArgumentDsl.argument("episodeUrl", ArgumentConfig(23))
                        )
                    ),
                    composableLambdaInstance(-1893383227, true, DestinationScreenContent(apiClient, adViewModel, 1)),
                    252
                )
                NavGraphDsl.composable(
                    builder, "livetv_player/{channelId}/{channelName}",
                    listOf(
                        arrayOf(
                            ArgumentDsl.argument("channelId", ArgumentConfig(24)),
                            ArgumentDsl.argument("channelName", ArgumentConfig(25))
                        )
                    ),
                    composableLambdaInstance(1100144729, true, DestinationScreenContent(adViewModel, apiClient, 2)),
                    252
                )
                NavGraphDsl.composable(
                    builder, "settings", null,
                    composableLambdaInstance(964117432, true, NavigationScreens(apiClient, callback, adViewModel)),
                    254
                )
                NavGraphDsl.composable(
                    builder, "drm_info", null,
                    composableLambdaInstance(828090135, true, DestinationScreenContent(adViewModel, apiClient, 3)),
                    254
                )
                NavGraphDsl.composable(
                    builder, "supported_encoders", null,
                    composableLambdaInstance(692062838, true, DestinationScreenContent(adViewModel, apiClient, 4)),
                    254
                )
                NavGraphDsl.composable(
                    builder, "live_events", null,
                    composableLambdaInstance(
                        556035541, true,
                        NavigationScreens(adViewModel, apiClient, callback, 2)
                    ), 254
                )
                // sourceIndex is a query parameter, while eventId is a required path segment.
                NavGraphDsl.composable(
                    builder, "live_event_player/{eventId}?sourceIndex={sourceIndex}",
                    listOf(
                        arrayOf(
                            ArgumentDsl.argument("eventId", ArgumentSetup(9)),
                            ArgumentDsl.argument("sourceIndex", ArgumentSetup(10))
                        )
                    ),
                    composableLambdaInstance(420008244, true, DestinationScreenContent(adViewModel, apiClient, 5)),
                    252
                )
                NavGraphDsl.composable(
                    builder, "live_event_detail/{eventId}",
                    listOf(ArgumentDsl.argument("eventId", ArgumentSetup(11))),
                    composableLambdaInstance(283980947, true, DestinationScreenContent(adViewModel, apiClient, 6)),
                    252
                )
                NavGraphDsl.composable(
                    builder, "music", null,
                    composableLambdaInstance(
                        147953650, true,
                        NavigationScreens(adViewModel, apiClient, callback, 3)
                    ), 254
                )
                NavGraphDsl.composable(
                    builder, "music_search", null,
                    composableLambdaInstance(11926353, true, DestinationScreenContent(adViewModel, apiClient, 7)),
                    254
                )
                NavGraphDsl.composable(
                    builder, "music_player/{songId}",
                    listOf(ArgumentDsl.argument("songId", ArgumentSetup(12))),
                    composableLambdaInstance(-124100944, true, DestinationScreenContent(adViewModel, apiClient, 8)),
                    252
                )
                NavGraphDsl.composable(
                    builder, "artist_detail/{artistName}",
                    listOf(ArgumentDsl.argument("artistName", ArgumentSetup(13))),
                    composableLambdaInstance(
                        1178265818, true,
                        NavigationScreens(adViewModel, apiClient, callback, 4)
                    ), 252
                )
                NavGraphDsl.composable(
                    builder, "album_detail/{albumName}",
                    listOf(ArgumentDsl.argument("albumName", ArgumentSetup(14))),
                    composableLambdaInstance(
                        1042238521, true,
                        NavigationScreens(adViewModel, apiClient, callback, 6)
                    ), 252
                )
                NavGraphDsl.composable(
                    builder, "rank_detail/{playlistId}",
                    listOf(ArgumentDsl.argument("playlistId", ArgumentSetup(15))),
                    composableLambdaInstance(
                        906211224, true,
                        NavigationScreens(adViewModel, apiClient, callback, 7)
                    ), 252
                )
                NavGraphDsl.composable(
                    builder, "all_artists", null,
                    composableLambdaInstance(
                        770183927, true,
                        NavigationScreens(adViewModel, apiClient, callback, 8)
                    ), 254
                )
                NavGraphDsl.composable(
                    builder, "all_albums", null,
                    composableLambdaInstance(
                        634156630, true,
                        NavigationScreens(adViewModel, apiClient, callback, 9)
                    ), 254
                )
                // Every route is registered on the builder before this returns.
                unit
            }
            */
            // Kind 10 is left out (README): SttModel, ItemStyle, HeaderContentLambda, ListLambda and ItemRowContent are declared nowhere; nothing builds kind 10.
            /*
            10 -> {
                val itemKey = value1 as SttModel
                val map = value2 as Map<*, *>
                val key = value3 as String
                val style = value4 as ItemStyle
                val state = value5 as MutableState<Any?>
                val scope = input as LazyListScope
                scope.item(
                    content = composableLambdaInstance(
                        374724343, true,
                        HeaderContentLambda(itemKey, map, key, style, state, 3)
                    )
                )
                // Every entry in SttModel.ALL gets a row, after the single header item.
                val entries = SttModel.ALL
                scope.items(
                    entries.size, null, ListLambda(entries, 2),
                    composableLambdaInstance(2039820996, true, ItemRowContent(entries, map, key, style, state, 3))
                )
                unit
            }
            */
            // Kind 11 is left out (README): TextActionLambda, ListSectionContent, IndexedListLambda, ItemRowContent and StateContentLambda are declared nowhere; nothing builds kind 11.
            /*
            11 -> {
                val list = value1 as List<*>
                val title = value3 as String
                val onClick = value2 as Function1<Any?, Any?>
                val onItemClick = value4 as Function1<Any?, Any?>
                val state = value5 as MutableState<Any?>
                val scope = input as LazyListScope
                scope.item(
                    content = composableLambdaInstance(725683394, true, TextActionLambda(title, onClick, 16))
                )
                // The section header and rows appear only for a non-empty list, while the leading
                // title item, the footer and the state item are always emitted.
                if (list.isNotEmpty()) {
                    scope.item(content = ListSectionContent.SECTION_HEADER)
                    scope.items(
                        list.size, null, IndexedListLambda(list, 17),
                        composableLambdaInstance(
                            2039820996, true,
                            ItemRowContent(list, title, onClick, onItemClick, state)
                        )
                    )
                }
                // The footer follows the rows; an empty list puts it directly after the title
                // item.
                scope.item(content = ListSectionContent.SECTION_FOOTER)
                // The last item reads the shared state, which the row content also receives.
                scope.item(
                    content = composableLambdaInstance(122363898, true, StateContentLambda(state, 1))
                )
                unit
            }
            */
            // Kind 12 is left out (README): CoreTextField cursor draw lambda (CursorAnimationState / LegacyTextFieldState are internal library classes); nothing builds kind 12.
            /*
            // This draw branch needs a ContentDrawScope input; the text field state, offset
            // mapping and cursor brush come from the fields.
            12 -> androidx.compose.foundation.text.fqgfJP0XvsUMBqsh4U(
                value1 as CursorAnimationState,
                value2 as OffsetMapping,
                value3 as TextFieldValue,
                value4 as LegacyTextFieldState,
                value5 as Brush,
                input as ContentDrawScope
            )
            */
            // Kind 13 is left out (README): BannerAds, TextUtil and BannerDisposer (Unity banner loading) are declared nowhere; nothing builds kind 13.
            /*
            13 -> {
                val unitId = value3 as String
                val placementId = value1 as String?
                val layout = value2 as FrameLayout
                val loadedState = value4 as MutableState<*>
                val adViewModel = value5 as AdViewModel
                // A separate placement is only used when it is set and differs from the unit id.
                BannerAds.load(
                    "UnityBannerAd", adViewModel,
                    if (placementId != null && !TextUtil.isBlank(placementId) && placementId != unitId) placementId else null,
                    loadedState, layout, unitId,
                    "bidding"
                )
                // The returned disposer owns the same layout the banner was loaded into.
                BannerDisposer(layout, 0)
            }
            */
            // The default kind is left out (README): RowController, ItemKeyLambda and RowItemContent are declared nowhere; nothing builds it.
            /*
            else -> {
                val list = value1 as List<*>
                val onSelect = value2 as Function1<Any?, Any?>
                val state = value3 as MutableState<Any?>
                val controller = value4 as RowController
                val extra = value5 as List<*>
                val scope = input as LazyListScope
                // Rows are keyed by ItemKeyLambda over the same list, so the key and the content
                // both index into it.
                scope.items(
                    list.size, ItemKeyLambda(list, 4),
                    itemContent = composableLambdaInstance(
                        1206538695, true,
                        RowItemContent(list, onSelect, state, controller, extra, 3)
                    )
                )
                unit
            }
            */
            else -> unit
        }
    }
}

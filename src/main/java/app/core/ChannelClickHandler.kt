@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import cv.tvplus.service.MusicPlaybackService

import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Two-argument callback whose behaviour is selected by [id]; each branch serves a different caller. */
@OptIn(InternalComposeApi::class)
class ChannelClickHandler(
    val collector: Any?,
    val scope: Any?,
    val state: Any?,
    val id: Byte,
) : (Any?, Any?) -> Any? {

    /**
     * Arguments are stored in a different order than they are passed: collector holds
     * onChannelClick, scope holds positionState and state holds savePosition. Branches 2 and 3
     * read them back in that layout, so the caller must pass id 2 or 3.
     */
    constructor(
        savePosition: Function2<*, *, *>,
        onChannelClick: Function2<*, *, *>,
        positionState: MutableState<*>,
        id: Byte,
    ) : this(onChannelClick, positionState, savePosition, id)

    /**
     * The id is fixed at 12. Modifier goes to collector and the notification to scope, which is
     * the layout branch 12 expects.
     */
    constructor(
        notification: ItemCallback,
        modifier: Modifier,
        onDismiss: Function0<*>,
    ) : this(modifier, notification, onDismiss, 12)

    /**
     * Each branch casts the stored fields and both arguments to the types it needs. A handler
     * built with fields that do not match its id fails with a cast error on its first call, not at
     * construction. Any id outside 0 to 14 falls through to the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.id.toInt()) {
            // Kind 0 is left out (README): it calls a compose-foundation internal (text context-menu toolbar provider) that no public member reaches; nothing builds kind 0.
            /* 0 -> return AndroidTextContextMenuToolbarProvider_androidKt.ZVZCp1erxFFIMsqYzk(this.collector as Modifier, this.scope as MutableState<*>, this.state as Function2<*, *, *>, p1 as Composer, p2 as Int) */
            // Kind 1 is left out (README): it calls a compose-foundation internal (ContextMenuUi, internal ContextMenuColors) that no public member reaches; nothing builds kind 1.
            /* 1 -> return ContextMenuUiKt.fqgfJP0XvsUMBqsh4U(this.collector as Modifier, this.scope as ContextMenuColors, this.state as Function1<*, *>, p1 as Composer, p2 as Int) */
            2 -> {
                val savePosition = this.state as Function2<String, Int, Unit>
                val onChannelClick = this.collector as Function2<String, String, Unit>
                val state = this.scope as MutableState<*>
                val channelId = p1 as String
                val channelName = p2 as String
                // A null or non-ScreenPosition value fails this cast, so positionState must
                // already hold a ScreenPosition.
                val value = state.value as FocusItem

                val name = value.section.name
                val index = value.index
                // The position is saved before onChannelClick runs, so it is recorded before the
                // click moves away from this screen.
                savePosition.invoke(name, index)
                onChannelClick.invoke(channelId, channelName)
                return Unit
            }
            3 -> {
                val savePosition = this.state as Function2<String, Int, Unit>
                val onChannelClick = this.collector as Function2<String, String, Unit>
                val state = this.scope as MutableIntState
                val channelId = p1 as String
                val channelName = p2 as String

                val value = state.intValue
                // This variant always saves under the fixed name "TV_CHANNELS" with the stored int
                // index, rather than a name taken from a ScreenPosition.
                savePosition.invoke("TV_CHANNELS", value)
                onChannelClick.invoke(channelId, channelName)
                return Unit
            }
            // Kind 4 is left out (README): it calls a compose-foundation internal (LazyStaggeredGridDsl slot sizes) that no public member reaches; nothing builds kind 4.
            /* 4 -> return LazyStaggeredGridDslKt.BKlRxusYMqJ3AAGzuF(this.collector as PaddingValues, this.scope as StaggeredGridCells, this.state as Arrangement.Horizontal, p1 as Density, p2 as Constraints) */
            // Kind 5 is left out (README): it calls a compose-foundation internal (LazyStaggeredGridDsl slot sizes) that no public member reaches; nothing builds kind 5.
            /* 5 -> return LazyStaggeredGridDslKt.ZVZCp1erxFFIMsqYzk(this.collector as PaddingValues, this.scope as StaggeredGridCells, this.state as Arrangement.Vertical, p1 as Density, p2 as Constraints) */
            6 -> {
                val viewModel = this.collector as MusicViewModel
                val state = this.scope as MutableState<MusicPlaybackService?>
                val dialogVisible = this.state as MutableState<Boolean>
                val song = p1 as Song

                // Without a stream URL the song is looked up by id before it is played
                if (song.getStreamUrl().isBlank()) {
                    song.getTitle()
                    val id = song.getId()

                    // The fetched song is handed to a StateCallback that holds the
                    // playback-service state, so playback happens when the lookup completes, not
                    // here.
                    viewModel.playSong(id) { fetched -> if (fetched != null) state.value?.play(fetched) }
                } else {
                    // If the service is not bound yet, the song is dropped without playing.
                    val value = state.value
                    if (value != null) {
                        value.play(song)
                    }
                }
                // The dialog is hidden on both paths, including when nothing was played.
                dialogVisible.value = false
                return Unit
            }
            // Kind 7 is left out (README): it is navigation-compose's LocalOwnersProvider body, which needs the library's internal SaveableStateProvider and its NavBackStackEntry content lambda (NavOwnersContent, declared nowhere); nothing builds kind 7.
            /* 7 -> {
                val holder = this.collector as SaveableStateHolder
                val entry = this.scope as BackStackEntry
                val content = this.state as Function2<*, *, *>
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The body runs unless the low two bits of the changed flags equal 2. Otherwise
                // skipToGroupEnd keeps the output from the previous composition. The same test
                // guards branches 10 through 14.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        // Starting and ending the trace event depend on the same isTraceInProgress
                        // check, so a started event is always closed before the branch returns.
                        traceEventStart(1808964477, intValue, -1, "androidx.navigation.compose.LocalOwnersProvider.<anonymous> (NavBackStackEntryProvider.kt:58)")
                    }
                    EntryStateProvider.provide(holder, ComposableLambdaKt.rememberComposableLambda(65670941, true, NavOwnersContent(entry, content, 19), composer, 54), composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            } */
            8 -> {
                val coroutineScope = this.collector as CoroutineScope
                val transitionState = this.scope as SeekableTransitionState<*>
                val entry = this.state as NavBackStackEntry
                val floatValue = p1 as Float
                // The handler returns right away. The launched coroutine applies the float value
                // to the transition state for this entry.
                coroutineScope.launch { SeekTransitionCoroutine(floatValue, transitionState as SeekableTransitionState<NavBackStackEntry>, entry).run() }
                return Unit
            }
            9 -> {
                val entry = this.collector as NavBackStackEntry
                val navigator = this.scope as NavHostController
                val adViewModel = this.state as AdViewModel
                val channelId = p1 as String
                val channelName = p2 as String

                // Both keys are written to the current entry's saved state before navigating. A
                // screen that reads this entry's state on return then finds the TV tab and the
                // chosen channel.
                entry.savedStateHandle.set("initialTab", "TV")
                entry.savedStateHandle.set("selectedChannelId", channelId)
                val charset: Charset = StandardCharsets.UTF_8
                // Both route segments are form-URL-encoded, so a "/" in an id or name cannot split
                // the route. For example, the name "News 24/7" becomes "News+24%2F7", giving
                // "livetv_player/<id>/News+24%2F7".
                navigator.navigate(
                    BuilderHelper.concat("livetv_player/", URLEncoder.encode(channelId, charset.toString()), "/", URLEncoder.encode(channelName, charset.toString())),
                    SessionConfigurer(8) as NavOptionsBuilder.() -> Unit
                )
                // The navigation count goes up only after navigate has been called.
                adViewModel.incrementRetry()
                return Unit
            }
            10 -> {
                val modifier = this.collector as Modifier
                val itemState = this.scope as NoticeState
                val onDismiss = this.state as Function0<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-472996191, intValue, -1, "cv.tvplus.ui.components.NoticeDialog.<anonymous> (NoticeDialog.kt:33)")
                    }
                    // The dialog content is centred in a box that fills the available size, minus
                    // 16 dp of padding on every side. Branches 11, 12 and 13 use the same frame.
                    composeWith(composer, intValue and 1) {
                        BoxWithConstraints(
                            Modifier.fillMaxSize().padding(16.dp),
                            Alignment.Center,
                            false,
                            composableAs<@Composable BoxWithConstraintsScope.() -> Unit>(rememberComposableLambda(-911541257, true, SwitchedComposeLambda(3.toByte(), modifier, itemState, onDismiss)))
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 11 is left out (README): its dialog content PasswordUpdateDialogContent is declared nowhere (PasswordUpdateDialog.kt writes that body out itself and doesn't build this kind); nothing builds kind 11.
            /* 11 -> {
                val text = this.collector as String
                val onConfirm = this.scope as Function0<*>
                val onDismiss = this.state as Function0<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-357453087, intValue, -1, "cv.tvplus.ui.components.PasswordUpdateDialog.<anonymous> (PasswordUpdateDialog.kt:68)")
                    }
                    BoxWithConstraintsKt.BoxWithConstraints(
                        PaddingKt.`padding-3ABfNKs`(
                            SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null),
                            Dp.`constructor-impl`(16.0f)
                        ),
                        Alignment.Center,
                        false,
                        ComposableLambdaKt.rememberComposableLambda(-1134144969, true, PasswordUpdateDialogContent(text, onConfirm, onDismiss, 0), composer, 54),
                        composer,
                        3126,
                        4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            } */
            12 -> {
                val notification = this.scope as ItemCallback
                val modifier = this.collector as Modifier
                val onDismiss = this.state as Function0<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-924678919, intValue, -1, "cv.tvplus.ui.components.PushNotificationDialog.<anonymous> (PushNotificationDialog.kt:47)")
                    }
                    composeWith(composer, intValue and 1) {
                        BoxWithConstraints(
                            Modifier.fillMaxSize().padding(16.dp),
                            Alignment.Center,
                            false,
                            composableAs<@Composable BoxWithConstraintsScope.() -> Unit>(rememberComposableLambda(-193716913, true, SwitchedComposeLambda(4.toByte(), notification, modifier, onDismiss)))
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val modifier = this.collector as Modifier
                val onDismiss = this.scope as Function0<*>
                val requester = this.state as FocusRequester
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(389343555, intValue, -1, "cv.tvplus.ui.components.RegisterCheersIdDialog.<anonymous> (RegisterCheersIdDialog.kt:72)")
                    }
                    composeWith(composer, intValue and 1) {
                        BoxWithConstraints(
                            Modifier.fillMaxSize().padding(16.dp),
                            Alignment.Center,
                            false,
                            composableAs<@Composable BoxWithConstraintsScope.() -> Unit>(rememberComposableLambda(1637524377, true, SwitchedComposeLambda(5.toByte(), modifier, onDismiss, requester)))
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 14 is left out (README): the search row needs BackClickHandler, BackIcon and SearchSubmitHandler, declared nowhere, and their uses don't show enough to write them (VoiceSearchButton.render is VoiceSearchButtonKt.VoiceSearchButton, pending Java); nothing builds kind 14.
            /* 14 -> {
                val query = this.collector as String
                val onQueryChange = this.scope as Function1<*, *>
                val onSearch = this.state as Function1<*, *>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-955661251, intValue, -1, "cv.tvplus.ui.screens.SearchInputField.<anonymous> (SearchScreen.kt:737)")
                    }
                    val centerVertically = Alignment.CenterVertically
                    val companion = Modifier.Companion
                    val policy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)

                    // The Long composite key hash is folded to an Int, which is the form the node
                    // updater stores.
                    val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val modifier = composer.materializeModifier(companion)

                    val uiNode = ComposeUiNode.Companion
                    val constructor = uiNode.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // The Row node is created on first insertion and reused on recomposition.
                    // Every startReusableNode must be matched by the endNode below, after all of
                    // the Row's children are emitted.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    val nodeComposer = Updater.`constructor-impl`(composer)
                    LayoutNodeUpdater.setMeasurePolicyAndLocals(uiNode, nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
                    Updater.`set-impl`(nodeComposer, modifier, CompositeKeyHashUpdater.update(uiNode, nodeComposer, hashCode, nodeComposer))
                    val instance = RowScopeInstance.INSTANCE
                    // The clear button is shown only while the query is non-empty. Both sides open
                    // a replace group with its own key, so the remembered slots that follow stay
                    // aligned whichever side runs.
                    if (query.length > 0) {
                        composer.startReplaceGroup(-1236468952)

                        // The clear handler is rebuilt only when onQueryChange changes or the slot
                        // is still empty. Otherwise the remembered instance is reused, so
                        // IconButton gets the same lambda on every recomposition.
                        val changed = composer.changed(onQueryChange)
                        var onClear = composer.rememberedValue()
                        if (changed || onClear == Composer.Companion.getEmpty()) {
                            onClear = BackClickHandler(onQueryChange, 1)
                            composer.updateRememberedValue(onClear)
                        }
                        IconButtonKt.IconButton(onClear as Function0<*>, null, false, null, null, null, BackIcon.iconContent, composer, 1572864, 62)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1236106655)
                        composer.endReplaceGroup()
                    }

                    // The submit handler closes over both callbacks, so a change to either one
                    // replaces the remembered handler.
                    val handlersChanged = composer.changed(onQueryChange) or composer.changed(onSearch)
                    var onSubmit = composer.rememberedValue()
                    if (handlersChanged || onSubmit == Composer.Companion.getEmpty()) {
                        onSubmit = SearchSubmitHandler(onQueryChange, onSearch, 0)
                        composer.updateRememberedValue(onSubmit)
                    }

                    // The voice button reports its result through the same submit handler used for
                    // the typed query.
                    VoiceSearchButton.render(onSubmit as Function1<*, *>, null, 0L, 0.0f, null, composer, 0, 30)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            } */
            // The default kind is left out (README): it calls a compose-foundation internal (TextFieldSelectionState) that no public member reaches; nothing builds it.
            /* else -> return TextFieldSelectionState.ZVZCp1erxFFIMsqYzk(this.collector as FrameClock, this.scope as TextFieldSelectionState, this.state as FrameClock, p1 as PointerInputChange, p2 as Offset) */
            else -> return Unit
        }
    }
}

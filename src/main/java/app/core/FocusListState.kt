@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import android.content.Context
import android.hardware.input.InputManager
import android.view.MotionEvent
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.InfiniteTransition
// left out with the kinds that use it (internal library class): import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
// left out with the kinds that use it (internal library class): import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
// left out with the kinds that use it (internal library class): import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
// left out with the kinds that use it (internal library class): import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
// left out with the kinds that use it (internal library class): import androidx.compose.runtime.composer.linkbuffer.changelist.Operations
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateMap
// left out with the kinds that use it (internal library class): import androidx.compose.ui.adaptive.UiMediaScopeImpl
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
// left out with the kinds that use it (internal library class): import androidx.compose.ui.input.pointer.PointerInteropFilter
// left out with the kinds that use it (internal library class): import androidx.compose.ui.input.pointer.`PointerInteropFilter$pointerInputFilter$1`
import androidx.media3.exoplayer.ExoPlayer
import androidx.sqlite.SQLiteConnection
import cv.tvplus.database.RadioFavouriteDaoImpl
import cv.tvplus.manager.RadioPlaybackManager
import cv.tvplus.service.MusicPlaybackService
import kotlinx.coroutines.Job

/**
 * Shared one-argument callback; [kind] selects the behaviour and
 * [first] and [second] hold the values it captured.
 */
class FocusListState(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Each kind expects particular runtime types in first, second and p. A mismatch throws
        // ClassCastException from the cast, and any unlisted kind falls into the else branch.
        return when (kind.toInt()) {
            // Kind 0 is left out (README): uses kotlinx-coroutines HandlerContext's private handler (MainDispatcher declared nowhere); nothing builds kind 0.
            0 -> Unit
            /*
            0 -> {
                (first as MainDispatcher).handler.removeCallbacks(second as ActionRunnable)
                Unit
            }
            */
            // Kind 1 is left out (README): calls an obfuscated member of material3's internal IndicatorLineNode; nothing builds kind 1.
            1 -> Unit
            /*
            1 -> IndicatorLineNode.EygNpP5QQLZqvsQ7ZA(first as Path, second as IndicatorLineNode, p as ContentDrawScope)
            */
            // Kind 2 is left out (README): calls an obfuscated internal of compose animation-core InfiniteTransition; nothing builds kind 2.
            2 -> Unit
            /*
            2 -> androidx.compose.animation.core.rhX8YioBegr6AUv9Lo(
                first as InfiniteTransition,
                second as InfiniteTransition.TransitionAnimationState<*, *>,
                p as DisposableEffectScope,
            )
            */
            // Kind 3 is left out (README): calls an obfuscated internal of foundation's internal LazyGridMeasuredLineProvider; nothing builds kind 3.
            3 -> Unit
            /*
            3 -> androidx.compose.foundation.lazy.grid.BKlRxusYMqJ3AAGzuF(
                first as LazyGridMeasuredLineProvider,
                second as LazyGridMeasuredItemProvider,
                p as Int,
            )
            */
            // Kind 4 is left out (README): calls into compose's private LazySaveableStateHolder; nothing builds kind 4.
            4 -> Unit
            /*
            4 -> LazySaveableStateHolder.Companion.fqgfJP0XvsUMBqsh4U(
                first as SaveableStateRegistry,
                second as SaveableStateHolder,
                p as Map<String, List<Any?>>,
            )
            */
            5 -> {
                val navSourceToBackStackIndex = first as SnapshotStateMap<*, *>
                EffectDisposer(navSourceToBackStackIndex, second, 3.toByte())
            }
            // Kind 6 is left out (README): AudioEffectHost, AudioEffectListener and SingleDisposer are declared nowhere and their uses do not show enough to write them; nothing builds kind 6.
            6 -> Unit
            /*
            6 -> {
                val radioViewModel = first as RadioPlaybackManager
                val equalizerViewModel = second as AudioEffectHost
                // Radio playback is stopped before the "start" listener is registered.
                radioViewModel.stopPlayback()
                AudioEffectHost.registerListener("start", AudioEffectListener(equalizerViewModel, 1))
                SingleDisposer(equalizerViewModel, 4)
            }
            */
            7 -> {
                val snapshotStateMap = first as SnapshotStateMap<*, *>
                val playbackViewModel = second as MultiScreenSlot
                val scope = p as DisposableEffectScope
                EffectDisposer(snapshotStateMap, playbackViewModel, scope)
            }
            // Focuses the requester at index when there is one, otherwise firstFocusable. A null
            // index, a null lookup result or a throwing requestFocus all lead to the fallback.
            8 -> {
                val entries = first as List<*>
                val firstFocusable = second as FocusRequester
                val index = p as Int?
                val target = if (index != null) {
                    entries.getOrNull(index) as FocusRequester?
                } else {
                    null
                }
                if (target != null) {
                    // The exception is kept as a FailureResult rather than rethrown, so a failed
                    // focus request still reaches the fallback below.
                    val outcome: Any? = try {
                        target.requestFocus()
                    } catch (e: Throwable) {
                        e
                    }
                    // Only a request that completed without throwing skips the fallback.
                    if (outcome !is Throwable) {
                        return Unit
                    }
                }
                try {
                    firstFocusable.requestFocus()
                } catch (e: Throwable) {
                    // Focus failures are ignored.
                }
                Unit
            }
            9 -> {
                val context = first as Context
                val isLandscape = second as MutableState<Boolean>
                // The callbacks are registered on the application context. The same object is
                // handed to the disposer so it is unregistered from where it was added.
                val applicationContext = context.applicationContext
                val componentCallbacks = ConfigurationCallbacks(isLandscape)
                applicationContext.registerComponentCallbacks(componentCallbacks)
                EffectDisposer(applicationContext, componentCallbacks, 9.toByte())
            }
            // Kind 10 is left out (README): calls an obfuscated internal of compose ui.adaptive's internal UiMediaScopeImpl; nothing builds kind 10.
            10 -> Unit
            /*
            10 -> androidx.compose.ui.adaptive.BKlRxusYMqJ3AAGzuF(
                first as InputManager,
                second as UiMediaScopeImpl,
                p as DisposableEffectScope,
            )
            */
            // Kind 11 is left out (README): calls an obfuscated internal of compose ui.adaptive's internal UiMediaScopeImpl; nothing builds kind 11.
            11 -> Unit
            /*
            11 -> androidx.compose.ui.adaptive.rhX8YioBegr6AUv9Lo(
                first as View,
                second as UiMediaScopeImpl,
                p as DisposableEffectScope,
            )
            */
            // Kind 12 is left out (README): calls an obfuscated internal of compose ui.adaptive's internal UiMediaScopeImpl; nothing builds kind 12.
            12 -> Unit
            /*
            12 -> androidx.compose.ui.adaptive.EygNpP5QQLZqvsQ7ZA(
                first as Context,
                second as UiMediaScopeImpl,
                p as DisposableEffectScope,
            )
            */
            // Kind 13 is left out (README): calls an obfuscated internal of material3 SheetState (the name resolves to an unrelated class); nothing builds kind 13.
            13 -> Unit
            /*
            13 -> androidx.compose.material3.F4ACvKDjsudDhhcVel(
                first as SheetState,
                second as Animatable<*, *>,
                p as GraphicsLayerScope,
            )
            */
            // Converts stored pixels to display pixels. For example, 1440x1080 with
            // pixelWidthHeightRatio 4/3 gives 1920/1080, about 1.78.
            14 -> {
                val exoPlayer = first as ExoPlayer
                val aspectRatio = second as MutableFloatState
                val palyerListener = PlayerEventListener(aspectRatio)
                // The listener is attached before the current size is read, so later size changes
                // also reach aspectRatio.
                exoPlayer.addListener(palyerListener)
                val videoSize = exoPlayer.videoSize
                val width = videoSize.width * videoSize.pixelWidthHeightRatio
                val height = videoSize.height.toFloat()
                // A zero size means no video size is known yet. The previous aspectRatio is kept
                // instead of storing 0 or a division by zero.
                if (width > 0.0f && height > 0.0f) {
                    aspectRatio.floatValue = width / height
                }
                EffectDisposer(exoPlayer, palyerListener, 12.toByte())
            }
            15 -> {
                val musicService = first as MutableState<*>
                val realPlaybackPosition = second as MutableLongState
                val line = p as LyricLine
                val value = musicService.value as MusicPlaybackService?
                if (value != null) {
                    value.seekTo(line.component1())
                }
                // The position is updated even when no service is bound, so the tapped line still
                // becomes current.
                realPlaybackPosition.longValue = line.component1()
                Unit
            }
            // Maps the pointer x to a fraction of the panel width. For example, x = 150 on a
            // 600-wide panel gives 0.25, and positions outside the panel clamp to 0 or 1.
            16 -> {
                val panelScope = first as PointerInputScope
                val transform = second as Function1<Any?, Any?>
                val x = (p as Offset).x
                transform.invoke((x / panelScope.size.width).coerceIn(0.0f, 1.0f))
                Unit
            }
            // Kind 17 is left out (README): CallbackWrapper is declared nowhere and MusicViewModel.enqueueAdjacent takes (Long, List<Long>), no callback; nothing builds kind 17.
            17 -> Unit
            /*
            17 -> {
                val viewModel = first as MusicViewModel
                val callback = second as Function1<Any?, Any?>
                val song = p as PlaylistSong
                viewModel.enqueueAdjacent(song.id, CallbackWrapper(callback, 24))
                Unit
            }
            */
            // Kind 18 is left out (README): reads NavController internals (nodeLinks, back stack restore state) no public member reaches; nothing builds kind 18.
            18 -> Unit
            /*
            18 -> {
                val backStack = first as WebViewHost
                val nodeLinks = (second as ChannelRepository2).nodeLinks
                val save = p as NavBackStackState
                val indexPair = save.indexPair
                // The saved index pair is reset before the search so values from an earlier save
                // don't survive.
                indexPair.first = 0
                indexPair.second = 0
                // Falls back to the root's start destination when no node in the
                // hierarchy is the current destination's parent.
                if (backStack is RootNode) {
                    val iterator = Codecs.iterate(backStack).iterator()
                    do {
                        if (!iterator.hasNext()) {
                            val root = nodeLinks.root
                            if (root != null) {
                                save.setIndex((ListHelper.first(ListHelper.filter(root, MappingFunction(12))) as WebViewHost).info.id)
                                save.dirty = false
                                save.restored = true
                                break
                            }
                            // A null root means no graph has been set. null is returned if fail
                            // does not throw.
                            CoroutineErrors.fail("You must call setGraph() before calling getGraph()")
                            return null
                        }
                        val node = iterator.next() as WebViewHost
                        val current = nodeLinks.currentDestination()
                    } while (!(node == current?.parent))
                }
                Unit
            }
            */
            // Kind 19 is left out (README): LazyDelegate, CarouselState2 and SingleDisposer are declared nowhere and their uses do not show enough to write them; nothing builds kind 19.
            19 -> Unit
            /*
            19 -> {
                val graphBuilder = first as LazyDelegate
                val navigator = second as CarouselState2
                LazyDelegate.bind(graphBuilder, navigator)
                SingleDisposer(navigator, 5)
            }
            */
            20 -> {
                val visible = first as State<*>
                EffectDisposer(visible, second, 13.toByte())
            }
            21 -> {
                val nodes = first as androidx.navigation.NavHostController
                val currentOwner = second as androidx.lifecycle.LifecycleOwner
                // The inlined NavController internals below (its lifecycle observer and owner) are
                // reached through the public setLifecycleOwner, which does the same owner check,
                // removal and addition.
                nodes.setLifecycleOwner(currentOwner)
                /*
                val nodes = first as ChannelRepository2
                val currentOwner = second as LifecycleHost
                val nodeLinks = nodes.nodeLinks
                val lifecycleEventObserver = nodeLinks.observer
                // Nothing changes when the owner is the same. Otherwise the observer is removed
                // from the old lifecycle before being added to the new one, so it is never
                // registered with both.
                if (currentOwner != nodeLinks.owner) {
                    val lifecycleOwner = nodeLinks.owner
                    if (lifecycleOwner != null) {
                        val lifecycle = lifecycleOwner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(lifecycleEventObserver)
                        }
                    }
                    nodeLinks.owner = currentOwner
                    currentOwner.lifecycle.addObserver(lifecycleEventObserver)
                }
                */
                DisposableHookResult(5.toByte())
            }
            // Kind 22 is left out (README): ProbeSource and ProbeSourceImpl are declared nowhere and their uses do not show enough to write them; nothing builds kind 22.
            22 -> Unit
            /*
            22 -> {
                val bookmark = first as Job
                val probe = second as ProbeSource
                val info = p as TimeDifference
                // The pending bookmark is cancelled before the probe is bound to the new time
                // difference.
                bookmark.cancel(null)
                (probe as ProbeSourceImpl).bind(info)
                Unit
            }
            */
            // Kind 23 is left out (README): calls an obfuscated member of compose runtime's internal changelist Operations; nothing builds kind 23.
            23 -> Unit
            /*
            23 -> Operations.fqgfJP0XvsUMBqsh4U(first as Operations, second as String, p)
            */
            // Kind 24 is left out (README): calls an obfuscated member of compose runtime's internal changelist Operations; nothing builds kind 24.
            24 -> Unit
            /*
            24 -> androidx.compose.runtime.composer.gapbuffer.changelist.Operations.fqgfJP0XvsUMBqsh4U(
                first as androidx.compose.runtime.composer.gapbuffer.changelist.Operations,
                second as String,
                p,
            )
            */
            // Kind 25 is left out (README): calls an obfuscated member of compose ui's internal PointerInteropFilter; nothing builds kind 25.
            25 -> Unit
            /*
            25 -> `PointerInteropFilter$pointerInputFilter$1`.rhX8YioBegr6AUv9Lo(
                first as `PointerInteropFilter$pointerInputFilter$1`,
                second as PointerInteropFilter,
                p as MotionEvent,
            )
            */
            26 -> {
                val backPressDispatcher = first as androidx.activity.compose.internal.BackHandlerDispatcherCompat
                val listenerEntry = second as androidx.activity.compose.internal.BackHandlerCompat
                // The handler is added here and passed with its dispatcher to the disposer so the
                // two can be paired again on dispose.
                backPressDispatcher.addHandler(listenerEntry)
                EffectDisposer(backPressDispatcher, listenerEntry, 15.toByte())
            }
            // Kind 27 is left out (README): DatabaseMigration2 (Room internals, nodeLinks.observeSave) is declared nowhere; nothing builds kind 27.
            27 -> Unit
            /*
            27 -> {
                val migration = first as DatabaseMigration2
                val region = second as Preference
                val connection = p as SQLiteConnection
                migration.nodeLinks.observeSave(connection, region)
                Unit
            }
            */
            28 -> {
                RadioFavouriteDaoImpl.insertOnConnection(
                    first as RadioFavouriteDaoImpl,
                    second as RadioFavouriteEntity,
                    p as SQLiteConnection,
                )
                Unit
            }
            else -> {
                val itemChangeInfo = first as ItemChangeInfo
                val mutableState = second as MutableState<*>
                EffectDisposer(itemChangeInfo, mutableState, 16.toByte())
            }
        }
    }
}

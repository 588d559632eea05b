package app.core

import android.content.Context
import android.hardware.input.InputManager
import android.view.MotionEvent
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.adaptive.UiMediaScopeImpl
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.input.pointer.`PointerInteropFilter$pointerInputFilter$1`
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
            0 -> {
                (first as MainDispatcher).handler.removeCallbacks(second as ActionRunnable)
                Unit
            }
            1 -> IndicatorLineNode.EygNpP5QQLZqvsQ7ZA(first as Path, second as IndicatorLineNode, p as ContentDrawScope)
            2 -> androidx.compose.animation.core.rhX8YioBegr6AUv9Lo(
                first as InfiniteTransition,
                second as InfiniteTransition.TransitionAnimationState<*, *>,
                p as DisposableEffectScope,
            )
            3 -> androidx.compose.foundation.lazy.grid.BKlRxusYMqJ3AAGzuF(
                first as LazyGridMeasuredLineProvider,
                second as LazyGridMeasuredItemProvider,
                p as Int,
            )
            4 -> LazySaveableStateHolder.Companion.fqgfJP0XvsUMBqsh4U(
                first as SaveableStateRegistry,
                second as SaveableStateHolder,
                p as Map<String, List<Any?>>,
            )
            5 -> {
                val navSourceToBackStackIndex = first as SnapshotStateMap<*, *>
                PairDisposer(navSourceToBackStackIndex, second, 3)
            }
            6 -> {
                val radioViewModel = first as RadioPlaybackManager
                val equalizerViewModel = second as AudioEffectHost
                // Radio playback is stopped before the "start" listener is registered.
                radioViewModel.stopPlayback()
                AudioEffectHost.registerListener("start", AudioEffectListener(equalizerViewModel, 1))
                SingleDisposer(equalizerViewModel, 4)
            }
            7 -> {
                val snapshotStateMap = first as SnapshotStateMap<*, *>
                val playbackViewModel = second as TrackEntry
                val scope = p as DisposableEffectScope
                PairDisposer(snapshotStateMap, playbackViewModel, scope)
            }
            // Focuses the requester at index when there is one, otherwise firstFocusable. A null
            // index, a null lookup result or a throwing requestFocus all lead to the fallback.
            8 -> {
                val entries = first as List<*>
                val firstFocusable = second as FocusRequester
                val index = p as Int?
                val target = if (index != null) {
                    ListLookup.getOrNull(index, entries) as FocusRequester?
                } else {
                    null
                }
                if (target != null) {
                    // The exception is kept as a FailureResult rather than rethrown, so a failed
                    // focus request still reaches the fallback below.
                    val outcome: Any? = try {
                        target.requestFocus()
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                    // Only a request that completed without throwing skips the fallback.
                    if (outcome !is FailureResult) {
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
                PairDisposer(applicationContext, componentCallbacks, 9)
            }
            10 -> androidx.compose.ui.adaptive.BKlRxusYMqJ3AAGzuF(
                first as InputManager,
                second as UiMediaScopeImpl,
                p as DisposableEffectScope,
            )
            11 -> androidx.compose.ui.adaptive.rhX8YioBegr6AUv9Lo(
                first as View,
                second as UiMediaScopeImpl,
                p as DisposableEffectScope,
            )
            12 -> androidx.compose.ui.adaptive.EygNpP5QQLZqvsQ7ZA(
                first as Context,
                second as UiMediaScopeImpl,
                p as DisposableEffectScope,
            )
            13 -> androidx.compose.material3.F4ACvKDjsudDhhcVel(
                first as SheetState,
                second as Animatable<*, *>,
                p as GraphicsLayerScope,
            )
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
                PairDisposer(exoPlayer, palyerListener, 12)
            }
            15 -> {
                val musicService = first as MutableState<*>
                val realPlaybackPosition = second as MutableLongState
                val line = p as LyricLine
                val value = musicService.value as MusicPlaybackService?
                if (value != null) {
                    value.seekTo(line.timestamp)
                }
                // The position is updated even when no service is bound, so the tapped line still
                // becomes current.
                realPlaybackPosition.longValue = line.timestamp
                Unit
            }
            // Maps the pointer x to a fraction of the panel width. For example, x = 150 on a
            // 600-wide panel gives 0.25, and positions outside the panel clamp to 0 or 1.
            16 -> {
                val panelScope = first as PointerInputScope
                val transform = second as Function1<Any?, Any?>
                val x = (p as Offset).x
                transform.invoke(RangeMath.clamp(x / panelScope.size.width, 0.0f, 1.0f))
                Unit
            }
            17 -> {
                val viewModel = first as MusicViewModel
                val callback = second as Function1<Any?, Any?>
                val song = p as PlaylistSong
                viewModel.enqueueAdjacent(song.id, CallbackWrapper(callback, 24))
                Unit
            }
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
            19 -> {
                val graphBuilder = first as LazyDelegate
                val navigator = second as CarouselState2
                LazyDelegate.bind(graphBuilder, navigator)
                SingleDisposer(navigator, 5)
            }
            20 -> {
                val visible = first as State<*>
                PairDisposer(visible, second, 13)
            }
            21 -> {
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
                EmptyDisposer(5)
            }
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
            23 -> Operations.fqgfJP0XvsUMBqsh4U(first as Operations, second as String, p)
            24 -> androidx.compose.runtime.composer.gapbuffer.changelist.Operations.fqgfJP0XvsUMBqsh4U(
                first as androidx.compose.runtime.composer.gapbuffer.changelist.Operations,
                second as String,
                p,
            )
            25 -> `PointerInteropFilter$pointerInputFilter$1`.rhX8YioBegr6AUv9Lo(
                first as `PointerInteropFilter$pointerInputFilter$1`,
                second as PointerInteropFilter,
                p as MotionEvent,
            )
            26 -> {
                val backPressDispatcher = first as BackPressDispatcher
                val listenerEntry = second as ListenerEntry
                // The handler is added here and passed with its dispatcher to the disposer so the
                // two can be paired again on dispose.
                backPressDispatcher.addHandler(listenerEntry)
                PairDisposer(backPressDispatcher, listenerEntry, 15)
            }
            27 -> {
                val migration = first as DatabaseMigration2
                val region = second as Preference
                val connection = p as SQLiteConnection
                migration.nodeLinks.observeSave(connection, region)
                Unit
            }
            28 -> {
                RadioFavouriteDaoImpl.collector(
                    first as RadioFavouriteDaoImpl,
                    second as RadioFavourite,
                    p as SQLiteConnection,
                )
                Unit
            }
            else -> {
                val itemChangeInfo = first as ItemChangeInfo
                val mutableState = second as MutableState<*>
                PairDisposer(itemChangeInfo, mutableState, 16)
            }
        }
    }
}

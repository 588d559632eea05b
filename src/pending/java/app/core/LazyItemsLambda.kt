package app.core

import android.os.Build
import android.os.Trace
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import java.lang.reflect.Method

/**
 * Shared one-argument lambda; [tag] selects which body runs with the captured
 * [arg0], [arg1], [arg2] and [enabled] values.
 */
class LazyItemsLambda : Function1<Any?, Any?> {
    val arg0: Any?
    val enabled: Boolean
    val arg1: Any?
    val arg2: Any?

    constructor(arg0: Any?, enabled: Boolean, arg1: Any?, arg2: Any?, tag: Byte) {
        this.tag = tag
        this.arg0 = arg0
        this.enabled = enabled
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs, with
     * enabled passed fourth here instead of second.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, enabled: Boolean, tag: Byte) {
        this.tag = tag
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.enabled = enabled
    }

    val tag: Byte

    override fun invoke(scope: Any?): Any? {
        // The tag decides what scope must be. It is a LazyGridScope for 0, a ContentDrawScope for
        // 1, a LazyListScope for 2 and 3, and a GraphicsLayerScope for 4. Any other tag takes a
        // nullable Throwable. A scope or argument of the wrong type throws ClassCastException.
        when (tag.toInt()) {
            0 -> {
                val state = arg0 as State<*>
                val itemHandler = arg1 as Function1<Any?, Any?>
                val map = arg2 as Map<*, *>
                val lazyGridScope = scope as LazyGridScope
                // state.value is read again below for showFooter. Each read sees the value current
                // at that moment.
                val albums = (state.value as PlaybackState2).albums
                val keyFactory = ComposeLambda12(0)
                lazyGridScope.items(
                    count = albums.size,
                    key = ItemKeyLambda(keyFactory, albums, 0),
                    span = null,
                    contentType = ListGetter(albums, 1) as (Int) -> Any?,
                    itemContent = composableLambdaInstance(
                        -1942245546, true,
                        GridItemContent(albums, itemHandler, map, enabled, 0)
                    ) as @Composable LazyGridItemScope.(Int) -> Unit
                )
                // The footer item is added after all album items, and only when showFooter is set.
                if ((state.value as PlaybackState2).showFooter) {
                    lazyGridScope.item(content = ContentLambdas.contentLambda as @Composable LazyGridItemScope.() -> Unit)
                }
                return Unit
            }
            1 -> {
                // Kind 1 is left out (README): private selection-handle draw lambda of foundation's AndroidSelectionHandles (no public member reaches it); nothing builds kind 1.
                /*
                val nodeFactory = arg0 as Function0<Any?>
                val imageBitmap = arg1 as ImageBitmap
                val colorFilter = arg2 as ColorFilter?
                val drawScope = scope as ContentDrawScope
                return AndroidSelectionHandles_androidKt.ZVZCp1erxFFIMsqYzk(
                    nodeFactory, enabled, imageBitmap, colorFilter, drawScope
                )
                */
                return Unit
            }
            2 -> {
                val playbackState = arg0 as PlaybackState2
                val itemHandler = arg1 as Function1<Any?, Any?>
                val map = arg2 as Map<*, *>
                val lazyListScope = scope as LazyListScope
                val playlists = playbackState.playlists
                val keyFactory = RadioPlayerRoute(0)
                lazyListScope.items(
                    playlists.size,
                    ItemKeyLambda(keyFactory, playlists, 25),
                    ListGetter(playlists, 4),
                    composableLambdaInstance(
                        802480018, true,
                        LazyItemContent(playlists, playbackState, itemHandler, map, enabled, 1)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            3 -> {
                val playbackState = arg0 as PlaybackState2
                val songActions = arg1 as Function3<Any?, Any?, Any?, Any?>
                val map = arg2 as Map<*, *>
                val lazyListScope = scope as LazyListScope
                // At most the first 20 songs are shown
                val songs = (playbackState.songs as Iterable<*>).take(20)
                val keyFactory = RadioPlayerRoute(1)
                // The item count is at most 20. For example, 35 songs produce 20 items and 8 songs
                // produce 8.
                lazyListScope.items(
                    songs.size,
                    ItemKeyLambda(keyFactory, songs, 26),
                    ListGetter(songs, 5),
                    composableLambdaInstance(
                        802480018, true,
                        LazyItemContent(songs, songActions, playbackState, map, enabled, 2)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            4 -> {
                // Kind 4 is left out (README): ModalWideNavigationRailState and RailPredictiveBackState are internal to material3 (private rail graphics-layer lambda); nothing builds kind 4.
                /*
                val animatable = arg0 as Animatable<*, *>
                val railState = arg1 as ModalWideNavigationRailState
                val predictiveBackState = arg2 as RailPredictiveBackState
                val graphicsLayerScope = scope as GraphicsLayerScope
                return WideNavigationRailKt.SBuWJ6hkhjgiyaRKjM(
                    animatable, railState, predictiveBackState, enabled, graphicsLayerScope
                )
                */
                return Unit
            }
            else -> {
                // The default kind is left out (README): WorkManager worker-run internals (WorkerWrapper / foreground bookkeeping and its async-trace helper are package-private or internal); nothing builds it.
                /*
                // Every tag other than 0 to 4 lands here. In that case scope is the failure cause,
                // or null.
                val workerHolder = arg0 as ListenableWorkerHolder
                val traceName = arg1 as String?
                val foregroundEntry = arg2 as ForegroundEntry
                val throwable = scope as Throwable?
                if (throwable is CodedCancellationException) {
                    workerHolder.stop(throwable.code)
                }
                // The async trace section is ended only when enabled is true and a section name
                // was given. Otherwise only the stop above can happen.
                if (enabled && traceName != null) {
                    val tracer = foregroundEntry.config.tracer
                    // The cookie identifies which async section ends. It comes from the entry
                    // key's hash code.
                    val cookie = foregroundEntry.key.hashCode()
                    if (Build.VERSION.SDK_INT >= 29) {
                        TraceApi29.endAsyncSection(cookie, AsyncTraceHelper.toSectionName(traceName))
                    } else {
                        val sectionName = AsyncTraceHelper.toSectionName(traceName)
                        try {
                            // Trace.asyncTraceEnd is hidden before API 29, so it is looked up once and cached
                            var method: Method? = AsyncTraceHelper.asyncTraceEndMethod
                            // The lookup runs only while nothing is cached. If getMethod throws,
                            // nothing is stored, so the next call tries again.
                            if (method == null) {
                                val parameterTypes = arrayOf<Class<*>?>(
                                    Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType
                                )
                                method = Trace::class.java.getMethod("asyncTraceEnd", *parameterTypes)
                                AsyncTraceHelper.asyncTraceEndMethod = method
                            }
                            method!!.invoke(null, AsyncTraceHelper.traceTag, sectionName, cookie)
                        } catch (e: Exception) {
                            AsyncTraceHelper.handleReflectionError(e)
                        }
                    }
                }
                return Unit
                */
                return Unit
            }
        }
    }
}

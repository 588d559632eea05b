/*
 * Packs many small coroutine bodies into one SuspendLambda, and the byte kind chooses which body
 * create, invoke and invokeSuspend run. A caller builds an instance through the constructor that
 * fits its captured values. The coroutine machinery then calls invoke, which gets a fresh copy
 * bound to the new completion and starts it with invokeSuspend. Most bodies run in two passes: the
 * first reads first and second, sets tail and makes one suspending call with the instance itself
 * as continuation. A later resume re-enters invokeSuspend, sees tail set and only unwraps the
 * delivered result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(com.bumptech.glide.integration.ktx.ExperimentGlideFlows::class, com.bumptech.glide.integration.ktx.InternalGlideApi::class)

package shared

import ads_mobile_sdk.ErrorInfo
import ads_mobile_sdk.ShowError
import ads_mobile_sdk.iy0
import app.core.BranchingSuspendLambda
import app.core.CarIconLoader
import app.core.CategoryScreen
import app.core.ChannelInfo
import app.core.ChannelItem
import app.core.ChannelGroup
import app.core.PlaybackStateCollector
import kotlin.createFailure
import app.core.AutoQueueScreen
import app.core.Errors
import app.core.QueueEntry
import app.core.EventDetail
import app.core.LiveTvState
import app.core.LiveTvViewModel
import app.core.EventPlayerUiState
import app.core.StreamSelectionViewModel
import app.core.resultExceptionOrNull
import app.core.userErrorMessage
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.core.VodItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.core.Data
import app.core.ImageRequestTarget
import com.bumptech.glide.integration.ktx.AsyncGlideSize
import com.bumptech.glide.integration.ktx.Size
import com.bumptech.glide.request.target.SizeReadyCallback
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlin.jvm.internal.Ref
import androidx.work.Constraints
import androidx.work.impl.constraints.controllers.ConstraintController
import ads_mobile_sdk.of3
import android.content.Context
import androidx.car.app.model.CarIcon
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.gms.ads.AdError
import cv.tvplus.service.AutoMediaService
import cv.tvplus.service.GeoLocationService
import cv.tvplus.ui.viewmodel.HomeViewModel
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CancellationException

/**
 * Suspend lambda body shared by several call sites. [kind] selects the body that runs,
 * [first] and [second] hold its captured values and [tail] records that the body has
 * already suspended once (the last body keeps its captured flag there instead).
 */
class SignalCollector : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chosen at construction and copied unchanged by createCollector. Values 0 to 28 have their
     * own branches in invokeSuspend. Any other value, such as the 29 set by the four-argument
     * constructor, reaches the else branches of createCollector, invoke and invokeSuspend.
     */
    @JvmField
    val kind: Byte

    /**
     * First captured value. For kinds 9, 13, 14, 19, 22 and 23, createCollector stores the
     * coroutine's receiver here instead. Kind 19 clears it once the receiver is handed to its
     * collector, and kind 16 overwrites it with its completion flag so the flag survives a
     * suspension. For the fallback kind it holds the text that is checked against null.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second captured value. Kind 3 keeps its coroutine scope here and clears it before
     * suspending. Kind 4 keeps its StateSource here while the service sits in first.
     */
    @JvmField
    var second: Any? = null

    /**
     * False until a body starts its suspending call; on resume, invokeSuspend sees true and takes
     * the branch that only unwraps the result. For the fallback kind it is not a progress marker
     * but the flag passed to the four-argument constructor, which createCollector copies across.
     */
    @JvmField
    var tail = false

    /**
     * General form used by most kinds: both captured values are stored as given, and the kind
     * decides how they are cast back when the body runs. The arity 2 passed to SuspendLambda
     * matches the receiver plus continuation taken by invoke.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Used by kinds whose first value is the coroutine receiver, which is not known until
     * createCollector fills first after construction. Kind 16 also uses it and leaves first empty
     * until it stores its flag.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.second = second
    }

    /**
     * Kind 4 only. The parameters arrive as source then service but are stored crosswise, source
     * in second and service in first. createCollector passes them back in the same parameter
     * order, so a copy keeps the same layout.
     */
    constructor(source: StateSource?, service: AutoMediaService?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 4
        this.second = source
        this.first = service
    }

    /**
     * Kind 3 only; second stays null here, and createCollector fills it with the coroutine scope
     * after construction.
     */
    constructor(service: AutoMediaService?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 3
        this.first = service
    }

    /**
     * Fallback kind 29. The flag is kept in tail, which the fallback body reads as data, so this
     * kind never uses tail to mark a suspension.
     */
    constructor(flag: Boolean, text: String?, state: MutableState<*>?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 29
        this.tail = flag
        this.first = text
        this.second = state
    }

    /**
     * Called when a lambda with a receiver is started. It returns a new instance, so the tail flag
     * and field changes of one run never leak into another launch of the same lambda.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createCollector(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Rebuilds an instance of the same kind from the captured fields with the new completion. Only
     * kinds 3, 9, 13, 14, 19, 22 and 23 keep the receiver value, storing it after construction;
     * every other kind drops it. For example, a kind 3 instance holding service S, created with
     * scope X, yields a new kind 3 instance with first S, second X and tail false.
     */
    private fun createCollector(value: Any?, completion: Continuation<Any?>): SignalCollector {
        when (kind.toInt()) {
            0 -> return SignalCollector(first as AutoMediaService?, second as Int?, completion, 0.toByte())
            1 -> return SignalCollector(first as of3?, second as AdError?, completion, 1.toByte())
            2 -> return SignalCollector(first as iy0?, second as String?, completion, 2.toByte())
            3 -> {
                val collector = SignalCollector(first as AutoMediaService?, completion)
                collector.second = value
                return collector
            }

            // Passing second before first restores the crosswise layout set up by the kind 4
            // constructor, so the copy still has the source in second and the service in first.
            4 -> return SignalCollector(second as StateSource?, first as AutoMediaService?, completion)
            5 -> return SignalCollector(first as AutoQueueScreen?, second as QueueEntry?, completion, 5.toByte())
            6 -> return SignalCollector(first as AutoQueueScreen?, second as ArrayList<*>?, completion, 6.toByte())
            7 -> return SignalCollector(first as CategoryScreen?, second as ChannelItem?, completion, 7.toByte())
            8 -> return SignalCollector(first as CategoryScreen?, second as ArrayList<*>?, completion, 8.toByte())
            9 -> {
                val collector = SignalCollector(second as ConstraintController?, completion, 9.toByte())
                collector.first = value
                return collector
            }

            10 -> return SignalCollector(first as Context?, second as ChannelInfo?, completion, 10.toByte())
            11 -> return SignalCollector(first as RequestHandler?, second, completion, 11.toByte())
            12 -> return SignalCollector(first as Animatable<*, *>?, second as Function0<*>?, completion, 12.toByte())
            13 -> {
                val collector = SignalCollector(second as Function2<Any?, Any?, Any?>?, completion, 13.toByte())
                collector.first = value
                return collector
            }

            14 -> {
                val collector = SignalCollector(second as Function2<Any?, Any?, Any?>?, completion, 14.toByte())
                collector.first = value
                return collector
            }

            15 -> return SignalCollector(first as Flow<Any?>?, second as FlowCollector<Any?>?, completion, 15.toByte())
            16 -> return SignalCollector(second as ProgressTask?, completion, 16.toByte())
            17 -> return SignalCollector(first as Function2<Any?, Any?, Any?>?, second, completion, 17.toByte())
            18 -> return SignalCollector(first as Function2<Any?, Any?, Any?>?, second as Data<*>?, completion, 18.toByte())
            19 -> {
                val collector = SignalCollector(second as EventReceiver?, completion, 19.toByte())
                collector.first = value
                return collector
            }

            20 -> return SignalCollector(first as ArrayList<*>?, second as CompletableDeferred<Any?>?, completion, 20.toByte())
            21 -> return SignalCollector(first as StreamSelectionViewModel?, second as String?, completion, 21.toByte())
            22 -> {
                val collector = SignalCollector(second as MutableStateFlow<Any?>?, completion, 22.toByte())
                collector.first = value
                return collector
            }

            23 -> {
                val collector = SignalCollector(second as ImageRequestTarget?, completion, 23.toByte())
                collector.first = value
                return collector
            }

            24 -> return SignalCollector(first as GeoLocationService?, second as String?, completion, 24.toByte())
            25 -> return SignalCollector(first as HomeViewModel?, second as VodUiState?, completion, 25.toByte())
            26 -> return SignalCollector(first as List<*>?, second as List<*>?, completion, 26.toByte())
            27 -> return SignalCollector(first as LiveTvViewModel?, second as String?, completion, 27.toByte())
            28 -> return SignalCollector(first as ExoPlayer?, second as MutableState<*>?, completion, 28.toByte())
            else -> return SignalCollector(tail, first as String?, second as MutableState<*>?, completion)
        }
    }

    /**
     * Entry used when the lambda is started. It builds a fresh copy through create (or directly
     * for kinds 1 and 2) and runs its first pass with Result.success(Unit), since nothing is being
     * resumed yet. It returns either the body's result or COROUTINE_SUSPENDED, which tells the
     * caller the completion will be resumed later.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val done: Any = Unit
        when (kind.toInt()) {
            // Kinds 1 and 2 build the copy by hand with the same casts createCollector would use,
            // so the outcome matches going through create.
            1 -> {
                value as CoroutineScope?
                val completion = continuation as Continuation<Any?>?
                return SignalCollector(first as of3?, second as AdError?, completion, 1.toByte()).invokeSuspend(Result.success(done))
            }

            2 -> {
                value as CoroutineScope?
                val completion = continuation as Continuation<Any?>?
                return SignalCollector(first as iy0?, second as String?, completion, 2.toByte()).invokeSuspend(Result.success(done))
            }

            // These bodies collect flows and either suspend or throw KotlinNothingValueException
            // on a normal return. Reporting COROUTINE_SUSPENDED whatever the first pass returned
            // therefore matches what they do.
            3, 4, 19 -> {
                (create(value as CoroutineScope?, continuation as Continuation<Any?>) as SignalCollector).invokeSuspend(Result.success(done))
                return suspended
            }

            // Here the receiver is a ProducerScope, which the bodies of these kinds either send
            // values to or hand to a block.
            9, 13, 22 -> return (create(value as ProducerScope<*>?, continuation as Continuation<Any?>) as SignalCollector)
                .invokeSuspend(Result.success(done))

            // Kind 14 runs its block with a FlowCollector receiver rather than a coroutine scope.
            14 -> return (create(value as FlowCollector<*>?, continuation as Continuation<Any?>) as SignalCollector)
                .invokeSuspend(Result.success(done))

            in 0..28 -> return (create(value as CoroutineScope?, continuation as Continuation<Any?>) as SignalCollector)
                .invokeSuspend(Result.success(done))

            else -> {
                (create(value as CoroutineScope?, continuation as Continuation<Any?>) as SignalCollector).invokeSuspend(Result.success(done))
                // The fallback body never suspends, so the caller always gets Unit once it has
                // run.
                return done
            }
        }
    }

    /**
     * Called for the first pass and again on each resume. getOrNull supplies the value used by the
     * resume branches. getOrThrow rethrows a delivered failure, so an exception from the awaited
     * call surfaces inside the body, where some kinds catch it.
     */
    override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        val result: Any? = resultBox.getOrNull()
        val suspended: Any = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kind 0 fetches one page of channels from the service's apiService. Its result is
            // whatever getChannels returns: directly when the call completes without suspending,
            // or as the resumed value returned from the tail branch.
            0 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                    return result
                }
                resultBox.getOrThrow()
                val api = (first as AutoMediaService).apiService
                // A null page falls back to 1, so a caller passing null gets getChannels(1) and
                // one passing 3 gets getChannels(3).
                val page = second as Int?
                tail = true
                return (suspend { api.getChannels(page ?: 1) }).startCoroutineUninterceptedOrReturn(this)
            }

            // Kind 1 copies the AdError's code, message and domain into an ErrorInfo inside a
            // ShowError with code 4 and a fixed message. It hands that error on and then returns
            // Unit.
            1 -> {
                val done: Any = Unit
                val adError = second as AdError
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    val callback = (first as of3).c
                    val error = ShowError(
                        4,
                        "Error occurred to show a mediation Ad.",
                        ErrorInfo(
                            adError.code,
                            adError.message,
                            adError.domain
                        )
                    )
                    tail = true
                    // The error goes to a of the c field on the of3 held in first, with this
                    // instance as continuation. Unit is returned whether that call completed at
                    // once or after a resume.
                    if (callback.a(error, this) === suspended) return suspended
                }
                return done
            }

            // Kind 2 reads the a and b fields of the iy0 held in first and calls send on a with b
            // and the string in second. It returns Unit once that call has finished.
            2 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    val adLoader = first as iy0
                    val sink = adLoader.a
                    val key = adLoader.b
                    val value = second as String?
                    tail = true
                    if (sink.send(key, value, this) === suspended) return suspended
                }
                return Unit
            }

            // Kind 3 collects GlobalEvents.events into a PlaybackStateCollector built with variant
            // 0, the service and the coroutine scope. Its first pass always returns
            // COROUTINE_SUSPENDED. A resume that delivers a normal value ends in
            // KotlinNothingValueException, because the collection is not expected to return.
            3 -> {
                val scope = second as CoroutineScope?
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        resultBox.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    return null
                }
                resultBox.getOrThrow()
                val events = GlobalEvents.events
                val collector = PlaybackStateCollector(first as AutoMediaService?, scope, 0.toByte())
                // The scope now lives in the collector, so the field is cleared before the long
                // suspension and this instance stops holding it.
                second = null
                tail = true
                (suspend { events.collect(collector) }).startCoroutineUninterceptedOrReturn(this)
                return suspended
            }

            // Kind 4 collects the StateSource's flow into a PlaybackStateCollector built with
            // variant 1, the service and the source. Like kind 3, it treats a normal end of the
            // collection as impossible and throws KotlinNothingValueException, so it only ends
            // through a failure such as cancellation.
            4 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    val source = second as StateSource
                    val holder = source.flow
                    val collector = PlaybackStateCollector(first as AutoMediaService?, source, 1.toByte())
                    tail = true
                    if ((suspend { holder.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                throw KotlinNothingValueException()
                return null
            }

            // Kind 5 loads a queue entry's artwork as a CarIcon. A null or blank artworkUrl skips
            // loading and gives null without suspending; otherwise CarIconLoader runs on
            // Dispatchers.IO. The result pairs the entry's mediaId with the icon, or is null when
            // no icon came back.
            5 -> {
                val item = second as QueueEntry
                val loaded: Any?
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                    loaded = result
                } else {
                    resultBox.getOrThrow()
                    val carContext = (first as AutoQueueScreen).carContext
                    val artworkUrl = item.artworkUrl
                    tail = true
                    if (artworkUrl != null && !artworkUrl.isBlank()) {
                        Dispatchers.Default
                        loaded = (suspend { withContext(Dispatchers.IO, CarIconLoader(carContext, artworkUrl, 192, null) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    } else {
                        loaded = null
                    }
                    if (loaded === suspended) return suspended
                }
                // Both paths meet here: the first pass when no load was needed or the load
                // finished without suspending, and the resume branch carrying the loaded icon.
                val icon = loaded as CarIcon?
                return if (icon != null) Pair(item.mediaId, icon) else null
            }

            // Kind 6 loads icons for a list of queue entries through IconBatchLoader variant 0
            // inside coroutineScope. That call returns only after every child it starts has
            // finished, and a failing child cancels the rest. The returned map is added to the
            // screen's iconCache.
            6 -> {
                val screen = first as AutoQueueScreen
                val loaded: Any?
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                    loaded = result
                } else {
                    resultBox.getOrThrow()
                    val loader = IconBatchLoader(second as ArrayList<*>?, screen, null, 0.toByte())
                    tail = true
                    loaded = (suspend { coroutineScope(loader as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    if (loaded === suspended) return suspended
                }
                val map = loaded as Map<*, *>
                if (map.isNotEmpty()) {
                    // Map addition keeps existing keys and lets new entries win on a clash: a
                    // cache of {a=x} plus {a=y, b=z} gives {a=y, b=z}. An empty map leaves the
                    // cache untouched and skips invalidate, so the screen is not redrawn
                    // needlessly.
                    screen.iconCache = screen.iconCache + (map as Map<Any?, Any?>)
                    screen.invalidate()
                }
                return Unit
            }

            // Kind 7 works like kind 5 for a category channel: it loads the item's logoUrl and
            // pairs the icon with the item's title instead of a mediaId. It returns null when the
            // URL is null or blank or no icon results.
            7 -> {
                val item = second as ChannelItem
                val screen = first as CategoryScreen
                val loaded: Any?
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                    loaded = result
                } else {
                    resultBox.getOrThrow()
                    val carContext = screen.carContext
                    val artworkUrl = item.logoUrl
                    tail = true
                    if (artworkUrl != null && !artworkUrl.isBlank()) {
                        Dispatchers.Default
                        loaded = (suspend { withContext(Dispatchers.IO, CarIconLoader(carContext, artworkUrl, 192, null) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    } else {
                        loaded = null
                    }
                    if (loaded === suspended) return suspended
                }
                val icon = loaded as CarIcon?
                return if (icon != null) Pair(item.title, icon) else null
            }

            // Kind 8 uses IconBatchLoader variant 6 for a category's channel list. Unlike kind 6,
            // it replaces iconMap with the new map rather than merging, so icons from earlier
            // loads are dropped once a non-empty map arrives. An empty map keeps the old one.
            8 -> {
                val screen = first as CategoryScreen
                val loaded: Any?
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                    loaded = result
                } else {
                    resultBox.getOrThrow()
                    val loader = IconBatchLoader(second as ArrayList<*>?, screen, null, 6.toByte())
                    tail = true
                    loaded = (suspend { coroutineScope(loader as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    if (loaded === suspended) return suspended
                }
                val map = loaded as Map<*, *>
                if (map.isNotEmpty()) {
                    screen.iconMap = map
                    screen.invalidate()
                }
                return Unit
            }

            // Kind 9 connects a ConstraintController to the producer scope that createCollector
            // stored in first, so every state the tracking flow emits is sent to that channel.
            9 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    val scope = first as ProducerScope<Any?>?
                    val controller = second as ConstraintController
                    // The controller's own tracking flow does what this body did by hand: under the
                    // tracker's lock it adds a listener, and adding the first listener reads the
                    // current state and starts tracking. Each newly added listener then gets the
                    // current state at once, and the listener is removed when the channel closes.
                    tail = true
                    if ((suspend { controller.track(Constraints.NONE).collect { scope!!.send(it) } }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                // Reached only after the tracking collection ends, either at once or through the
                // resume branch.
                return Unit
            }

            // Kind 10 loads a channel's logo as a CarIcon for the given context and returns the
            // icon itself, or null for a null or blank logoUrl. The first pass returns the
            // loader's result directly: the icon, null or COROUTINE_SUSPENDED. After a suspension,
            // the tail branch returns the resumed icon.
            10 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                    return result
                }
                resultBox.getOrThrow()
                val context = first as Context?
                val logoUrl = (second as ChannelInfo).logoUrl
                tail = true
                val loaded: Any?
                if (logoUrl != null && !logoUrl.isBlank()) {
                    Dispatchers.Default
                    loaded = (suspend { withContext(Dispatchers.IO, CarIconLoader(context, logoUrl, 192, null) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                } else {
                    loaded = null
                }
                return loaded
            }

            // Kind 11 passes second to the RequestHandler's handle and returns Unit after it
            // finishes; whatever handle returns is discarded.
            11 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    val handler = first as RequestHandler
                    val request = second
                    tail = true
                    if ((suspend { handler.handle(request) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                return Unit
            }

            // Kind 12 animates a Float Animatable to 0 over 5000 ms with linear easing, and only
            // then invokes the callback in second. If the animation is interrupted, getOrThrow
            // rethrows its failure on resume, so the callback runs only after an animation that
            // finished.
            12 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    val animatable = first as Animatable<*, *>?
                    val target = 0.0f
                    val spec: TweenSpec<Float> = tween(durationMillis = 5000, delayMillis = 0, easing = LinearEasing)
                    tail = true
                    if ((suspend { (animatable as Animatable<Float, *>).animateTo(target, spec) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                (second as Function0<*>).invoke()
                return Unit
            }

            // Kind 13 runs a suspending block with the producer scope as its receiver, using this
            // instance as the block's continuation.
            13 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    val scope = first as ProducerScope<Any?>?
                    val block = second as Function2<Any?, Any?, Any?>
                    tail = true
                    if (block.invoke(scope, this) === suspended) return suspended
                }
                return Unit
            }

            // Kind 14 is the same as kind 13 for a block whose receiver is a FlowCollector.
            14 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    val scope = first as FlowCollector<Any?>?
                    val block = second as Function2<Any?, Any?, Any?>
                    tail = true
                    if (block.invoke(scope, this) === suspended) return suspended
                }
                return Unit
            }

            // Kind 15 collects the upstream flow in first into the collector in second; a null
            // collector fails with NullPointerException as collection starts.
            15 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    val upstream = first as Flow<Any?>
                    val collector = second as FlowCollector<Any?>?
                    tail = true
                    if ((suspend { upstream.collect(collector!!) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                return Unit
            }

            // Kind 16 returns Unit at once unless the task is enabled. Otherwise it hands the
            // task's action a flow over the progress channel. After the action returns, it checks
            // that the flow was collected to its end.
            16 -> {
                val task = second as ProgressTask
                val flag: Ref.BooleanRef
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Locals do not survive a suspension, so the flag stored in first on the first
                    // pass is read back here.
                    flag = first as Ref.BooleanRef
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    if (!task.isEnabled()) return Unit
                    flag = Ref.BooleanRef()
                    val action = task.action as Function2<Any?, Any?, Any?>
                    val progress = task.progress as ReceiveChannel<Any?>
                    // The progress channel is consumed as a flow, and its completion sets the flag.
                    val progressFlow = progress.consumeAsFlow()
                    val observed = progressFlow.onCompletion { flag.element = true }
                    first = flag
                    tail = true
                    // The action receives the observed flow, with this instance as continuation.
                    // onCompletion fires when a collection of that flow ends, whether by
                    // completing, failing or being cancelled.
                    if (action.invoke(observed, this) === suspended) return suspended
                }
                // An action that never collects the flow leaves the flag false and ends in this
                // failure instead of Unit.
                if (!flag.element) {
                    Errors.fail("You must collect the progress flow")
                    return null
                }
                return Unit
            }

            // Kind 17 calls a two-argument suspending function with the argument in second and
            // this instance as continuation. Its value or COROUTINE_SUSPENDED is returned as is,
            // and a later resume returns the resumed value, so this body yields exactly what the
            // function yields.
            17 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                    return result
                }
                resultBox.getOrThrow()
                val function = first as Function2<Any?, Any?, Any?>
                val argument = second
                tail = true
                return function.invoke(argument, this)
            }

            18 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                    return result
                }
                resultBox.getOrThrow()
                val function = first as Function2<Any?, Any?, Any?>
                val argument = (second as Data<*>).value
                tail = true
                // As in kind 17, except that the argument is first unwrapped from the Data holder.
                return function.invoke(argument, this)
            }

            // Kind 19 collects GlobalStates.updates into an EventCollector built from the scope
            // and the EventReceiver. The scope is handed over and first cleared before collection.
            // As in kind 3, a normal end of the collection leads to KotlinNothingValueException.
            19 -> {
                val scope = first as CoroutineScope?
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    val updates = GlobalStates.updates
                    val collector = EventCollector(scope, second as EventReceiver?)
                    first = null
                    tail = true
                    if ((suspend { updates.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                throw KotlinNothingValueException()
                return null
            }

            // Kind 20 waits until every Deferred in the list has completed, then completes the
            // CompletableDeferred in second with null. An empty list completes it without waiting.
            // If any Deferred fails, awaitAll fails and getOrThrow rethrows on resume, so this
            // body does not complete the CompletableDeferred.
            20 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    val jobs = first as ArrayList<*>?
                    tail = true
                    if ((suspend { (jobs as List<Deferred<Any?>>).awaitAll() }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                (second as CompletableDeferred<Any?>).complete(null)
                return Unit
            }

            // Kind 21 loads one event's details for the player. It first marks the state, runs the
            // repository fetch, and then handles three outcomes. A plain EventDetail is logged and
            // handed to handleEventDetail. A failed result stores its message, or "Failed to load
            // event details" when that is null. Any exception thrown on the way stores the text
            // from userErrorMessage.
            21 -> {
                val eventId = second as String?
                val viewModel = first as StreamSelectionViewModel
                val state = viewModel.uiState as MutableStateFlow<Any?>
                var outcome: Any? = null
                var failure: Exception? = null
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // CancellationException is rethrown on every path, so cancelling the coroutine
                    // is never turned into an error message in the state.
                    try {
                        resultBox.getOrThrow()
                        outcome = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    resultBox.getOrThrow()
                    // A copy with true as its first flag is published before the fetch starts; the
                    // failure endings below publish copies with that flag false again.
                    val loading = EventPlayerUiState.`copy$default`(
                        state.value as EventPlayerUiState?,
                        true, null, null, null, null, false, 46
                    )
                    state.value = loading
                    try {
                        val repository = viewModel.repository
                        tail = true
                        // A null eventId throws NullPointerException here, which the catch below
                        // turns into the generic error state.
                        outcome = (suspend { repository.fetchEventDetail(eventId!!) }).startCoroutineUninterceptedOrReturn(this)
                        if (outcome === suspended) return suspended
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // A non-null exception from resultExceptionOrNull marks the outcome as
                        // failed; otherwise the outcome is used as an EventDetail.
                        val error = resultExceptionOrNull(outcome)
                        if (error == null) {
                            val event = outcome as EventDetail
                            event.name
                            viewModel.analytics.logLiveEventPlay(eventId, event.name)
                            viewModel.handleEventDetail(event)
                        } else {
                            val current = state.value as EventPlayerUiState?
                            val message = error.message
                            val failed = EventPlayerUiState.`copy$default`(
                                current, false, null, null, null,
                                message ?: "Failed to load event details", false, 46
                            )
                            state.value = failed
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Reached by exceptions from the fetch itself and from handling its outcome,
                // including a failing analytics call or handleEventDetail.
                if (failure != null) {
                    val failed = EventPlayerUiState.`copy$default`(
                        state.value as EventPlayerUiState?,
                        false, null, null, null,
                        userErrorMessage("Something went wrong. Please try again.", failure), false, 46
                    )
                    state.value = failed
                }
                return Unit
            }

            // Kind 22 forwards every value of a MutableStateFlow to the producer scope in first.
            // Its first pass always returns COROUTINE_SUSPENDED, since collecting a StateFlow does
            // not end normally, and the resume branch returns Unit.
            22 -> {
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                    return Unit
                }
                resultBox.getOrThrow()
                val scope = first as ProducerScope<Any?>?
                val flow = second as MutableStateFlow<Any?>
                // Each value of the state flow is sent on to the channel of the producer scope.
                val forwarder = FlowCollector<Any?> { scope!!.send(it) }
                tail = true
                (suspend { flow.collect(forwarder) }).startCoroutineUninterceptedOrReturn(this)
                return suspended
            }

            // Kind 23 waits for the size from the target's AsyncGlideSize. Then, under a lock on
            // the scope in first, it stores the size on the ImageRequestTarget and takes and
            // clears its queued callbacks. Each callback taken here is told the width and height
            // once, after the lock is released.
            23 -> {
                val scope = first as CoroutineScope?
                val loaded: Any?
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                    loaded = result
                } else {
                    resultBox.getOrThrow()
                    val loader = (second as ImageRequestTarget).lifecycle as AsyncGlideSize
                    first = scope
                    tail = true
                    loaded = (suspend { loader.getSize() }).startCoroutineUninterceptedOrReturn(this)
                    if (loaded === suspended) return suspended
                }
                val initResult = loaded as Size?
                val initializer = second as ImageRequestTarget
                // The callback list is copied before it is cleared, so the callbacks can run after
                // the synchronized block rather than inside it.
                val callbacks = synchronized(scope!!) {
                    initializer.size = initResult
                    val list = ArrayList<Any?>(initializer.cbs)
                    initializer.cbs.clear()
                    list
                }
                for (callback in callbacks) {
                    (callback as SizeReadyCallback).onSizeReady(initResult!!.width, initResult.height)
                }
                return Unit
            }

            // Kind 24 looks up the country code on Dispatchers.IO through BranchingSuspendLambda
            // variant 23. Any exception from the lookup, thrown at once or delivered on resume,
            // makes the body return null. A non-null code is cached on the GeoLocationService
            // along with the network key from second and the current time, then returned.
            24 -> {
                var loaded: Any? = null
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        resultBox.getOrThrow()
                        loaded = result
                    } catch (e: Exception) {
                        // CancellationException is an Exception, so this catch also covers
                        // cancellation and a cancelled lookup returns null here.
                        return null
                    }
                } else {
                    resultBox.getOrThrow()
                    try {
                        val service = first as GeoLocationService?
                        tail = true
                        Dispatchers.Default
                        loaded = (suspend { withContext(Dispatchers.IO, BranchingSuspendLambda(service, null, 23.toByte()) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                        if (loaded === suspended) return suspended
                    } catch (e: Exception) {
                        return null
                    }
                }
                // A lookup that returns a code stores it, sets lastNetworkKey to second and
                // lastFetchTime to the current time, and returns the code. A lookup that returns
                // null leaves all three fields as they were and returns null.
                var countryCode: String? = null
                try {
                    val code = loaded as String?
                    if (code != null) {
                        (first as GeoLocationService).cachedCountryCode = code
                        (first as GeoLocationService).lastNetworkKey = second as String?
                        (first as GeoLocationService).lastFetchTime = System.currentTimeMillis()
                    }
                    countryCode = code
                } catch (e: Exception) {
                    // the country code stays null when the result cannot be stored
                }
                return countryCode
            }

            // Kind 25 loads the next page of VOD items for the captured VodUiState and merges it
            // into the view model's state. Every state write is a compareAndSet loop. It reads the
            // current value, builds the new one from it, and retries if another writer changed the
            // value in between, so concurrent updates are not lost.
            25 -> {
                val viewModel = first as HomeViewModel
                val state = viewModel.mutableStreamState as MutableStateFlow<Any?>
                var outcome: Any? = null
                var failure: Exception? = null
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        resultBox.getOrThrow()
                        outcome = result
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    resultBox.getOrThrow()
                    var value: Any?
                    do {
                        value = state.value
                    } while (!state.compareAndSet(
                            value,
                            VodUiState.copyWith(value as VodUiState?, false, null, 0, 0, true, null, false, 0, 0L, 495)
                        )
                    )
                    try {
                        val current = second as VodUiState
                        // The page number comes from the state captured at launch, not the live
                        // state: a launch with currentPage 2 asks the repository for page 3.
                        val nextPage = current.currentPage + 1
                        val repository = viewModel.repository
                        val categoryId = current.categoryId
                        tail = true
                        // The repository's Result is passed on unboxed: the page, or a failure.
                        outcome = (suspend { repository.fetchPage(categoryId, nextPage).fold({ it }, { Result.failure<Any?>(it) }) }).startCoroutineUninterceptedOrReturn(this)
                        if (outcome === suspended) return suspended
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        val error = resultExceptionOrNull(outcome)
                        if (error == null) {
                            // The page's currentPage and pageCount are copied into the state. The
                            // flag built as page.currentPage < page.pageCount is true for page 2
                            // of 5 and false for page 5 of 5.
                            val page = outcome as ChannelGroup
                            var expected: Any?
                            var current: VodUiState?
                            var merged: ArrayList<Any?>
                            // The merged list is rebuilt on every retry from the value just read,
                            // so a retry never works on a stale item list.
                            do {
                                expected = state.value
                                current = expected as VodUiState?
                                val existing = current!!.items as Collection<*>?
                                val combined = (existing as Collection<Any?>) + (page.items as Iterable<Any?>)
                                // Duplicates are dropped by vodId, keeping the first occurrence.
                                // Existing ids [1, 2] and page ids [2, 3] merge to [1, 2, 3], with
                                // the existing item 2 kept.
                                val seen = HashSet<Any?>()
                                merged = ArrayList()
                                for (item in combined) {
                                    if (seen.add((item as VodItem).vodId)) {
                                        merged.add(item)
                                    }
                                }
                            } while (!state.compareAndSet(
                                    expected,
                                    VodUiState.copyWith(
                                        current, false, merged, page.currentPage, page.pageCount, false, null,
                                        page.currentPage < page.pageCount, 0, 0L, 385
                                    )
                                )
                            )
                        } else {
                            var expected: Any?
                            var current: VodUiState?
                            var message: String?
                            do {
                                expected = state.value
                                current = expected as VodUiState?
                                message = error.message
                                // A failed result with a null message falls back to the fixed
                                // text. The message depends only on the error, so every retry
                                // yields the same text.
                                if (message == null) {
                                    message = "Failed to load more VOD content"
                                }
                            } while (!state.compareAndSet(
                                    expected,
                                    VodUiState.copyWith(current, false, null, 0, 0, false, message, false, 0, 0L, 463)
                                )
                            )
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Exceptions thrown by the fetch, or while applying its outcome, end here with the
                // generic message from userErrorMessage.
                val error = failure
                if (error != null) {
                    var value: Any?
                    do {
                        value = state.value
                    } while (!state.compareAndSet(
                            value,
                            VodUiState.copyWith(
                                value as VodUiState?, false, null, 0, 0, false,
                                userErrorMessage("Something went wrong. Please try again.", error), false, 0, 0L, 463
                            )
                        )
                    )
                }
                return Unit
            }

            // Kind 26 moves focus to the first FocusRequester in second after a 150 ms pause. An
            // empty list in first ends the body at once, with no wait and no focus request; first
            // is only checked for emptiness.
            26 -> {
                val done: Any = Unit
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    if ((first as List<*>).isEmpty()) return done
                    tail = true
                    if ((suspend { delay(150L) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                try {
                    // A null or empty requester list gives null here, so no focus is requested. An
                    // exception from requestFocus is swallowed, leaving focus where it was.
                    val requester = (second as List<*>?)?.firstOrNull() as FocusRequester?
                    requester?.requestFocus()
                } catch (e: Exception) {
                    // a failed focus request is ignored
                }
                return done
            }

            // Kind 27 is left out (README): EventDetail.displayTitle(), EventDetail.channelId() and
            // ChannelLookupTask are declared nowhere; LiveTvViewModel launches CoroutineTask kind 27 instead.
            27 -> return Unit
            /* 27 -> {
                val viewModel = first as LiveTvViewModel
                val state = viewModel.uiState
                var outcome: Any? = null
                var failure: Exception? = null
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        resultBox.getOrThrow()
                        outcome = result
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    resultBox.getOrThrow()
                    val loading = LiveTvState(isLoading = true)
                    state.value = loading
                    try {
                        val repository = viewModel.repository
                        val eventId = second as String?
                        tail = true
                        outcome = (suspend { repository.fetchEventDetail(eventId!!) }).startCoroutineUninterceptedOrReturn(this)
                        if (outcome === suspended) return suspended
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // A successful outcome shows the event with its display title. An outcome
                        // carrying an exception shows its message, or "Failed to load event" when
                        // the message is null.
                        val error = resultExceptionOrNull(outcome)
                        if (error == null) {
                            val event = outcome as EventDetail
                            event.sources
                            val loaded = LiveTvState(isLoading = false, event = event, sources = event.displayTitle())
                            state.value = loaded
                            viewModel.handleEvents(event)
                            // A channel lookup is started in the view model's scope only when the
                            // event's channel id parses as an Int; a missing or non-numeric id
                            // skips it.
                            val channelId = event.channelId()?.toIntOrNull()
                            if (channelId != null) {
                                val id: Int = channelId
                                viewModel.viewModelScope.launch(block = ChannelLookupTask(viewModel, id, null, 5.toByte()) as suspend CoroutineScope.() -> Unit)
                            }
                        } else {
                            val message = error.message
                            val failed = LiveTvState(isLoading = false, error = message ?: "Failed to load event")
                            state.value = failed
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                val error = failure
                // Exceptions from the fetch, or from applying its outcome, end in the generic
                // message from ErrorMessages.describe.
                if (error != null) {
                    val failed = LiveTvState(
                        isLoading = false,
                        error = userErrorMessage("Something went wrong. Please try again.", error)
                    )
                    state.value = failed
                }
                return Unit
            } */

            28 -> {
                // Kind 28 waits 2000 ms, then prepares the ExoPlayer and sets it to play when
                // ready. An exception from either player call is swallowed, so the body still
                // returns Unit.
                val player: Player = first as ExoPlayer
                if (tail) {
                    if (!tail) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultBox.getOrThrow()
                } else {
                    resultBox.getOrThrow()
                    tail = true
                    if ((suspend { delay(2000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                ((second as MutableState<*>).value as Number).toInt()
                try {
                    // prepare comes first so the player loads its media. setPlayWhenReady(true)
                    // then starts playback as soon as the player is ready.
                    player.prepare()
                    player.setPlayWhenReady(true)
                } catch (e: Exception) {
                    e.message
                }
                return Unit
            }

            else -> {
                // Fallback kind 29 never suspends. When the flag held in tail is true and the text
                // in first is not null, a true state is switched to false; otherwise the state is
                // left alone. For example, flag true, a non-null text and state true end with
                // state false, while flag false leaves the state true.
                val state = second as MutableState<Boolean>
                // A delivered failure is rethrown before the state is touched.
                resultBox.getOrThrow()
                if (tail && first as String? != null) {
                    PresetLists.DEFAULT
                    if (state.value) {
                        state.value = false
                    }
                }
                return Unit
            }
        }
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.core

import ads_mobile_sdk.d33
import ads_mobile_sdk.ji3
import ads_mobile_sdk.pk3
import ads_mobile_sdk.th3
import ads_mobile_sdk.uw2

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.view.Window

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

import cv.tvplus.service.MusicPlaybackService

import java.util.concurrent.atomic.AtomicReference

import org.chromium.net.CronetEngine
import org.chromium.net.CronetProvider
// import org.chromium.net.impl.HttpEngineNativeProvider (left out with kind 2, see below)
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspendable block shared by several call sites; [variant] selects which body runs.
 */
class ArtworkEffect : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fields hold the captured arguments and also the saved locals across a suspension. Which
     * field holds what depends on the variant. Looping variants overwrite firstValue, secondValue
     * and thirdValue once they start awaiting.
     */
    @JvmField val variant: Byte
    @JvmField var thirdValue: Any? = null
    @JvmField var fourthValue: Any? = null
    /**
     * Fixed at construction, so create always passes it on unchanged.
     */
    @JvmField val fifthValue: Any?
    @JvmField var firstValue: Any? = null
    @JvmField var secondValue: Any? = null

    // Set once the block has suspended; variant 9 uses it as its captured switch instead.
    @JvmField var flag: Boolean = false

    /**
     * Used by variants 0, 1, 6, 11 and 14. The other slots start null.
     */
    constructor(fourth: Any?, fifth: Any?, completion: Continuation<Any?>, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.fourthValue = fourth
        this.fifthValue = fifth
    }

    // Kind 15 (the default) is left out (README): ConnectivityCheckTask (kinds 14-17) and the probe members (probes, currentState, NO_NETWORK) are declared nowhere and these uses do not show enough to write them; nothing builds the default kind.
    /*
    /**
     * Always variant 15, which runs the default branch of invokeSuspend.
     */
    constructor(probe: ConnectivityProbe?, completion: Continuation<Any?>) : super(2, completion) {
        this.variant = 15
        this.fifthValue = probe
    }
    */

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        this.firstValue = first
        this.secondValue = second
        this.thirdValue = third
        this.fourthValue = fourth
        this.fifthValue = fifth
    }

    /**
     * Always variant 2.
     */
    constructor(
        loader: ads_mobile_sdk.w20?,
        engineRef: AtomicReference<*>?,
        timeout: Long?,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        this.variant = 2
        this.thirdValue = loader
        this.fourthValue = engineRef
        this.fifthValue = timeout
    }

    // Kind 5 is left out (README): AdLoadExtras and AdLoadListener are ads SDK internals declared nowhere; nothing builds kind 5.
    /*
    /**
     * Always variant 5. The listener goes to thirdValue and the ad to secondValue, where the body
     * reads them.
     */
    constructor(
        listenerName: String?,
        listener: Any?,
        completion: Continuation<Any?>,
        ad: d33?,
        request: ads_mobile_sdk.z1?,
        extras: AdLoadExtras?,
    ) : super(2, completion) {
        this.variant = 5
        this.firstValue = listenerName
        this.thirdValue = listener
        this.secondValue = ad
        this.fourthValue = request
        this.fifthValue = extras
    }
    */

    /**
     * Always variant 9. The enabled switch is kept in flag, which this variant reads and never
     * sets.
     */
    constructor(
        enabled: Boolean,
        session: ItemChangeInfo?,
        current: MutableState<*>?,
        selected: MutableState<*>?,
        firstCleared: MutableState<*>?,
        secondCleared: MutableState<*>?,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        this.variant = 9
        this.flag = enabled
        this.firstValue = session
        this.secondValue = current
        this.thirdValue = selected
        this.fourthValue = firstCleared
        this.fifthValue = secondCleared
    }

    /**
     * Builds a fresh instance for each run from the captured values, so the saved progress of one
     * run stays separate from another.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        val captured = fifthValue
        when (variant.toInt()) {
            0 -> {
                // Kind 0 is left out (README): ChannelResolver, ChannelEntry and ItemLoadTask are declared nowhere and these uses do not show enough to write them; nothing builds kind 0.
                /*
                0 -> {
                    // Variants 0, 6, 11 and 14 and the default one read their scope from thirdValue,
                    // so the value passed in is stored there. The other variants ignore it.
                    val task = ArtworkEffect(fourthValue as ArrayList<*>?, captured as ChannelResolver?, completion, 0.toByte())
                    task.thirdValue = value
                    return task
                }
                */
            }
            1 -> return ArtworkEffect(fourthValue as ads_mobile_sdk.hd2?, captured as Pair<Any?, Any?>?, completion, 1.toByte())
            2 -> return ArtworkEffect(
                thirdValue as ads_mobile_sdk.w20?,
                fourthValue as AtomicReference<*>?,
                captured as Long?,
                completion,
            )
            3 -> return ArtworkEffect(
                firstValue as pk3?,
                secondValue as ads_mobile_sdk.jy0?,
                thirdValue as String?,
                fourthValue as String?,
                captured as String?,
                completion,
                3.toByte(),
            )
            4 -> return ArtworkEffect(
                firstValue as ads_mobile_sdk.rr1?,
                secondValue as ViewGroup?,
                thirdValue as uw2?,
                fourthValue as Activity?,
                captured as Window?,
                completion,
                4.toByte(),
            )
            5 -> {
                // Kind 5 is left out (README): AdLoadExtras and AdLoadListener are ads SDK internals declared nowhere; nothing builds kind 5.
                /*
                5 -> return ArtworkEffect(
                    firstValue as String?,
                    thirdValue,
                    completion,
                    secondValue as d33?,
                    fourthValue as ads_mobile_sdk.z1?,
                    captured as AdLoadExtras?,
                )
                */
            }
            6 -> {
                // Kind 6 is left out (README): StreamResolver, StreamEntry and ItemLoadTask are declared nowhere and these uses do not show enough to write them; nothing builds kind 6.
                /*
                6 -> {
                    val task = ArtworkEffect(fourthValue as ArrayList<*>?, captured as StreamResolver?, completion, 6.toByte())
                    task.thirdValue = value
                    return task
                }
                */
            }
            7 -> return ArtworkEffect(
                firstValue as List<*>?,
                secondValue as List<*>?,
                thirdValue as MutableIntState?,
                fourthValue as MutableIntState?,
                captured as MutableIntState?,
                completion,
                7.toByte(),
            )
            8 -> return ArtworkEffect(
                firstValue as List<*>?,
                secondValue as List<*>?,
                thirdValue as MutableState<*>?,
                fourthValue as MutableState<*>?,
                captured as MutableIntState?,
                completion,
                8.toByte(),
            )
            9 -> return ArtworkEffect(
                flag,
                firstValue as ItemChangeInfo?,
                secondValue as MutableState<*>?,
                thirdValue as MutableState<*>?,
                fourthValue as MutableState<*>?,
                captured as MutableState<*>?,
                completion,
            )
            10 -> return ArtworkEffect(
                firstValue as Context?,
                secondValue as FocusManager?,
                thirdValue as Function2<Any?, Any?, Any?>?,
                fourthValue as MutableState<*>?,
                captured as MutableState<*>?,
                completion,
                10.toByte(),
            )
            11 -> {
                // Kind 11 is left out (README): ArtworkResolver, ArtworkEntry and EntryLoadTask are declared nowhere and these uses do not show enough to write them; nothing builds kind 11.
                /*
                11 -> {
                    val task = ArtworkEffect(fourthValue as List<*>?, captured as ArtworkResolver?, completion, 11.toByte())
                    task.thirdValue = value
                    return task
                }
                */
            }
            12 -> return ArtworkEffect(
                firstValue as Song?,
                secondValue as MutableState<*>?,
                thirdValue as MutableState<*>?,
                fourthValue as State<*>?,
                captured as MutableState<*>?,
                completion,
                12.toByte(),
            )
            13 -> {
                // Kind 13 is left out (README): TrackLoadTask is declared nowhere and this use does not show enough to write it; nothing builds kind 13.
                /*
                13 -> return ArtworkEffect(
                    firstValue as Context?,
                    secondValue as Track?,
                    thirdValue as MutableState<*>?,
                    fourthValue as MutableState<*>?,
                    captured as MutableState<*>?,
                    completion,
                    13.toByte(),
                )
                */
            }
            14 -> {
                // Kind 14 is left out (README): TrackResolver and EntryLoadTask are declared nowhere and these uses do not show enough to write them; nothing builds kind 14.
                /*
                14 -> {
                    val task = ArtworkEffect(fourthValue as ArrayList<*>?, captured as TrackResolver?, completion, 14.toByte())
                    task.thirdValue = value
                    return task
                }
                */
            }
            else -> {
                // Kind 15 (the default) is left out (README): see its constructor above.
                /*
                val task = ArtworkEffect(captured as ConnectivityProbe?, completion)
                task.thirdValue = value
                return task
                */
            }
        }
        // The kinds left out above build an instance that keeps the captured values and runs
        // nothing.
        val task = ArtworkEffect(fourthValue, captured, completion, variant)
        task.thirdValue = value
        return task
    }

    /**
     * Variant 1 builds its instance directly and drops the scope, which its body never reads.
     * Variant 9 returns Unit whatever its body returns, and that body never suspends.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val done = Unit
        return when (variant.toInt()) {
            1 -> {
                val scope = first as CoroutineScope?
                val completion = second as Continuation<Any?>
                ArtworkEffect(fourthValue as ads_mobile_sdk.hd2?, fifthValue as Pair<Any?, Any?>?, completion, 1.toByte())
                    .invokeSuspend(Result.success(done))
            }
            9 -> {
                (create(first as CoroutineScope?, second as Continuation<Any?>) as ArtworkEffect).invokeSuspend(Result.success(done))
                done
            }
            else -> (create(first as CoroutineScope?, second as Continuation<Any?>) as ArtworkEffect).invokeSuspend(Result.success(done))
        }
    }

    /**
     * Each branch runs once with flag false and again after every suspension with flag true and
     * the awaited value in result. Branches set flag and save what they need before any call that
     * may suspend, so a resume skips the setup.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant.toInt()) {
            // Resolves every channel entry concurrently and keeps the non-null pairs.
            0 -> {
                // Kind 0 is left out (README): ChannelResolver, ChannelEntry and ItemLoadTask are declared nowhere and these uses do not show enough to write them; nothing builds kind 0.
                /*
                val scope = thirdValue as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                val pending: Iterator<*>
                val results: MutableCollection<Any?>
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pending = secondValue as Iterator<*>
                    results = firstValue as MutableCollection<Any?>
                    // A failed job is rethrown here before anything is added. Otherwise the
                    // awaited pair arrives as result.
                    Checks.throwIfFailure(result)
                    val pair = result as Pair<Any?, Any?>?
                    if (pair != null) {
                        results.add(pair)
                    }
                } else {
                    Checks.throwIfFailure(result)
                    val entries = fourthValue as ArrayList<*>
                    val resolver = fifthValue as ChannelResolver?
                    val jobs = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
                    val size = entries.size
                    var index = 0
                    while (index < size) {
                        val element = entries[index]
                        index++
                        val entry = element as ChannelEntry?
                        jobs.add(Launchers.startAsync(scope, null, ItemLoadTask(resolver, entry, null, 5.toByte()), 3))
                    }
                    results = ArrayList()
                    pending = jobs.iterator()
                }
                val outcome: Any?
                while (true) {
                    // An empty entry list reaches this at once and returns an empty result.
                    if (!pending.hasNext()) {
                        outcome = ResultLists.fromIterable(results as List<*>)
                        break
                    }
                    val job = pending.next() as PendingResult
                    // The scope is not needed once all jobs are launched. Results and the iterator
                    // are saved so a resume continues with the next job.
                    thirdValue = null
                    firstValue = results
                    secondValue = pending
                    flag = true
                    val value = job.await(this)
                    if (value === suspended) {
                        outcome = suspended
                        break
                    }
                    val pair = value as Pair<Any?, Any?>?
                    if (pair != null) {
                        results.add(pair)
                    }
                }
                return outcome
                */
            }
            // Removes a key from the registry while holding its lock.
            1 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val resumed = flag
                val key: Pair<Any?, Any?>?
                val registry: ads_mobile_sdk.hd2
                val lock: kotlinx.coroutines.sync.Mutex
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    key = thirdValue as Pair<Any?, Any?>?
                    registry = secondValue as ads_mobile_sdk.hd2
                    lock = firstValue as kotlinx.coroutines.sync.Mutex
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    registry = fourthValue as ads_mobile_sdk.hd2
                    lock = registry.m
                    key = fifthValue as Pair<Any?, Any?>?
                    firstValue = lock
                    secondValue = registry
                    thirdValue = key
                    flag = true
                    val lockCall: suspend () -> Unit = { lock.lock(null) }
                    if (lockCall.startCoroutineUninterceptedOrReturn(this) === outcome) {
                        return outcome
                    }
                }
                // The finally releases the lock even if removal throws. The removed value is the
                // block's result.
                try {
                    outcome = registry.n.remove(key)
                } finally {
                    lock.unlock(null)
                }
                return outcome
            }
            // Picks a Cronet provider, builds the engine and records the provider's name.
            2 -> {
                // Kind 2 is left out (README): ads SDK internal (w20 Cronet engine loader; its HttpEngineNativeProvider is not in our Cronet jars); nothing builds kind 2.
                /*
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                val engineRef: AtomicReference<Any?>
                val provider: CronetProvider
                val built: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    engineRef = secondValue as AtomicReference<Any?>
                    provider = firstValue as CronetProvider
                    Checks.throwIfFailure(result)
                    built = result
                } else {
                    Checks.throwIfFailure(result)
                    val loader = thirdValue as ads_mobile_sdk.w20
                    val allProviders: Iterable<CronetProvider> = CronetProvider.getAllProviders(loader.d)
                    val enabled = ArrayList<CronetProvider>()
                    for (candidate in allProviders) {
                        // Disabled providers and the fallback provider are dropped here, before
                        // any of the choices below.
                        if (candidate.isEnabled && !(candidate.name == "Fallback-Cronet-Provider")) {
                            enabled.add(candidate)
                        }
                    }
                    val providers = ArrayList<CronetProvider>(enabled)
                    var hasHttpEngine = false
                    for (candidate in providers) {
                        if (candidate.name == "HttpEngine-Native-Provider") {
                            hasHttpEngine = true
                            break
                        }
                    }
                    // The native provider is added only when no enabled provider already has its
                    // name and its static check passes. Any Throwable from building or checking it
                    // is ignored and leaves the list unchanged.
                    if (!hasHttpEngine) {
                        try {
                            val nativeProvider = HttpEngineNativeProvider(loader.d)
                            if (HttpEngineNativeProvider.fqgfJP0XvsUMBqsh4U()) {
                                providers.add(nativeProvider)
                            }
                        } catch (e: Throwable) {
                        }
                    }
                    // Sorting runs only when the loader's r value is true. It happens before the
                    // default pick, so it decides which provider counts as first.
                    if (loader.r.value as Boolean) {
                        ListSorting.sortWith(providers, ads_mobile_sdk.ao.`a$4`)
                    }
                    val flags = loader.b
                    // With no flags object the preference is null and the default order applies.
                    val preferred: String? = if (flags != null) {
                        flags.a("gads:cronet_provider", "", ads_mobile_sdk.ao.`a$6`) as String?
                    } else {
                        null
                    }
                    var chosen: CronetProvider? = null
                    // A non-blank preferred name is matched exactly and nothing else is tried.
                    // With providers [A, HttpEngine-Native-Provider], a preference of "A" picks A,
                    // while a preference of "B" leaves chosen null and fails below.
                    if (preferred != null && !preferred.isBlank()) {
                        for (candidate in providers) {
                            if (candidate.name == preferred) {
                                chosen = candidate
                                break
                            }
                        }
                    } else {
                        // Without a preference the order is the HttpEngine native provider, then
                        // the Play Services provider, then the first entry of the list. With [A,
                        // HttpEngine-Native-Provider] that gives the native one.
                        for (candidate in providers) {
                            if (candidate.name == "HttpEngine-Native-Provider") {
                                chosen = candidate
                                break
                            }
                        }
                        if (chosen == null) {
                            for (candidate in providers) {
                                if (candidate.name == "Google-Play-Services-Cronet-Provider") {
                                    chosen = candidate
                                    break
                                }
                            }
                            if (chosen == null) {
                                chosen = providers.firstOrNull() as CronetProvider?
                            }
                        }
                    }
                    // An empty provider list, or a preference that matched nothing, ends here.
                    if (chosen == null) {
                        Errors.fail("No native Cronet provider found.")
                        return null
                    }
                    val builder = chosen.createBuilder()
                    engineRef = fourthValue as AtomicReference<Any?>
                    val owner = thirdValue as ads_mobile_sdk.w20
                    val timeout = fifthValue as Long?
                    firstValue = chosen
                    secondValue = engineRef
                    flag = true
                    provider = chosen
                    built = ads_mobile_sdk.w20.a(owner, builder, timeout, this)
                    if (built === suspended) {
                        return suspended
                    }
                }
                // The engine is stored only after the builder step completes. The provider name is
                // recorded only when a stats holder is reachable.
                engineRef.set((built as CronetEngine.Builder).build())
                val holder: th3? = ji3.b().a
                var stats: ads_mobile_sdk.cc2? = null
                if (holder != null) {
                    stats = holder.e()
                }
                if (stats != null) {
                    stats.z = provider.name
                }
                return Unit
                */
            }
            3 -> {
                // Kind 3 is left out (README): ads SDK internal (pk3 reporter, jy0; the stand-ins' signatures do not match); nothing builds kind 3.
                /*
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.throwIfFailure(result)
                } else {
                    Checks.throwIfFailure(result)
                    val reporter = firstValue as pk3
                    val config = (secondValue as ads_mobile_sdk.jy0).a
                    val firstText = thirdValue as String?
                    val secondText = fourthValue as String?
                    val thirdText = fifthValue as String?
                    flag = true
                    val defaultMask = pk3.fqgfJP0XvsUMBqsh4U
                    // flag is set before the call, so a resume only rethrows a failure and returns
                    // Unit.
                    if (reporter.a(config, firstText, secondText, thirdText, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
                */
            }
            4 -> {
                // Kind 4 is left out (README): ads SDK internal (rr1 presenter, uw2; the stand-ins' signatures do not match); nothing builds kind 4.
                /*
                val presenter = firstValue as ads_mobile_sdk.rr1
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.throwIfFailure(result)
                } else {
                    Checks.throwIfFailure(result)
                    val container = secondValue as ViewGroup?
                    val listener = thirdValue as uw2?
                    val activity = fourthValue as Activity?
                    val window = fifthValue as Window
                    // The window must be non-null here. The presenter's own h and g values are
                    // passed along with the captured views.
                    val placement = presenter.h
                    val config = presenter.g
                    flag = true
                    if (presenter.a(container, listener, activity, window, placement, config, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
                */
            }
            // Forwards the loaded ad to the listener.
            5 -> {
                // Kind 5 is left out (README): AdLoadExtras and AdLoadListener are ads SDK internals declared nowhere; nothing builds kind 5.
                /*
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.throwIfFailure(result)
                } else {
                    Checks.throwIfFailure(result)
                    val channel: LogChannel = ads_mobile_sdk.mu0.a
                    // The listener name is logged before the call. A null or non-AdLoadListener
                    // value makes the cast below throw.
                    DebugLog.log("Invoking function [onAdLoaded] on listener [", firstValue as String?, "]", null)
                    val listener = thirdValue as AdLoadListener
                    val ad = secondValue as d33?
                    val request = fourthValue as ads_mobile_sdk.z1?
                    val extras = fifthValue as AdLoadExtras?
                    flag = true
                    if (listener.onAdLoaded(ad, request, extras, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
                */
            }
            // Resolves every stream entry concurrently and keeps the non-null pairs.
            6 -> {
                // Kind 6 is left out (README): StreamResolver, StreamEntry and ItemLoadTask are declared nowhere and these uses do not show enough to write them; nothing builds kind 6.
                /*
                val scope = thirdValue as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                val pending: Iterator<*>
                val results: MutableCollection<Any?>
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pending = secondValue as Iterator<*>
                    results = firstValue as MutableCollection<Any?>
                    Checks.throwIfFailure(result)
                    val pair = result as Pair<Any?, Any?>?
                    if (pair != null) {
                        results.add(pair)
                    }
                } else {
                    Checks.throwIfFailure(result)
                    // Same pattern as variant 0, with stream entries and task variant 7.
                    val entries = fourthValue as ArrayList<*>
                    val resolver = fifthValue as StreamResolver?
                    val jobs = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
                    val size = entries.size
                    var index = 0
                    while (index < size) {
                        val element = entries[index]
                        index++
                        val entry = element as StreamEntry?
                        jobs.add(Launchers.startAsync(scope, null, ItemLoadTask(resolver, entry, null, 7.toByte()), 3))
                    }
                    results = ArrayList()
                    pending = jobs.iterator()
                }
                val outcome: Any?
                while (true) {
                    if (!pending.hasNext()) {
                        outcome = ResultLists.fromIterable(results as List<*>)
                        break
                    }
                    val job = pending.next() as PendingResult
                    thirdValue = null
                    firstValue = results
                    secondValue = pending
                    flag = true
                    val value = job.await(this)
                    if (value === suspended) {
                        outcome = suspended
                        break
                    }
                    val pair = value as Pair<Any?, Any?>?
                    if (pair != null) {
                        results.add(pair)
                    }
                }
                return outcome
                */
            }
            // Clamps the focused row and column to the grid and requests focus on that cell.
            7 -> {
                val columnState = fifthValue as MutableIntState
                val rowState = fourthValue as MutableIntState
                val rows = firstValue as List<*>
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Nothing runs when the third state is zero or less or there are no rows. The
                    // 50 ms delay before focusing happens only past this check.
                    if ((thirdValue as MutableIntState).intValue <= 0 || rows.isEmpty()) {
                        return Unit
                    }
                    flag = true
                    val delayCall: suspend () -> Unit = { delay(50L) }
                    if (delayCall.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Both indexes are clamped and written back. Example: with 3 rows and a row state
                // of 5, row becomes 2. If that row has 4 items and the column state is 9, column
                // becomes 3. An empty row gives column 0.
                val row = rowState.intValue.coerceIn(0, rows.lastIndex)
                val columnValue = columnState.intValue
                val lastColumn = (rows[row] as ContentRow).items.size - 1
                val column = columnValue.coerceIn(0, if (lastColumn < 0) 0 else lastColumn)
                rowState.intValue = row
                columnState.intValue = column
                try {
                    // getOrNull keeps a shorter requester grid from throwing. Any exception from
                    // requestFocus is ignored, and the clamped indexes stay written.
                    val requesters = (secondValue as List<*>?)?.getOrNull(row) as List<*>?
                    if (requesters != null) {
                        val requester = requesters?.getOrNull(column) as FocusRequester?
                        if (requester != null) {
                            requester.requestFocus()
                        }
                    }
                } catch (e: Exception) {
                }
                return Unit
            }
            // Restores the selected option by key, falling back to the clamped index, and focuses it.
            8 -> {
                // Kind 8 is left out (README): ListedOption (key()) is declared nowhere and this use does not show enough to write it; nothing builds kind 8.
                /*
                val done = Unit
                val selectedIndex = fifthValue as MutableIntState
                val selectedKey = fourthValue as MutableState<Any?>
                val options = firstValue as List<*>
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.throwIfFailure(result)
                } else {
                    Checks.throwIfFailure(result)
                    // Runs only when the third state is true and there are options. This also
                    // keeps size - 1 at zero or more in the clamp below.
                    if (!((thirdValue as MutableState<*>).value as Boolean) || options.isEmpty()) {
                        return done
                    }
                    flag = true
                    if (Delays.delay(300L, this) === suspended) {
                        return suspended
                    }
                }
                val key = selectedKey.value as String?
                var index = -1
                if (key != null) {
                    var position = 0
                    for (element in options) {
                        val option = element as ListedOption
                        if ((option.key() == key)) {
                            index = position
                            break
                        }
                        position++
                    }
                }
                if (index < 0) {
                    // Example: with 4 options, a stored index of 7 and a key that is not found,
                    // the index becomes 3.
                    index = Bounds.coerceIn(selectedIndex.intValue, 0, options.size - 1)
                }
                // Index and key are both rewritten from the chosen option, so a stale key is
                // replaced and the two agree on the next run.
                selectedIndex.intValue = index
                val option = options?.getOrNull(index) as ListedOption?
                selectedKey.value = option?.key()
                try {
                    val requester = (secondValue as List<*>?)?.getOrNull(index) as FocusRequester?
                    if (requester != null) {
                        requester.requestFocus()
                    }
                } catch (e: Exception) {
                }
                return done
                */
            }
            // Tracks selection changes and resets the player when an enabled selection changes.
            9 -> {
                val done = Unit
                result.getOrThrow()
                val current: State<*> = secondValue as MutableState<*>
                val defaults = playbackSpeeds
                // The previous value must be read before the copy below overwrites it.
                val previous = current.value as String?
                (secondValue as MutableState<Any?>).value = (thirdValue as MutableState<*>).value as String?
                if (flag && previous != null &&
                    previous != ((thirdValue as MutableState<*>).value as String?) &&
                    (firstValue as ItemChangeInfo).indexChangeMask == 0
                ) {
                    val selected = (thirdValue as MutableState<*>).value as String?
                    (fourthValue as MutableState<Any?>).value = null
                    (fifthValue as MutableState<Any?>).value = null
                    // Both cleared states are nulled before the player is touched. The controller
                    // is read again before each call, and each call is skipped when it is null.
                    val controller = (firstValue as ItemChangeInfo).holder
                    if (controller != null) {
                        controller.flushOnDiscontinuity()
                    }
                    val sameController = (firstValue as ItemChangeInfo).holder
                    if (sameController != null) {
                        sameController.resetAutoLanguage()
                    }
                }
                return done
            }
            // Loads the stored pair, shows it and submits it when both parts are non-blank and space-free.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val context = firstValue as Context
                    flag = true
                    // flag is set before the read, so on a resume the loaded pair comes from
                    // result. The read is the login's saved-credential read (LoginScreen's
                    // loadSavedCredentials).
                    val readCall: suspend () -> Any? = { WindowHelper.INSTANCE_0.handleKeyEvent(context)?.let { Pair(it.username, it.password) } }
                    loaded = readCall.startCoroutineUninterceptedOrReturn(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null pair changes nothing.
                val pair = loaded as Pair<Any?, Any?>?
                if (pair != null) {
                    val focusManager = secondValue as FocusManager
                    val callback = thirdValue as Function2<Any?, Any?, Any?>
                    val firstState = fourthValue as MutableState<Any?>
                    val secondState = fifthValue as MutableState<Any?>
                    // Both states show the loaded values even when they are not submitted.
                    val firstText = pair.first as String?
                    val secondText = pair.second as String?
                    firstState.value = firstText
                    secondState.value = secondText
                    // Submits only when both parts are non-blank and neither contains a space.
                    // Focus is cleared before the callback runs.
                    if (!firstText!!.isBlank() && !secondText!!.isBlank() &&
                        !firstText!!.contains(" ", false) &&
                        !secondText!!.contains(" ", false)
                    ) {
                        focusManager.clearFocus()
                        callback.invoke(firstText, secondText)
                    }
                }
                return Unit
            }
            // Resolves every artwork entry concurrently and keeps the non-null pairs.
            11 -> {
                // Kind 11 is left out (README): ArtworkResolver, ArtworkEntry and EntryLoadTask are declared nowhere and these uses do not show enough to write them; nothing builds kind 11.
                /*
                val scope = thirdValue as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                val pending: Iterator<*>
                val results: MutableCollection<Any?>
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pending = secondValue as Iterator<*>
                    results = firstValue as MutableCollection<Any?>
                    Checks.throwIfFailure(result)
                    val pair = result as Pair<Any?, Any?>?
                    if (pair != null) {
                        results.add(pair)
                    }
                } else {
                    Checks.throwIfFailure(result)
                    val entries: Iterable<*> = fourthValue as List<*>
                    val resolver = fifthValue as ArtworkResolver?
                    val jobs = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
                    // Walks any List through its iterator, whereas variants 0, 6 and 14 index an
                    // ArrayList.
                    for (element in entries) {
                        val entry = element as ArtworkEntry?
                        jobs.add(Launchers.startAsync(scope, null, EntryLoadTask(resolver, entry, null, 2.toByte()), 3))
                    }
                    results = ArrayList()
                    pending = jobs.iterator()
                }
                val outcome: Any?
                while (true) {
                    if (!pending.hasNext()) {
                        outcome = ResultLists.fromIterable(results as List<*>)
                        break
                    }
                    val job = pending.next() as PendingResult
                    thirdValue = null
                    firstValue = results
                    secondValue = pending
                    flag = true
                    val value = job.await(this)
                    if (value === suspended) {
                        outcome = suspended
                        break
                    }
                    val pair = value as Pair<Any?, Any?>?
                    if (pair != null) {
                        results.add(pair)
                    }
                }
                return outcome
                */
            }
            // Hands the playlist to the service when its queue is shorter than the playlist.
            12 -> {
                val serviceState: State<*> = thirdValue as MutableState<*>
                val playlistState = fourthValue as State<*>
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Skips when the second state is false, no service is set, or the playlist is
                    // empty. The 100 ms delay happens only past this check.
                    if (!((secondValue as MutableState<*>).value as Boolean) ||
                        (serviceState.value as MusicPlaybackService?) == null ||
                        (playlistState.value as PlaybackState2).playlist.isEmpty()
                    ) {
                        return Unit
                    }
                    flag = true
                    val delayCall: suspend () -> Unit = { delay(100L) }
                    if (delayCall.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // The service is read again after the delay. A missing service or queue counts as
                // 0 queued items.
                var queued = 0
                val service = serviceState.value as MusicPlaybackService?
                if (service != null) {
                    val queue = service.queue
                    if (queue != null) {
                        queued = queue.size
                    }
                }
                // Only a queue shorter than the playlist is replaced. Example: 3 queued against 10
                // in the playlist updates the queue, while 10 or more queued does nothing.
                if (queued < (playlistState.value as PlaybackState2).playlist.size) {
                    // The track held in the fifth state is the start point. The captured track is
                    // used when it is null.
                    var track = (fifthValue as MutableState<*>).value as Song?
                    if (track == null) {
                        track = firstValue as Song?
                    }
                    (playlistState.value as PlaybackState2).playlist.size
                    val target = serviceState.value as MusicPlaybackService?
                    if (target != null) {
                        target.updatePlaylist((playlistState.value as PlaybackState2).playlist, track)
                    }
                }
                return Unit
            }
            // Runs the track load on the background dispatcher.
            13 -> {
                // Kind 13 is left out (README): TrackLoadTask is declared nowhere and this use does not show enough to write it; nothing builds kind 13.
                /*
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.throwIfFailure(result)
                } else {
                    Checks.throwIfFailure(result)
                    val dispatchers: DispatcherSource = DispatcherRegistry.DEFAULT
                    val background = BackgroundDispatcher.SHARED
                    val task = TrackLoadTask(
                        firstValue as Context?,
                        secondValue as Track?,
                        thirdValue as MutableState<*>?,
                        fourthValue as MutableState<*>?,
                        fifthValue as MutableState<*>?,
                        null,
                    )
                    flag = true
                    // Suspends until the task finishes on the shared background dispatcher. flag
                    // is set first, so a resume only returns Unit.
                    if (Launchers.runIn(background, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
                */
            }
            // Resolves every track concurrently and keeps the non-null pairs.
            14 -> {
                // Kind 14 is left out (README): TrackResolver and EntryLoadTask are declared nowhere and these uses do not show enough to write them; nothing builds kind 14.
                /*
                val scope = thirdValue as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                val pending: Iterator<*>
                val results: MutableCollection<Any?>
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pending = secondValue as Iterator<*>
                    results = firstValue as MutableCollection<Any?>
                    Checks.throwIfFailure(result)
                    val pair = result as Pair<Any?, Any?>?
                    if (pair != null) {
                        results.add(pair)
                    }
                } else {
                    Checks.throwIfFailure(result)
                    // Same pattern as variant 0, with tracks and task variant 6.
                    val entries = fourthValue as ArrayList<*>
                    val resolver = fifthValue as TrackResolver?
                    val jobs = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
                    val size = entries.size
                    var index = 0
                    while (index < size) {
                        val element = entries[index]
                        index++
                        val track = element as Track?
                        jobs.add(Launchers.startAsync(scope, null, EntryLoadTask(resolver, track, null, 6.toByte()), 3))
                    }
                    results = ArrayList()
                    pending = jobs.iterator()
                }
                val outcome: Any?
                while (true) {
                    if (!pending.hasNext()) {
                        outcome = ResultLists.fromIterable(results as List<*>)
                        break
                    }
                    val job = pending.next() as PendingResult
                    thirdValue = null
                    firstValue = results
                    secondValue = pending
                    flag = true
                    val value = job.await(this)
                    if (value === suspended) {
                        outcome = suspended
                        break
                    }
                    val pair = value as Pair<Any?, Any?>?
                    if (pair != null) {
                        results.add(pair)
                    }
                }
                return outcome
                */
            }
            // Runs four connectivity checks; true when at least two of them succeed.
            else -> {
                // Kind 15 (the default) is left out (README): ConnectivityCheckTask (kinds 14-17) and the probe members (probes, currentState, NO_NETWORK) are declared nowhere and these uses do not show enough to write them; nothing builds the default kind.
                /*
                val probe = fifthValue as ConnectivityProbe
                val scope = thirdValue as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                val pending: Iterator<*>
                val results: MutableCollection<Any?>
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val collected = fourthValue as MutableCollection<Any?>
                    pending = secondValue as Iterator<*>
                    results = firstValue as MutableCollection<Any?>
                    Checks.throwIfFailure(result)
                    val reachable = result as Boolean
                    collected.add(reachable)
                } else {
                    Checks.throwIfFailure(result)
                    val probes = ConnectivityProbe.probes
                    // With no network, false is returned at once and no check is launched.
                    if (probe.currentState() == NetworkState.NO_NETWORK) {
                        return false
                    }
                    // The four checks start together and are awaited in order. Each one yields a
                    // Boolean.
                    val checks = CollectionHelpers.listOf(
                        arrayOf<PendingResult>(
                            Launchers.startAsync(scope, null, ConnectivityCheckTask(probe, null, 17.toByte()), 3),
                            Launchers.startAsync(scope, null, ConnectivityCheckTask(probe, null, 15.toByte()), 3),
                            Launchers.startAsync(scope, null, ConnectivityCheckTask(probe, null, 16.toByte()), 3),
                            Launchers.startAsync(scope, null, ConnectivityCheckTask(probe, null, 14.toByte()), 3),
                        )
                    ) as Iterable<*>
                    results = ArrayList(CollectionSizes.sizeOrDefault(checks, 10))
                    pending = checks.iterator()
                }
                val outcome: Any?
                while (true) {
                    if (!pending.hasNext()) {
                        val list = results as List<*>
                        val iterable: Iterable<*> = list
                        var count: Int
                        if (iterable is Collection<*> && iterable.isEmpty()) {
                            count = 0
                        } else {
                            count = 0
                            for (element in iterable) {
                                if ((element as Boolean) && ++count < 0) {
                                    CollectionHelpers.throwCountOverflow()
                                    throw NullPointerException()
                                }
                            }
                        }
                        var reached = 0
                        // Two or more successes out of four give true. Example: [true, false,
                        // true, false] gives true, and [false, true, false, false] gives false.
                        if (count >= 2) {
                            reached = 1
                        }
                        if (reached == 0) {
                            list.size
                        }
                        outcome = reached != 0
                        break
                    }
                    val job = pending.next() as PendingResult
                    thirdValue = null
                    firstValue = results
                    secondValue = pending
                    // fourthValue is set to the same list as results, so a resume adds the awaited
                    // Boolean to it.
                    fourthValue = results
                    flag = true
                    val value = job.await(this)
                    if (value === suspended) {
                        outcome = suspended
                        break
                    }
                    val reachable = value as Boolean
                    results.add(reachable)
                }
                return outcome
                */
            }
        }
        // The kinds left out above run nothing.
        return Unit
    }
}

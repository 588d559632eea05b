package app.core

import ads_mobile_sdk.b03
import ads_mobile_sdk.hv
// import ads_mobile_sdk.i03 (left out with kinds 1-3, see below)
import ads_mobile_sdk.ji3
// import ads_mobile_sdk.jx2 (left out with kinds 1-3, see below)
import ads_mobile_sdk.qw2
import ads_mobile_sdk.tz2
// import ads_mobile_sdk.y2 (left out with kinds 1-3, see below)
import ads_mobile_sdk.z1
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.car.app.model.CarIcon
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.exoplayer.ExoPlayer
// import com.google.android.gms.ads.AdFormat (left out with kinds 1-3, see below)
// import com.google.android.gms.ads.AdSize (left out with kinds 1-3, see below)
// import com.google.android.gms.ads.mediation.MediationConfiguration (left out with kinds 1-3, see below)
// import com.google.android.gms.ads.mediation.rtb.RtbSignalData (left out with kinds 1-3, see below)
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Several suspend blocks sharing one class; [kind] selects the block that runs.
 */
@Suppress("UNCHECKED_CAST")
class BackgroundSuspendLambda2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    /**
     * Set only by the constructor for kind 9 and passed to the recognizer factory.
     */
    private var flag = false

    /**
     * The arguments are reordered into the shared slots: itemsByGroup, onSelected, selectedId,
     * onDone, groups, expanded.
     */
    // Kind 6 is left out (README): ItemGroup (its groupKey) and SelectableItem (its id) are declared nowhere, and ItemGroup's uses elsewhere give it incompatible shapes; nothing builds kind 6.
    /*
    constructor(
        selectedId: String?,
        groups: List<ItemGroup>,
        itemsByGroup: Map<*, *>,
        onSelected: (Int, String) -> Unit,
        onDone: () -> Unit,
        expanded: MutableState<Boolean>
    ) : this(itemsByGroup, onSelected, selectedId, onDone, groups, expanded, 6)
    */

    // Kind 0 is left out (README): IconRequest and its loader AsyncSuspendLambda (kind 10) are declared nowhere and this use does not show enough to write them; nothing builds kind 0.
    /*
    constructor(requests: List<IconRequest>, context: Context) :
        this(null, null, null, null, requests, context, 0)
    */

    constructor(
        rows: List<ContentRow>,
        started: MutableState<Boolean>,
        visible: MutableState<Boolean>,
        rowIndex: MutableIntState,
        columnIndex: MutableIntState,
        counter: MutableIntState
    ) : this(started, visible, rowIndex, columnIndex, rows, counter, 11)

    // Kind 5 is left out (README): LookupSource, ResultChannel, LookupResult and the lookup blocks (LaunchedSuspendLambda, AsyncSuspendLambda kind 20) are declared nowhere and this use does not show enough to write them; nothing builds kind 5.
    /*
    constructor(sources: List<LookupSource>, query: String, targets: List<*>) :
        this(null, null, query, null, sources, targets, 5)
    */

    // Kind 7 is left out (README): SelectableItem (its id) is declared nowhere and this use does not show enough to write it; nothing builds kind 7.
    /*
    constructor(
        items: List<SelectableItem>,
        selectedId: String?,
        focusRequesterAt: (Int) -> FocusRequester,
        focused: MutableState<Boolean>,
        selectedIndex: MutableIntState,
        pending: MutableState<Boolean>
    ) : this(focusRequesterAt, focused, selectedId, selectedIndex, items, pending, 7)
    */

    // Kind 8 is left out (README): PlayerCoordinator (attach of two players) is declared nowhere and this use does not show enough to write it; nothing builds kind 8.
    /*
    constructor(
        coordinator: PlayerCoordinator,
        firstPlayer: MutableState<ExoPlayer?>,
        secondPlayer: MutableState<ExoPlayer?>,
        ready: MutableState<Boolean>
    ) : this(null, null, coordinator, firstPlayer, secondPlayer, ready, 8)
    */

    // Kind 10 is left out (README): it is the body of androidx.lifecycle's repeatOnLifecycle (its internal observer lambda, no public member reaches it); nothing builds kind 10.
    /*
    constructor(
        lifecycle: ObservableLifecycle,
        ownerScope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) : this(null, null, null, lifecycle, ownerScope, block, 10)
    */

    // Kind 4 is left out (README): it is WorkManager's internal worker-run body (WorkerWrapper internals, WorkStoppedException; no public member reaches it); nothing builds kind 4.
    /*
    constructor(worker: ListenableTask, runContext: WorkRunContext, callbacks: WorkCallbacks) :
        this(null, null, worker, null, runContext, callbacks, 4)
    */

    // Kind 2 is left out (README): ads SDK mediation internals (i03, b03, tz2...) and play-services-ads, which no registry here serves; nothing builds kind 2.
    /*
    constructor(
        networkExtras: Bundle,
        serverParameters: Bundle,
        sizeSpec: AdSizeSpec?,
        loader: i03,
        adapterName: String,
        formatName: String
    ) : this(loader, formatName, adapterName, networkExtras, serverParameters, sizeSpec, 2)
    */

    // Kind 9 is left out (README): the recognizer setup types (ModelDescriptor, ModelFiles, RecognitionOptions, ModelInstaller, RecognizerConfigs, RecognizerFactory) are declared nowhere and these uses do not show enough to write them; nothing builds kind 9.
    /*
    constructor(
        context: Context,
        model: ModelDescriptor,
        files: ModelFiles,
        options: RecognitionOptions,
        enabled: Boolean,
        configName: State<String>,
        modelValue: State<String>
    ) : this(model, files, options, configName, modelValue, context, 9) {
        flag = enabled
    }
    */

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any kind outside 0 to 10, including the 11 passed by the rows constructor, runs the
        // final branch.
        when (kind.toInt()) {
            0 -> {
                // Kind 0 is left out (README): IconRequest and its loader AsyncSuspendLambda (kind 10) are declared nowhere and this use does not show enough to write them; nothing builds kind 0.
                /*
                // Loads every icon in parallel and keeps the ones that resolved.
                val requests = fifth as List<IconRequest>
                val context = sixth as Context
                // Every async is started before any await, so the loads run concurrently. Awaiting
                // in list order keeps the original request order.
                val pending = requests.map { request ->
                    Pair(request.key, scope.async(block = AsyncSuspendLambda(context, request, 10.toByte())))
                }
                val icons = ArrayList<Pair<String, CarIcon>>()
                for ((key, deferred) in pending) {
                    val icon = deferred.await() as CarIcon?
                    if (icon != null) {
                        icons.add(Pair(key, icon))
                    }
                }
                // Null icons are dropped, and an empty request list gives an empty map. With
                // duplicate keys the later entry wins.
                return icons.toMap()
                */
                return Unit
            }
            1 -> {
                // Kind 1 is left out (README): ads SDK mediation internals (i03, MediationContext, qw2, AdSizeSpec) the stand-ins lack; nothing builds kind 1.
                /*
                val loader = first as i03
                loader.a(
                    second as Map.Entry<*, *>,
                    third as MediationContext,
                    fourth as Map<*, *>,
                    fifth as qw2,
                    sixth as AdSizeSpec?
                )
                return Unit
                */
                return Unit
            }
            2 -> {
                // Kind 2 is left out (README): ads SDK mediation internals (i03, b03, tz2...) and play-services-ads, which no registry here serves; nothing builds kind 2.
                /*
                // Collects bidding signals from the named adapter.
                val loader = first as i03
                val adapterName = third as String
                val formatName = second as String
                val networkExtras = fourth as Bundle
                val serverParameters = fifth as Bundle
                val sizeSpec = sixth as AdSizeSpec?
                val adapter = AdapterFactory.create(loader.e, adapterName, true, null, 12)
                return suspendCancellableCoroutine<tz2> { continuation ->
                    val startTime = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                    if (adapter is b03) {
                        val info = ji3.a().a.c
                        info.e = adapter.a.getVersionInfo().toString()
                        val timer = loader.b
                        val collector = SignalCollector()
                        collector.startTime = startTime
                        collector.timer = timer
                        collector.continuation = continuation
                        val mediationAdapter = adapter.a
                        val adapterVersion = mediationAdapter.getVersionInfo().toString()
                        val sdkVersion = mediationAdapter.getSDKVersionInfo().toString()
                        collector.result = tz2(adapterName, adapterVersion, sdkVersion, null, null, 120)
                        collector.completed = AtomicBoolean(false)
                        // The context from loader.d is preferred, and loader.a is used only when
                        // it is null.
                        var context = loader.d.b()
                        if (context == null) {
                            context = loader.a
                        }
                        val rtbAdapter = adapter.b
                        // Unrecognised names map to UNKNOWN. "app_open" and "app_open_ad" are both
                        // accepted for the same format.
                        val format = when (formatName) {
                            "banner" -> AdFormat.BANNER
                            "native" -> AdFormat.NATIVE
                            "rewarded" -> AdFormat.REWARDED
                            "interstitial" -> AdFormat.INTERSTITIAL
                            "app_open" -> AdFormat.APP_OPEN_AD
                            "app_open_ad" -> AdFormat.APP_OPEN_AD
                            "rewarded_interstitial" -> AdFormat.REWARDED_INTERSTITIAL
                            else -> AdFormat.UNKNOWN
                        }
                        val configuration = MediationConfiguration(format, serverParameters)
                        // Without a size spec the signal data carries a null size.
                        var size: AdSize? = null
                        if (sizeSpec != null) {
                            val width = sizeSpec.width
                            val height = sizeSpec.height
                            val formatString = sizeSpec.formatString
                            size = AdSize(width, height, formatString, sizeSpec.fullWidth, sizeSpec.autoHeight, height)
                        }
                        rtbAdapter.collectSignals(
                            RtbSignalData(context, listOf(configuration), networkExtras, size),
                            collector
                        )
                    } else {
                        // A failed instantiation resumes at once with an error result rather than
                        // throwing.
                        continuation.resume(tz2(adapterName, null, null, "Adapter failed to instantiate.", 1, 78))
                    }
                }
                */
                return Unit
            }
            3 -> {
                // Kind 3 is left out (README): ads SDK internals (jx2, z1.w0, hv.h, y2) the stand-ins lack; nothing builds kind 3.
                /*
                val client = first as jx2
                val uri = second as Uri
                val adContext = third as z1
                val w0 = adContext.w0
                val a = w0.a
                // The request is issued with a zero delay.
                val delay = 0.toDuration(DurationUnit.MILLISECONDS)
                val h = (fourth as hv).h
                val headers = client.g.a(second as Uri)
                client.a(uri, a, 1, delay, h, headers, fifth as y2, adContext, sixth as Boolean?)
                return Unit
                */
                return Unit
            }
            4 -> {
                // Kind 4 is left out (README): it is WorkManager's internal worker-run body (WorkerWrapper internals, WorkStoppedException; no public member reaches it); nothing builds kind 4.
                /*
                // Runs the worker while a watcher tracks its stop reason.
                val worker = third as ListenableTask
                // -256 is the "no stop reason recorded" sentinel, and the check below compares
                // against it. Any real stop reason the watcher stores must differ from it, or a
                // stop would be reported as a plain cancellation.
                val stopReason = AtomicInteger(-256)
                // Work starts before the watcher is launched, so the watcher always receives a
                // live future.
                val future: ListenableFuture<*> = worker.startWork()
                val watcher = scope.launch(
                    block = LaunchedSuspendLambda(
                        fifth as WorkRunContext,
                        sixth as WorkCallbacks,
                        stopReason,
                        future,
                        5.toByte()
                    )
                )
                try {
                    return future.await() as WorkResult
                } catch (e: CancellationException) {
                    WorkLogger.get()
                    worker.javaClass.toString()
                    val stopped = stopReason.get() != -256
                    // A cancellation becomes WorkStoppedException only when the future itself was
                    // cancelled and a stop reason was recorded. A cancellation from any other
                    // source is rethrown unchanged.
                    if (future.isCancelled && stopped) {
                        throw WorkStoppedException(stopReason.get())
                    }
                    throw e
                } catch (e: Throwable) {
                    WorkLogger.get()
                    worker.javaClass.toString()
                    throw e
                } finally {
                    // The watcher is cancelled on every exit, whether the work succeeded, was
                    // stopped or failed, so it never outlives the worker.
                    watcher.cancel()
                }
                */
                return Unit
            }
            5 -> {
                // Kind 5 is left out (README): LookupSource, ResultChannel, LookupResult and the lookup blocks (LaunchedSuspendLambda, AsyncSuspendLambda kind 20) are declared nowhere and this use does not show enough to write them; nothing builds kind 5.
                /*
                // Queries every source and returns the first result received.
                val channel = ResultChannel()
                val sources = fifth as List<LookupSource>
                val query = third as String
                val targets = sixth as List<*>
                val jobs = sources.map { source ->
                    scope.launch(block = LaunchedSuspendLambda(source, query, targets, channel))
                }
                val closer = scope.launch(block = AsyncSuspendLambda(jobs, channel, 20.toByte()))
                try {
                    return channel.receive() as LookupResult
                } finally {
                    // The remaining lookups are cancelled once the first result arrives, and also
                    // when this call fails or is cancelled while waiting.
                    for (job in jobs) {
                        job.cancel()
                    }
                    closer.cancel()
                }
                */
                return Unit
            }
            6 -> {
                // Kind 6 is left out (README): ItemGroup (its groupKey) and SelectableItem (its id) are declared nowhere, and ItemGroup's uses elsewhere give it incompatible shapes; nothing builds kind 6.
                /*
                val groups = fifth as List<ItemGroup>
                val selectedId = third as String?
                if (selectedId == null || groups.isEmpty()) {
                    return Unit
                }
                delay(300L)
                var index = -1
                // The first group whose item list holds the id wins. Groups with no entry in the
                // map are skipped.
                for ((position, group) in groups.withIndex()) {
                    val items = (first as Map<*, *>)[group.groupKey] as List<SelectableItem>?
                    if (items != null && items.any { it.id == selectedId }) {
                        index = position
                        break
                    }
                }
                // If no group holds the selected id, onSelected is skipped and expanded is left as
                // it was.
                if (index >= 0) {
                    (second as (Int, String) -> Unit).invoke(index, selectedId)
                    (sixth as MutableState<Boolean>).value = false
                }
                (fourth as () -> Unit).invoke()
                return Unit
                */
                return Unit
            }
            7 -> {
                // Kind 7 is left out (README): SelectableItem (its id) is declared nowhere and this use does not show enough to write it; nothing builds kind 7.
                /*
                val focused = second as MutableState<Boolean>
                val items = fifth as List<SelectableItem>
                // An empty list or an already focused list is left untouched.
                if (items.isEmpty() || focused.value) {
                    return Unit
                }
                delay(300L)
                val selectedId = third as String?
                val index = if (selectedId != null) {
                    // A null or unmatched id falls back to index 0. With ids [a, b, c], "b" gives
                    // 1 and "z" gives 0.
                    items.indexOfFirst { it.id == selectedId }.takeIf { it >= 0 } ?: 0
                } else {
                    0
                }
                (fourth as MutableIntState).intValue = index
                (sixth as MutableState<Boolean>).value = false
                // A failed focus request is swallowed and focused stays false, so a later run
                // passes the guard above and tries again.
                try {
                    (first as (Int) -> FocusRequester).invoke(index).requestFocus()
                    focused.value = true
                } catch (e: Exception) {
                }
                return Unit
                */
                return Unit
            }
            8 -> {
                // Kind 8 is left out (README): PlayerCoordinator (attach of two players) is declared nowhere and this use does not show enough to write it; nothing builds kind 8.
                /*
                val firstPlayer = (fourth as MutableState<ExoPlayer?>).value
                val secondPlayer = (fifth as MutableState<ExoPlayer?>).value
                // Both players are read before the 700 ms delay. The attached pair is the one seen
                // here, even if the states change during the delay.
                if (!(sixth as MutableState<Boolean>).value || firstPlayer == null || secondPlayer == null) {
                    return Unit
                }
                delay(700L)
                (third as PlayerCoordinator).attach(firstPlayer, secondPlayer)
                return Unit
                */
                return Unit
            }
            9 -> {
                // Kind 9 is left out (README): the recognizer setup types (ModelDescriptor, ModelFiles, RecognitionOptions, ModelInstaller, RecognizerConfigs, RecognizerFactory) are declared nowhere and these uses do not show enough to write them; nothing builds kind 9.
                /*
                // Prepares the model files and builds a recognizer from them.
                val context = sixth as Context
                val model = first as ModelDescriptor
                val files = second as ModelFiles
                // The files are prepared before the config is loaded and applied, and both happen
                // before the recognizer is built from them.
                ModelInstaller.prepare(context, model, files)
                val config = RecognizerConfigs.load(context, model, (fourth as State<String>).value)
                RecognizerConfigs.apply(context, model, config)
                val options = third as RecognitionOptions
                val recognizer = RecognizerFactory.create(
                    first as ModelDescriptor,
                    files.modelDir(),
                    files.file("tokens.txt"),
                    files.file("encoder.onnx"),
                    files.file("decoder.onnx"),
                    files.file("joiner.onnx"),
                    files.file("model.onnx"),
                    files.file("conv_frontend.onnx"),
                    files.auxFile(),
                    (fifth as State<String>).value,
                    options.numThreads,
                    options.provider,
                    options.decodingMethod,
                    flag,
                    false,
                    config,
                    33792
                )
                // When there is no recognizer or no effective config, the requested config is
                // stored as the effective one. A null recognizer is still returned.
                val effectiveConfig = recognizer?.effectiveConfig ?: config
                RecognizerConfigs.store(context, model, config, effectiveConfig)
                return recognizer
                */
                return Unit
            }
            10 -> {
                // Kind 10 is left out (README): it is the body of androidx.lifecycle's repeatOnLifecycle (its internal observer lambda, no public member reaches it); nothing builds kind 10.
                /*
                // Runs the block while the lifecycle is at least started.
                val lifecycle = fourth as ObservableLifecycle
                // A destroyed lifecycle returns at once and never registers an observer.
                if ((lifecycle as TrackedLifecycle).currentState == LifecycleState.DESTROYED) {
                    return Unit
                }
                // These holders let the finally block see the job and observer that are only set
                // inside the suspension callback.
                val launchedJob = ValueRef()
                val observerRef = ValueRef()
                try {
                    val ownerScope = fifth as CoroutineScope
                    val block = sixth as suspend CoroutineScope.() -> Unit
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val stopEvent = LifecycleEvents.downFrom(LifecycleState.STARTED)
                        val observer = LifecycleWorkObserver(
                            LifecycleEvent.ON_START,
                            launchedJob,
                            ownerScope,
                            stopEvent,
                            continuation,
                            SerialLock(),
                            block
                        )
                        observerRef.value = observer
                        lifecycle.addObserver(observer)
                    }
                } finally {
                    (launchedJob.value as kotlinx.coroutines.Job?)?.cancel()
                    val observer = observerRef.value as LifecycleListener?
                    if (observer != null) {
                        lifecycle.removeObserver(observer)
                    }
                }
                return Unit
                */
                return Unit
            }
            else -> {
                val counter = sixth as MutableIntState
                val started = first as MutableState<Boolean>
                val rows = fifth as List<ContentRow>
                // Nothing runs when there are no rows, the first row is empty, or the sequence has
                // already started.
                if (rows.isEmpty() || rows[0].entries.isEmpty() || started.value) {
                    return Unit
                }
                (second as MutableState<Boolean>).value = true
                (third as MutableIntState).intValue = 0
                (fourth as MutableIntState).intValue = 0
                // started is set before the delay, so a second run during the 300 ms wait returns
                // at the guard above instead of resetting the indices again.
                started.value = true
                delay(300L)
                counter.intValue = counter.intValue + 1
                return Unit
            }
        }
    }
}

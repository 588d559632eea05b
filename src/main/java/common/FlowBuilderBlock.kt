package common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture
import cv.tvplus.service.AutoMediaService
import cv.tvplus.service.GeoLocationService
import cv.tvplus.ui.viewmodel.HomeViewModel
import java.net.InetAddress
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import app.core.ChannelRepository
import app.core.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Suspending blocks that share one class: [variant] selects the block and the
 * remaining slots hold the values that block captured.
 */
class FlowBuilderBlock private constructor(
    private val variant: Byte,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val extra: Any?
) : suspend (Any?) -> Any? {

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, extra: Any?, variant: Byte) :
        this(variant, primary, secondary, tertiary, extra)

    constructor(secondary: Any?, tertiary: Any?, extra: Any?, variant: Byte) :
        this(variant, null, secondary, tertiary, extra)

    constructor(tertiary: Any?, extra: Any?, variant: Byte) :
        this(variant, null, null, tertiary, extra)

    constructor(primary: String?, secondary: Any?, tertiary: Any?, extra: Any?, variant: Byte) :
        this(variant, primary, secondary, tertiary, extra)

    constructor(indices: ArrayList<*>?, ids: List<*>?, repository: ChannelRepository?) :
        this(22.toByte(), indices, repository, null, ids)

    constructor(list: List<*>?, primary: Any?, secondary: Any?, tertiary: MutableState<*>?, variant: Byte) :
        this(variant, primary, secondary, tertiary, list)

    constructor(list: List<*>?, secondary: Any?, tertiary: Any?, variant: Byte) :
        this(variant, null, secondary, tertiary, list)

    constructor(service: AutoMediaService?, list: List<*>?) :
        this(0.toByte(), null, service, null, list)

    // Left out with variant 23 (README): BatchJob is declared nowhere; nothing calls this constructor.
    /* constructor(job: BatchJob?) :
        this(23.toByte(), null, null, null, job) */

    // Left out with variant 8 (README): AddressListener is declared nowhere; nothing calls this constructor.
    /* constructor(resolver: HostResolver?, host: String?, list: List<*>?, listener: AddressListener?) :
        this(8.toByte(), resolver, host, listener, list) */

    override suspend fun invoke(receiver: Any?): Any? {
        return when (variant.toInt()) {
            // Variant 0 is left out (README): ScopeRunner and ChunkTask are declared nowhere; nothing builds variant 0.
            /* 0 -> {
                val chunks = CollectionUtils.chunked(extra as List<*>, 4)
                val service = secondary as AutoMediaService
                for (chunk in chunks) {
                    ScopeRunner.runScope(ChunkTask(chunk as List<*>, service, null, 0.toByte()))
                }
                Unit
            } */
            // Variant 1 is left out (README): it calls an ads-SDK internal (re1.a) that no public member reaches; nothing builds variant 1.
            /* 1 -> ads_mobile_sdk.re1.a(
                receiver as ads_mobile_sdk.re1,
                secondary as String,
                tertiary as String,
                extra as UUID
            ) */
            // Variant 2 is left out (README): it runs ads-SDK internals (vm, jy0, tx0; AdSessionSource/AdLoader declared nowhere) that no public member reaches; nothing builds variant 2.
            /* 2 -> {
                val session = primary as ads_mobile_sdk.vm
                val request = secondary as ads_mobile_sdk.jy0
                val config = session.f
                val options = (tertiary as AdSessionSource).options()
                AdLoader.load(session, request, config, options)
                (extra as ads_mobile_sdk.tx0).onPause()
                Unit
            } */
            // Variant 3 is left out (README): it runs ads-SDK internals (mu0; LogFormat/AppEventDispatcher declared nowhere) that no public member reaches; nothing builds variant 3.
            /* 3 -> {
                ads_mobile_sdk.mu0.a
                LogFormat.join("Invoking function [onAppEvent] on listener [", primary as String, "]", null)
                (secondary as AppEventDispatcher).dispatch(tertiary as String, extra as String)
                Unit
            } */
            // Variant 4 is left out (README): it runs ads-SDK internals (mu0, pu0; LogFormat/FailureDispatcher/LoadFailureInfo declared nowhere) that no public member reaches; nothing builds variant 4.
            /* 4 -> {
                ads_mobile_sdk.mu0.a
                LogFormat.join("Invoking function [onAdFailedToLoad] on listener [", primary as String, "]", null)
                (secondary as FailureDispatcher).dispatch(tertiary as ads_mobile_sdk.pu0, extra as LoadFailureInfo)
                Unit
            } */
            // Variant 5 is left out (README): it is WorkManager's internal ConstraintTrackingWorker wait (ConstraintWaiter/ConstraintTracker/WorkSpecRef declared nowhere) that no public member reaches; nothing builds variant 5.
            /* 5 -> {
                val reason = ConstraintWaiter.awaitUnmet(primary as ConstraintTracker, secondary as WorkSpecRef) as Number
                (tertiary as AtomicInteger).set(reason.toInt())
                (extra as ListenableFuture<*>).cancel(true)
                Unit
            } */
            // Variant 6 is left out (README): it calls a private WorkManager member (ConstraintTrackingWorker.fqgfJP0XvsUMBqsh4U; DelegateWorker declared nowhere) that no public member reaches; nothing builds variant 6.
            /* 6 -> (primary as ConstraintTrackingWorker).fqgfJP0XvsUMBqsh4U(
                secondary as DelegateWorker,
                tertiary as ConstraintTracker,
                extra as WorkSpecRef
            ) */
            // Variant 7 is left out (README): TaskScope, ScopedTask kind 3 and DnsServer are declared nowhere and their uses don't show enough to write them; nothing builds variant 7.
            /* 7 -> {
                val scope = receiver as TaskScope
                val servers = extra as List<*>
                val resolver = secondary as HostResolver
                val host = tertiary as String
                val lookups = servers.map { server ->
                    CoroutineBuilders.async(scope, null, ScopedTask(resolver, host, server as DnsServer, null, 3.toByte()), 3)
                }
                val addresses = IterableUtils.flatten(DeferredUtils.awaitAll(lookups) as Iterable<*>)
                val seen = HashSet<String?>()
                val unique = ArrayList<Any?>()
                for (address in addresses) {
                    if (seen.add((address as InetAddress).hostAddress)) {
                        unique.add(address)
                    }
                }
                unique
            } */
            // Variant 8 is left out (README): AddressListener, ResolvedHost, ResolverDefaults and ScopeHelpers are declared nowhere and their uses don't show enough to write them; nothing builds variant 8.
            /* 8 -> {
                val resolver = primary as HostResolver
                try {
                    ResolverDefaults.INSTANCE
                    val host = secondary as String
                    val servers = extra as List<*>
                    val addresses = ScopeHelpers.runScoped(FlowBuilderBlock(servers, resolver, host, 7.toByte())) as List<*>
                    if (!addresses.isEmpty()) {
                        (tertiary as AddressListener).onResolved(ResolvedHost(resolver, addresses))
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    resolver.host
                    e.message
                }
                Unit
            } */
            // Variant 9 is left out (README): it is a kotlinx.coroutines flow internal (ChannelResultBox/LatestValue/ValueEmitter/FlowSymbols, declared nowhere) that no public member reaches; nothing builds variant 9.
            /* 9 -> {
                val result = (receiver as ChannelResultBox).holder
                val latest = tertiary as LatestValue
                val failed = result is ChannelFailed
                if (!failed) {
                    latest.value = result
                }
                val emitter = extra as ValueEmitter
                if (!failed) {
                    return Unit
                }
                // The channel failed or closed: rethrow its cause or emit the last value
                val cause = (result as? ChannelClosed)?.cause
                if (cause != null) {
                    throw cause
                }
                val pending = latest.value
                if (pending != null) {
                    emitter.emit(if (pending === FlowSymbols.NULL) null else pending)
                }
                latest.value = FlowSymbols.DONE
                Unit
            } */
            // Variant 10 is left out (README): it is kotlinx.coroutines' internal shareIn/stateIn command handling (SharedBuffer/SharingCommandType/NoValue, declared nowhere) that no public member reaches; nothing builds variant 10.
            /* 10 -> {
                val buffer = tertiary as SharedBuffer
                when ((receiver as SharingCommandType).ordinal) {
                    0 -> {
                        (secondary as ValueFlow).collect(buffer)
                        Unit
                    }
                    1 -> Unit
                    2 -> {
                        if (extra === NoValue.MARKER) {
                            buffer.resetCache()
                        } else {
                            buffer.push(extra)
                        }
                        Unit
                    }
                    else -> {
                        WhenErrors.noMatch()
                        null
                    }
                }
            } */
            // Variant 11 is left out (README): ProducerHandle, ListenerBridge, EventHub, RegistrationOptions, UnregisterAction, ListenerRegistry and ProducerUtils are declared nowhere and their uses don't show enough to write them; nothing builds variant 11.
            /* 11 -> {
                val producer = receiver as ProducerHandle
                val bridge = ListenerBridge(producer, secondary as ScopeRunner)
                val hub = tertiary as EventHub
                hub.register(bridge, bridge, hub, RegistrationOptions(3.toByte()))
                val unregister = UnregisterAction(extra as ListenerRegistry, bridge, 0.toByte())
                ProducerUtils.awaitClose(producer, unregister)
                Unit
            } */
            12 -> {
                val allowedCountries = primary as String?
                var allowed = true
                // Any failure while checking leaves access allowed
                try {
                    if ((secondary as String?) == "0") {
                        return true
                    }
                    if (allowedCountries == null || allowedCountries.length == 0) {
                        return true
                    }
                    val country = (tertiary as String?)
                        ?: (extra as GeoLocationService).getCountryCode() as String?
                        ?: return true
                    val codes = (allowedCountries.split(",") as Iterable<*>).map {
                        (it as String).trim().toString().uppercase(Locale.ROOT)
                    }
                    codes.toString()
                    country.uppercase(Locale.ROOT)
                    allowed = codes.contains(country.uppercase(Locale.ROOT))
                } catch (e: Exception) {
                }
                allowed
            }
            // The home channels preload (LaunchBlock case 15): one load per live TV category, all at once.
            13 -> {
                val scope = receiver as CoroutineScope
                val entries = extra as List<*>
                val viewModel = secondary as HomeViewModel
                val query = tertiary as String
                val loads = entries.map { entry ->
                    scope.async(block = ScopedTask(viewModel, query, entry as Category, null, 11.toByte()))
                }
                // The loaded (category id, channels) pairs as the map that case 15 stores (read toList here,
                // where the case and HomeUiState read a Map).
                (loads.awaitAll().filterNotNull() as List<Pair<Any?, Any?>>).toMap()
            }
            // Variant 14 is left out (README): RowSizes.countAt is declared nowhere and its use doesn't show what it counts; nothing builds variant 14.
            /* 14 -> {
                val rowIndex = primary as MutableIntState
                val count = RowSizes.countAt(rowIndex.intValue, secondary as List<*>)
                if (count != 0) {
                    val listState = CollectionUtils.getOrNull(rowIndex.intValue, extra as List<*>) as LazyListState?
                    if (listState != null) {
                        try {
                            val target = RangeUtils.coerceIn((tertiary as MutableIntState).intValue, 0, count - 1)
                            listState.animateScrollToItem(target)
                        } catch (e: Exception) {
                        }
                    }
                }
                Unit
            } */
            // Variant 15 is left out (README): TabEntry (with key()) is declared nowhere and its use doesn't show enough to write it; nothing builds variant 15.
            /* 15 -> {
                val selected = secondary as MutableIntState
                val tabs = extra as List<*>
                if (!tabs.isEmpty()) {
                    val keyState = tertiary as MutableState<Any?>
                    val entry = CollectionUtils.getOrNull(selected.intValue, tabs) as TabEntry?
                    keyState.value = entry?.key()
                    try {
                        val listState = primary as LazyListState
                        val target = RangeUtils.coerceIn(selected.intValue, 0, tabs.size - 1)
                        listState.animateScrollToItem(target)
                    } catch (e: Exception) {
                    }
                }
                Unit
            } */
            // Variant 16 is left out (README): PlayerScreen and StreamProbeTask are declared nowhere (StreamSource has no url()/userAgent()/referer() accessors of this shape); nothing builds variant 16.
            /* 16 -> {
                val source = primary as StreamSource
                val probed = try {
                    val typedState = tertiary as MutableState<String>
                    PlayerScreen.current
                    val typed = typedState.value
                    val url = if (typed.length == 0) source.url() else typed
                    val userAgent = source.userAgent()
                    val referer = source.referer()
                    Dispatching.DEFAULT
                    CoroutineBuilders.withContext(BackgroundDispatchers.IO, StreamProbeTask(url, userAgent, referer, null))
                } catch (e: Exception) {
                    return Unit
                }
                try {
                    val outcome = probed as String
                    if ((secondary as MutableState<Boolean>).value && StringUtils.startsWith(outcome, "HTTP", false)) {
                        val errorState = extra as MutableState<String>
                        val message = "Playback Failed: " + outcome
                        PlayerScreen.current
                        errorState.value = message
                    }
                } catch (e: Exception) {
                }
                Unit
            } */
            // Variant 17 is left out (README): PlayerStateUtils and PlayerStatus are declared nowhere; nothing builds variant 17.
            /* 17 -> {
                val counter = extra as MutableState<Int>
                val pendingSince = primary as MutableState<Long?>
                PlayerStateUtils.sharedItems
                if (pendingSince.value == null
                    || !(secondary as MutableState<PlayerStatus>).value.playing
                    || (tertiary as MutableState<Boolean>).value
                ) {
                    return Unit
                }
                Delays.delay(5000L)
                PlayerStateUtils.sharedItems
                pendingSince.value = null
                counter.value = PlayerStateUtils.readCounter(counter) + 1
                Unit
            } */
            // Variant 18 is left out (README): LanguageDetection and LanguageCollector are declared nowhere; nothing builds variant 18.
            /* 18 -> {
                val detectionState = primary as MutableState<*>
                PlayerStateUtils.sharedItems
                val detection = detectionState.value as LanguageDetection? ?: return Unit
                val languages = detection.detectedLanguage ?: return Unit
                val collector = LanguageCollector(
                    secondary as State<*>,
                    tertiary as State<*>,
                    extra as MutableState<*>,
                    5.toByte()
                )
                languages.collect(collector)
                FlowErrors.neverCompletes()
                null
            } */
            // Variant 19 is left out (README): LocationInfo, LocationLookupTask and FailureBox are declared nowhere; nothing builds variant 19.
            /* 19 -> {
                val locationState = extra as MutableState<LocationInfo?>
                val service = tertiary as GeoLocationService?
                if (service == null) {
                    PlayerStateUtils.sharedItems
                    locationState.value = null
                    return Unit
                }
                val fetched: Any? = try {
                    Dispatching.DEFAULT
                    CoroutineBuilders.withContext(BackgroundDispatchers.IO, LocationLookupTask(service, null)) as LocationInfo?
                } catch (e: Throwable) {
                    FailureBox(e)
                }
                val location = (if (fetched is FailureBox) null else fetched) as LocationInfo?
                PlayerStateUtils.sharedItems
                locationState.value = location
                Unit
            } */
            // Variant 20 is left out (README): FeatureToggle and LoadFlags are declared nowhere and ContentRepository has no refresh(); nothing builds variant 20.
            /* 20 -> {
                val prompted = tertiary as MutableState<Boolean>
                if (!prompted.value && ((extra as State<*>).value as FeatureToggle).enabled) {
                    val flags = primary as LoadFlags
                    if (flags.ready && !flags.loading && !flags.failed && !flags.dismissed) {
                        prompted.value = true
                        (secondary as ContentRepository).refresh()
                    }
                }
                Unit
            } */
            // Variant 21 is left out (README): TaskScope and ScopedTask's four-argument form are declared nowhere; ChannelRepository has no such members; nothing builds variant 21.
            /* 21 -> {
                val scope = receiver as TaskScope
                val items = extra as List<*>
                val repository = secondary as ChannelRepository
                val query = tertiary as String
                val loads = items.map { item ->
                    CoroutineBuilders.async(scope, null, ScopedTask(repository, item as ChannelItem, query, null), 3)
                }
                DeferredUtils.awaitAll(loads)
            } */
            // Variant 22 is left out (README): ChannelUiState is declared nowhere and ChannelRepository has no uiState/loadChannel/mergeChannel; nothing builds variant 22.
            /* 22 -> {
                val repository = secondary as ChannelRepository
                val uiState = repository.uiState
                for (index in primary as ArrayList<*>) {
                    val id = ((extra as List<*>).get((index as Number).toInt()) as Number).toLong()
                    val shown = (uiState.value as ChannelUiState).channels
                        .firstOrNull { (it as ChannelItem).id() == id } as ChannelItem?
                    if (shown != null && !StringUtils.isBlank(shown.url())) {
                        continue
                    }
                    val cached = (uiState.value as ChannelUiState).loadedChannels
                        .firstOrNull { (it as ChannelItem).id() == id } as ChannelItem?
                    val item = if (cached == null || StringUtils.isBlank(cached.url())) {
                        repository.loadChannel(id) as ChannelItem?
                    } else {
                        cached
                    }
                    if (item == null) {
                        continue
                    }
                    while (true) {
                        val current = uiState.value
                        val state = current as ChannelUiState
                        val shownChannels = state.channels
                        val loadedChannels = state.loadedChannels
                        val channels = shownChannels.map {
                            val channel = it as ChannelItem
                            if (channel.id() == item.id()) ChannelRepository.mergeChannel(channel, item) else channel
                        }
                        val loaded = if (loadedChannels.any { (it as ChannelItem).id() == item.id() }) {
                            loadedChannels.map {
                                val channel = it as ChannelItem
                                if (channel.id() == item.id()) ChannelRepository.mergeChannel(channel, item) else channel
                            }
                        } else {
                            CollectionUtils.plus(loadedChannels as Collection<*>, item)
                        }
                        val updated = ChannelUiState.copy(
                            state, false, false, null, null, null, null, null, null, null,
                            false, null, null, null, null, null, null, null, null, null, null, null, loaded,
                            false, null, 0, false, 0, 0, false, 0, null, 0L, 0L, 0, channels, 0, false, null, null,
                            -2097153, 2015
                        )
                        if (uiState.compareAndSet(current, updated)) {
                            break
                        }
                    }
                    item.title()
                }
                Unit
            } */
            // Variant 23 is left out (README): BatchJob, BatchEntry, BatchResult, IntPreference, DeferredValue and FailureBox are declared nowhere; nothing builds variant 23.
            /* 23 -> {
                val job = extra as BatchJob
                val scope = receiver as TaskScope
                val entries = job.entries as Iterable<*>
                val configured: Any? = try {
                    (job.settings.get(IntPreference::class.java) as IntPreference).read(0)
                } catch (e: Throwable) {
                    FailureBox(e)
                }
                val limit = ((if (configured is FailureBox) 6 else configured) as Number).toInt()
                val selected = CollectionUtils.take(entries, if (limit < 1) 1 else limit) as Iterable<*>
                val tasks = selected.map { entry ->
                    CoroutineBuilders.async(scope, null, BackgroundTask(job, entry as BatchEntry, null, 13.toByte()), 3)
                }
                val results = ArrayList<Any?>()
                for (task in tasks) {
                    val result = (task as DeferredValue).await() as BatchResult?
                    if (result != null) {
                        results.add(result)
                    }
                }
                ListUtils.toList(results)
            } */
            // Variant 24 is left out (README): LanguageDetection and LanguageCollector are declared nowhere; nothing builds variant 24.
            /* 24 -> collectDetectedLanguage() */
            // Variant 25 is left out (README): it is Room's internal transaction start (TransactionElement, suspendingTransactionContext, DispatcherKey) that no public member reaches; nothing builds variant 25.
            /* 25 -> runInTransaction(receiver) */
            // The default variant is left out (README): PageTask is declared nowhere and ContentRepository has no page loader of this shape; nothing builds it.
            /* else -> {
                val scope = receiver as TaskScope
                val pages = extra as List<*>
                val repository = secondary as ContentRepository
                val loads = pages.map { page ->
                    CoroutineBuilders.async(scope, null, PageTask(repository, (page as Number).toInt(), null, 8.toByte()), 3)
                }
                val results = DeferredUtils.awaitAll(loads) as Iterable<*>
                val target = tertiary as MutableList<Any?>
                for (chunk in results) {
                    target.addAll(chunk as Collection<Any?>)
                }
                Unit
            } */
            else -> Unit
        }
    }

    // Left out with variant 24 (README): LanguageDetection and LanguageCollector are declared nowhere.
    /* private suspend fun collectDetectedLanguage(): Any? {
        val detection = (primary as MutableState<*>).value as LanguageDetection? ?: return Unit
        val languages = detection.detectedLanguage
        val collector = LanguageCollector(
            secondary as SnapshotStateList<*>,
            tertiary as State<*>,
            extra as MutableState<*>,
            6.toByte()
        )
        languages.collect(collector)
        FlowErrors.neverCompletes()
        return null
    } */

    // Left out with variant 25 (README): Room's internal transaction start, which no public member reaches.
    /* private suspend fun runInTransaction(receiver: Any?): Any? {
        val dispatcher = (receiver as TaskScope).coroutineContext.get(DispatcherKey.KEY) as TaskDispatcher
        val database = secondary as TransactionDatabase
        val context = dispatcher.plus(TransactionElement(dispatcher))
        val transactionContext = context.plus(ThreadLocalElement(context, database.suspendingTransactionContext))
        val continuation = tertiary as PendingContinuation
        val result = CoroutineBuilders.withContext(transactionContext, extra as BackgroundTask)
        continuation.resumeWith(result)
        return Unit
    } */
}

package app.core

import ads_mobile_sdk.c7
import ads_mobile_sdk.du0
import ads_mobile_sdk.dv0
import ads_mobile_sdk.fh1
// import ads_mobile_sdk.hi2 (left out with loadAds, see below)
import ads_mobile_sdk.iu0
import ads_mobile_sdk.ji3
import ads_mobile_sdk.kz2
import ads_mobile_sdk.lw0
import ads_mobile_sdk.mi3
// import ads_mobile_sdk.rg2 (left out with loadAds, see below)
import ads_mobile_sdk.PropagatedException
import ads_mobile_sdk.s8
import ads_mobile_sdk.TraceMode
import ads_mobile_sdk.th3
// import ads_mobile_sdk.tl2 (left out with loadAds, see below)
import ads_mobile_sdk.tu2
import ads_mobile_sdk.ur2
import ads_mobile_sdk.wv0

import android.content.Context
import android.os.SystemClock

import androidx.compose.runtime.MutableState

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class AdsLoadDefaultRewarded(
    private val provider: AppServiceProvider,
    private val loadingFlag: MutableState<Boolean>,
    private val playerState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<String>,
    private val itemsState: MutableState<List<Any?>>
) {

    suspend fun search() {
        // ... left out (README): searchItems (the search call on the API service) is declared nowhere and this use does not show enough to write it; nothing calls search.
        /*
        if (!loadingFlag.value || playerState.value) {
            return
        }
        loadingState.value = true
        // Short debounce before querying the service
        delay(300L)
        itemsState.value = searchItems(provider.apiService(), resultState.value, 1)
        loadingState.value = false
        */
    }

    // loadAds is left out (README): ads SDK internals rg2 (prewarmer), tl2, hi2 and PrewarmTask are not in the stand-ins; nothing calls loadAds.
    /*
    suspend fun loadAds(prewarmer: rg2, query: String){
        val tracer: kz2 = prewarmer.e
        val cuiName = wv0.CUI_NAME_PLAY_PREWARM
        val traceType = TraceMode.DEFAULT
        val traceOptions = mi3(
            ur2(),
            fh1(),
            tu2(),
            s8()
        )
        val trace: th3 = if (ji3.b().a != null) {
            ji3.a(cuiName, traceType, true)
        } else {
            kz2.a(tracer, cuiName, traceType, traceOptions)
        }
        trace.use {
            try {
                // Client creation and the swap of prewarmer.i both happen under prewarmer.f, so
                // two concurrent calls cannot both build a client or both keep a running job.
                prewarmer.f.withLock {
                    var client = prewarmer.h
                    if (client == null) {
                        val context: Context = prewarmer.d.a

                        client = c7(
                            tl2(
                                context.applicationContext ?: context
                            ), 25

                        )
                        prewarmer.h = client
                    }

                    // elapsedRealtime is monotonic, so this stamp is unaffected by wall-clock
                    // changes.
                    prewarmer.g = SystemClock.elapsedRealtime()

                    val request = hi2()
                    // An empty query sends a request with no entries.
                    if (query.isNotEmpty()) {
                        request.a.add(query)
                    }

                    client.a(hi2(request))

                    val previousJob = prewarmer.i
                    // The earlier job is cancelled before the new launch, so this method leaves
                    // only the newest one running.
                    previousJob?.cancel(null)
                    prewarmer.i = prewarmer.a.launch(block = PrewarmTask(prewarmer, null, 6))
                }
            } catch (e: Throwable) {
                handleFailure(trace, e)
            }
        }
    }
    */

    /**
     * Records every failure on the trace, then maps it: PropagatedException is rethrown unchanged,
     * timeouts become lw0, cancellations become du0, dv0 passes through, and anything else is
     * wrapped in iu0. Never returns normally.
     */
    private fun handleFailure(trace: th3, e: Throwable): Nothing {
        trace.b(e)
        if (e is PropagatedException) {
            throw e
        }
        // Timeouts and cancellations are not passed to trace.a.
        if (!(e is TimeoutCancellationException || e is CancellationException)) {
            trace.a(e)
        }
        if (e is TimeoutCancellationException) {
            throw lw0(e)
        }
        if (e is CancellationException) {
            throw du0(e)
        }
        if (e is dv0) {
            throw e
        }
        throw iu0(e)
    }



}

// loadAll is left out (README): Fetcher and its fetch blocks (FetchTask kinds 2-4) are declared nowhere and this use does not show enough to write them; nothing calls loadAll.
/*
suspend fun CoroutineScope.loadAll(source: Fetcher, key: String): Triple<Any?, Any?, Any?> {
    // All three fetches start before any await, so they run concurrently.
    val first = async(block = FetchTask(source, key, null, 4))
    val second = async(block = FetchTask(source, key, null, 3))
    val third = async(block = FetchTask(source, key, null, 2))
    return Triple(first.await(), second.await(), third.await())
}
*/

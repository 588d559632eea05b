package cv.tvplus.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.CdnConfigRepository
import app.core.ConnectivityProbe2
import app.core.DiagnosticsTask
import app.core.ProxyDetector
import app.core.SuspendLambdaImpl
import app.core.NetworkUiState
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkProbeViewModel @Inject constructor(
    @param:ApplicationContext val appContext: Context,
    val connectivityMonitor: ConnectivityProbe2,
    val cdnConfigRepository: CdnConfigRepository,
) : ViewModel() {

    val uiState = MutableStateFlow(
        NetworkUiState(
            false, null, false, false, false, false, null, null, true, true, true, 0L, false, false,
            false, false, false, "Unknown", "OK", 0, false, "", false, false, "", false,
        )
    )

    val isRunning = AtomicBoolean(false)
    val isRefreshing = AtomicBoolean(false)
    val isScanning = AtomicBoolean(false)
    val progress = AtomicInteger(0)

    val stateHolder = uiState.asStateFlow()

    // Pool de hilos para las sondas de puertos
    val probeExecutor = ThreadPoolExecutor(
        6, 6, 30L, TimeUnit.SECONDS, LinkedBlockingQueue(),
        ThreadFactory { runnable -> Thread(runnable).apply { isDaemon = true } },
    ).apply { allowCoreThreadTimeOut(true) }

    /**
     * Probes run on six daemon threads. Idle threads, core ones included, end after 30 s.
     */
    val probeDispatcher = probeExecutor.asCoroutineDispatcher()

    // Jobs
    var probeJob: kotlinx.coroutines.Job? = null
    var refreshJob: kotlinx.coroutines.Job? = null
    var secondaryJob: kotlinx.coroutines.Job? = null

    val launchedOnce = AtomicBoolean(false)

    var lastUpdateTime = 0L
    var probeRunning = false
    var probeTimeout = 0L
    var networkAvailable = false
    var lastProbeTime = 0L

    init {
        viewModelScope.launch {
            connectivityMonitor.start()
        }
        // The monitor's link state feeds the lost, restored and slow network flags and the
        // no-internet dialog's flag (ProbeStateCollector kind 5).
        viewModelScope.launch(block = SuspendLambdaImpl(this, null, 11) as suspend CoroutineScope.() -> Unit)
    }

    fun startRefresh(delayMillis: Long) {
        // The compare-and-set lets only one refresh loop run; calls made while one is active
        // return without starting another.
        if (!isRefreshing.compareAndSet(false, true)) return
        refreshJob =
            viewModelScope.launch(Dispatchers.IO) {
                // The loop ends when onCleared clears the flag or the job is cancelled. Each round
                // waits delayMillis after a scan finishes, so a 2 s scan with delayMillis 5000
                // repeats about every 7 s.
                while (isRefreshing.get() && isActive) {
                    startScan()
                    delay(delayMillis)
                }
            }
    }

    // Comprueba primero el puerto por defecto y luego recorre la lista de puertos;
    // el primero que responde se guarda en el estado
    suspend fun startScan() {
        val defaultAlive =
            withContext(probeDispatcher, DiagnosticsTask(2, null, 2) as suspend CoroutineScope.() -> Boolean)
        if (defaultAlive) {
            uiState.update { NetworkUiState.`copy$default`(it, 8888, false, false, false, null, null, false, false, false, 0L, false, false, false, "", "", 0, false, "", "", 67108848) }
            return
        }
        // Ports are tried in this order and the first open one is stored, so earlier entries take
        // priority. 8888 is probed again here even after the default check fails.
        for (port in listOf(9000, 8888, 8080, 8000, 7777, 8889, 3128, 8081, 8082)) {
            // Cancellation is checked before each probe so a cancelled scan starts no further
            // probes.
            if (!coroutineContext.isActive) return
            val alive =
                withContext(probeDispatcher, ProxyDetector(port, null, 1) as suspend CoroutineScope.() -> Boolean)
            if (alive) {
                uiState.update { NetworkUiState.`copy$default`(it, port, false, false, false, null, null, false, false, false, 0L, false, false, false, "", "", 0, false, "", "", 67108848) }
                return
            }
        }
    }

    override fun onCleared() {
        isRefreshing.set(false)
        refreshJob?.cancel()

        isScanning.set(false)
        secondaryJob?.cancel()

        // Limpiar listeners
        val combatPlane = connectivityMonitor.context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        connectivityMonitor.probeListener?.let { listener ->
            if (combatPlane != null) {
                // A failed unregister is swallowed so the rest of the cleanup still runs.
                try {
                    combatPlane.unregisterNetworkCallback(listener)
                } catch (e: Exception) { e.message }
            }
            connectivityMonitor.probeListener = null
        }

        probeJob?.cancel()
        refreshJob?.cancel()
        secondaryJob?.cancel()
        // The pool is shut down after the jobs are cancelled, which interrupts probes still
        // running.
        probeExecutor.shutdownNow()
    }

    fun launchScan() {
        // The flag stops a second scan from starting while this one is marked as running.
        if (!isScanning.compareAndSet(false, true)) return
        secondaryJob =
            viewModelScope.launch(Dispatchers.IO) {
                startScan()
            }
    }
}

package app.core

import cv.tvplus.viewmodel.NetworkProbeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Probes one local proxy port on the model's probe threads (ProxyDetector mode 1, 127.0.0.1
// with 50 ms limits); returns the port if it answered, else null.
internal suspend fun LocalProxyProbe(model: NetworkProbeViewModel, port: Int): Int? {
    val alive = withContext(model.probeDispatcher, ProxyDetector(port, null, 1) as suspend CoroutineScope.() -> Boolean)
    return if (alive) port else null
}

package app.core

/**
 * The tid jobs that ProxyServer.getCachedInstance schedules: kind 0 runs once at once, kind 1
 * hourly. Both fetch the tid.
 */
class ProxyTask(
    val kind: Byte,
) : Runnable {
    override fun run() {
        when (kind) {
            0.toByte() -> ProxyServer.fetchTid()
            else -> ProxyServer.fetchTid()
        }
    }
}

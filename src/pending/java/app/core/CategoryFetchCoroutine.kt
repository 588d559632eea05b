package app.core

class CategoryFetchCoroutine(private val host: String) {
    /**
     * Suspends while the host is resolved over DNS-over-HTTPS, then returns the host paired with
     * its addresses.
     */
    suspend fun fetch(): ColorStop {
        val addresses = HostResolver.instance.resolveViaDoh(host)
        return ColorStop(host, addresses)
    }
}

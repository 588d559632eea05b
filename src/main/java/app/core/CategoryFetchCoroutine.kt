/*
 * Pairs the host with the addresses HostResolver.resolveViaDoh returns.
 */
package app.core

class CategoryFetchCoroutine(private val host: String) {
    suspend fun fetch(): Pair<Any?, Any?> {
        val addresses = HostResolver.resolveViaDoh(host)
        return Pair(host, addresses)
    }
}

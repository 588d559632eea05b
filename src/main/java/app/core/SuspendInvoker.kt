/*
 * Exposes a suspend call that starts the owner's token store sync.
 */
package app.core

class SuspendInvoker(private val owner: AuthInterceptor) {
    suspend fun invoke() = owner.tokenStore.startSync()
}

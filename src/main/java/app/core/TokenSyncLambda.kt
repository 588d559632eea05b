/*
 * Invoked as a function: id 0 pulls a token from owner.value's token manager, and any other id
 * fetches status through its API service.
 */
package app.core

class TokenSyncLambda(
    private val owner: ContentHolder,
    private val id: Byte,
) {
    suspend operator fun invoke(): Any? =
        when (id) {
            0.toByte() -> {
                val tokenManager = (owner.value as AppEntryPoint).tokenManager()
                tokenManager.pullToken()
            }
            else -> {
                val apiService = (owner.value as AppEntryPoint).apiService()
                apiService.fetchStatus()
            }
        }
}

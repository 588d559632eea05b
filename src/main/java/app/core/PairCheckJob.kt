package app.core

import kotlinx.coroutines.flow.first

/**
 * Job on a [TokenSyncRepository], chosen by [variant].
 *
 * 0 returns whether both stored settings are present; 1 and 2 run a store operation,
 * drop the cached token and mark the session invalid; any other value returns whether
 * both stored settings are present and not blank, or `false` on failure.
 *
 * @param host repository the job works on
 * @param variant selects the job
 */
class PairCheckJob(
    private val host: TokenSyncRepository,
    private val variant: Byte
) {
    suspend operator fun invoke(): Any = when (variant.toInt()) {
        0 -> {
            // first() reads only the current settings value, then stops collecting.
            val url = host.store.userId.first()
            val token = host.store.userEmail.first()
            url != null && token != null
        }
        1 -> {
            // The store operation runs before the cached token is dropped and the status set.
            // Returning Unit fits the shared Any result.
            host.store.clearAll()
            host.cachedToken = null
            host.syncStatus.value = SessionStatus.INVALID
            Unit
        }
        2 -> {
            host.store.loadCachedPassphrase()
            host.cachedToken = null
            host.syncStatus.value = SessionStatus.INVALID
            Unit
        }
        else -> try {
            val url = host.store.userId.first()
            val token = host.store.userEmail.first()
            // Unlike variant 0, an empty or whitespace-only value counts as missing here.
            url != null && !url.isBlank() &&
                token != null && !token.isBlank()
        } catch (e: Exception) {
            // A failure while reading settings yields false instead of propagating.
            false
        }
    }
}

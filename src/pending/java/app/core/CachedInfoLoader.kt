package app.core

import kotlinx.coroutines.CoroutineScope

class CachedInfoLoader(
    val holder: InfoRepositoryHolder
) : suspend (CoroutineScope) -> CachedInfo? {

    /**
     * Returns null when nothing was cached, even after refresh() has run.
     */
    override suspend fun invoke(scope: CoroutineScope): CachedInfo? {
        val repository = holder.repository
        val cached = repository.cachedInfo
        // A missing entry or one at least 15 minutes old triggers a refresh;
        // the entry read before the refresh is returned either way.
        if (cached == null || System.currentTimeMillis() - cached.timestampMillis >= 900000L) {
            repository.refresh()
        }
        return cached
    }
}

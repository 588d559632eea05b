/*
 * When invoked, saves one watch session, passing the captured content id, episode index, position
 * and duration unchanged to the controller's watch history repository.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

public class DelayedRetryCoroutine(
    public val controller: BookmarkViewModel,
    public val contentId: Int,
    public val episodeIndex: Int,
    public val position: Long,
    public val duration: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.watchHistoryRepository.saveSession(contentId, episodeIndex, position, duration)
    }
}

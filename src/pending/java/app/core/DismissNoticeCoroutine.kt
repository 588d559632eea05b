package app.core

import kotlinx.coroutines.CoroutineScope

public class DismissNoticeCoroutine(
    public val prefs: AppPreferencesStorage,
    public val noticeId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Storage failures are swallowed, so dismissing never throws.
            prefs.markNoticeShown(noticeId)
        } catch (e: Throwable) {
        }
    }
}

package app.core

import kotlinx.coroutines.CoroutineScope

public class DismissNoticeCoroutine(
    public val prefs: NoticeRepository,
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

/**
 * Records [noticeId] as shown, the way LiveEventCoroutine case 10 does: the shown ids are kept as
 * a set and saved as one comma-joined string under "shown_notices" in the secure preferences.
 */
private fun NoticeRepository.markNoticeShown(noticeId: String) {
    val shown = getShownNotices().toMutableSet()
    shown.add(noticeId)
    prefs.editSecurePrefs(DatabaseAction(shown.joinToString(","), 27.toByte()) as (android.content.SharedPreferences.Editor) -> Unit)
}

/*
 * Moves focus, after a short pause, to the first song of one list in songsState, chosen by
 * variant. Each branch reads that list's first id and looks up its FocusRequester. An empty list
 * or an id with no requester leaves focus unchanged.
 */
package app.core

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FocusFirstSongCoroutine(
    private val requesters: Map<Long, FocusRequester>,
    private val songsState: State<PlaybackState2>,
    // Picks the song list to focus and whether a failure is logged. Callers check the same list
    // before launching: 1-3 albumSongs, 4/9/11/12 currentRankSongs, 5 playlist.
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends 50 ms first, so the list and requesters are read as they stand after the pause.
        delay(50)
        when (variant) {
            in 0..3 -> try {
                // first() throws on an empty list, and a failed cast to Song also throws; both are
                // caught and ignored.
                val firstSongId = (songsState.value.albumSongs.first() as Song).id
                requesters[firstSongId]?.requestFocus()
            } catch (e: Exception) {
                // 忽略
            }
            in 4..7 -> try {
                // For example, variant 5 reads playlist, while 4, 6 and 7 read currentRankSongs.
                val firstSongId = if (variant == 5) songsState.value.playlist.first().id else songsState.value.currentRankSongs.first().id
                requesters[firstSongId]?.requestFocus()
            } catch (e: Exception) {
                // 忽略
            }
            // Variants 10 and 11 differ from the default branch only by logging the failure.
            10 -> try {
                val firstSongId = songsState.value.currentRankSongs.first().id
                requesters[firstSongId]?.requestFocus()
            } catch (e: Exception) {
                Log.e("RankDetailScreen", "Failed to focus first song from BackButton", e)
            }
            11 -> try {
                val firstSongId = songsState.value.currentRankSongs.first().id
                requesters[firstSongId]?.requestFocus()
            } catch (e: Exception) {
                Log.e("RankDetailScreen", "Failed to focus first song from PlayAll", e)
            }
            else -> try {
                val firstSongId = songsState.value.currentRankSongs.first().id
                requesters[firstSongId]?.requestFocus()
            } catch (e: Exception) {
                // 忽略
            }
        }
    }
}

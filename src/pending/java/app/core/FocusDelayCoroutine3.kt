/*
 * Moves focus to a requester after a short wait when songs exist, and hands startup work to the
 * database's connection manager.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import androidx.room.RoomDatabase
import kotlinx.coroutines.delay

class FocusDelayCoroutine3 {

    suspend fun focusAfterDelay(skipIfEmpty: Boolean, musicState: PlaybackState2, requester: FocusRequester) {
        if (skipIfEmpty) return

        if (musicState.latestSongs.isEmpty()) return

        // Waits 400 ms before requesting focus; a failure during the request is swallowed rather
        // than passed to the caller.
        delay(400)

        try {
            requester.requestFocus()
        } catch (e: Exception) {
            // ignore
        }
    }

    suspend fun loadStartupTasks(params: RoomDatabase, skipIfEmpty: Boolean, names: Array<String>) {
        val connectionManager = params.connectionManager
        // The runner receives the same database, flag and names passed in here.
        connectionManager.useConnection(false, StartupTaskRunner(params, skipIfEmpty, names, null))
    }
}

/*
 * Opens the app database ahead of its first use, with a passphrase from the settings store: the
 * cached one if present, otherwise one loaded on the IO dispatcher. Without a passphrase it logs a
 * warning and skips. Any Exception is recorded to Crashlytics and swallowed, so the calling
 * coroutine continues.
 */
package app.core

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cv.tvplus.CVTVApplication
import cv.tvplus.database.CVTVDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WarmUpDatabaseCoroutine(
    private val application: CVTVApplication,
) {
    suspend operator fun invoke() {
        try {
            val settings = application.secureStorage.get() as SettingsStore
            // Fall back to loading the passphrase off the main thread when it is not cached
            val passphrase =
                settings.cachedPassphrase ?: withContext(Dispatchers.IO) { settings.loadPassphrase() }
            if (passphrase != null) {
                val context = application.applicationContext
                val databaseCompanion: CVTVDatabase.Companion = CVTVDatabase.Companion
                databaseCompanion.openWithRetry(context, passphrase)
                Log.i("CVTVApplication", "Database warm-up completed")
                return
            }
            Log.w("CVTVApplication", "Skipping DB warm-up: passphrase unavailable this launch")
            return
        } catch (e: Exception) {
            try {
                // The inner catch stops a failure in Crashlytics itself from escaping the warm-up.
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (_: Throwable) {
            }
        }
    }
}

package app.core

import android.app.Application
import androidx.datastore.preferences.core.edit
import app.core.SettingsStore.Companion.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings store: the database passphrase and the user's settings, kept across app starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A store on an empty state (the DataStore is shared by every store in the process). */
    private fun emptyStore() = SettingsStore(context).also { runBlocking { it.clearAll() } }

    @Test
    fun passphraseAndSettingsSurviveANewStore() {
        val store = emptyStore()
        val passphrase = store.loadPassphrase()!!
        assertEquals(64, passphrase.length)
        runBlocking {
            store.setSubtitlePrimaryLang("en")
            store.setSavedCredentials("user@localhost", "secret", true)
            // The next app start builds a new store and reads back what the last one wrote.
            val next = SettingsStore(context)
            assertEquals(passphrase, next.loadPassphrase())
            assertEquals("en", next.subtitlePrimaryLang.first())
            assertEquals("user@localhost", next.getUsername())
            assertTrue(next.rememberPassword.first())
        }
    }

    @Test
    fun passphraseBackupFailsClosedWithoutTheNativeKey() {
        val store = emptyStore()
        runBlocking {
            // No backup key without the native library: writing a backup throws and stores nothing.
            assertTrue(runCatching { store.saveDbPassphraseBackup("x".repeat(64)) }.isFailure)
            assertNull(store.getSttLangModels())
            // A backup that can't be read, with no passphrase in the secure store: no passphrase,
            // and no new one is made that would replace the backup.
            context.dataStore.edit { it[SettingsStore.backupDbPassphraseKey] = "v1:AAAAAAAAAAAAAAAAAAAAAA==" }
            assertNull(store.getOrCreateDbPassphrase())
            assertNull(store.getSecureString("cvtv_db_passphrase"))
            store.clearAll()
        }
    }

    @Test
    fun aRememberedPasswordIsKeptOnlyInTheSecureStore() {
        val store = emptyStore()
        runBlocking {
            store.setSavedCredentials("user@localhost", "secret", true)
            assertEquals("secret", store.getSecureString("saved_password"))
            assertNull(context.dataStore.data.first()[SettingsStore.backupPasswordKey])
        }
    }
}

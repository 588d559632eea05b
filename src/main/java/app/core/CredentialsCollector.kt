/*
 * Reads the saved username and password and emits them once, as a pair, to the given collector. If
 * the stored verified flag is off, only the username is emitted, with a null password. Otherwise
 * both values come from the secure store. When either is missing, they are restored from two
 * encrypted DataStore entries and written back to the secure store. Those entries are re-encrypted
 * when a key is set and either lacks the "v1:" prefix, and the pair is emitted only after all of
 * this.
 */
package app.core

import androidx.datastore.preferences.core.edit
import app.core.SettingsStore.Companion.dataStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class CredentialsCollector(private val repository: SettingsStore) {
    suspend fun collect(collector: FlowCollector<Pair<String?, String?>>) {
            val context = repository.appContext
            val prefs = context.dataStore.data.first()
            // A missing flag counts as unverified.
            val userVerified = prefs[SettingsStore.userVerifiedKey] ?: false
            if (!userVerified) {
                val username = repository.getSecureString("username")
                collector.emit(username to null)
                return
            }

            var username = repository.getSecureString("username")
            var password = repository.getSecureString("password")
            // Recovery runs only when either secure value is absent; when both are present they
            // are emitted directly.
            if (username == null || password == null) {
                val encId = prefs[SettingsStore.userIdKey]
                val encEmail = prefs[SettingsStore.userEmailKey]
                if (encId != null && encEmail != null) {
                    try {
                        username = PassphraseBackupCipher.decrypt(encId)
                        password = PassphraseBackupCipher.decrypt(encEmail)
                        repository.editSecurePrefs {
                            it.putString("username", username)
                            it.putString("password", password)
                        }
                        // A null key skips re-encryption, but the decrypted values are still kept
                        // and emitted.
                        val keyBytes = PassphraseBackupCipher.key
                        // Re-encrypt stored values that lack the "v1:" prefix
                        if (keyBytes != null &&
                            (!encId.startsWith("v1:") || !encEmail.startsWith("v1:"))
                        ) {
                            val encUser = PassphraseBackupCipher.encrypt(username)
                            val encPass = PassphraseBackupCipher.encrypt(password)
                            context.dataStore.edit { p ->
                                p[SettingsStore.userIdKey] = encUser
                                p[SettingsStore.userEmailKey] = encPass
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            }
            // If a step inside the try throws, values assigned before the throw are emitted as
            // they stand, so the password can still be null.
            collector.emit(username to password)
    }
}

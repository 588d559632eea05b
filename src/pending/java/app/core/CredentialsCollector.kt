package app.core

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class CredentialsCollector(private val repository: ApplicationContextHelper) {
    suspend fun collect(collector: FlowCollector<Pair<String?, String?>>) {
            val context = repository.appContext
            val prefs = context.dataStore.data.first()
            val userVerified = prefs[ApplicationContextHelper.userVerifiedKey] ?: false
            // An unverified user gets only the stored username, and the password is always emitted
            // as null.
            if (!userVerified) {
                val username = repository.getSecureString("username")
                collector.emit(username to null)
                return
            }

            var username = repository.getSecureString("username")
            var password = repository.getSecureString("password")
            // If either secure value is missing, both are recovered from DataStore, where
            // userIdKey holds the encrypted username and userEmailKey the password.
            if (username == null || password == null) {
                val encId = prefs[ApplicationContextHelper.userIdKey]
                val encEmail = prefs[ApplicationContextHelper.userEmailKey]
                if (encId != null && encEmail != null) {
                    try {
                        username = Crypto.decrypt(encId)
                        password = Crypto.decrypt(encEmail)
                        // Secure prefs are filled before re-encryption, so the next read finds
                        // both values there directly.
                        repository.editSecurePrefs {
                            putString("username", username)
                            putString("password", password)
                        }
                        val keyBytes = Crypto.key.value
                        // Re-encrypt stored values that lack the "v1:" prefix
                        if (keyBytes != null &&
                            (!encId.startsWith("v1:") || !encEmail.startsWith("v1:"))
                        ) {
                            val encUser = Crypto.encrypt(username)
                            val encPass = Crypto.encrypt(password)
                            context.dataStore.edit { p ->
                                p[ApplicationContextHelper.userIdKey] = encUser
                                p[ApplicationContextHelper.userEmailKey] = encPass
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            }
            // Exactly one pair is emitted, and either value may still be null.
            collector.emit(username to password)
    }
}

package app.core

import kotlinx.coroutines.flow.FlowCollector

/** Emits the stored username, read from secure storage or else from the preferences store. */
class UsernameFlowEmitter(private val store: SettingsStore) : suspend (FlowCollector<String?>) -> Unit {
    override suspend fun invoke(handler: FlowCollector<String?>) {
        var name = store.getSecureString("username")
        // Preferences are read only when secure storage holds no username.
        if (name == null) {
            // The stored backup username (SettingsStore.backupUsernameKey).
            val stored: String? = store.getUsername()
            name = stored
                ?.let { encoded ->
                    try {
                        // A stored value that fails to decode emits null instead of failing the
                        // flow.
                        PassphraseBackupCipher.decrypt(encoded)
                    } catch (e: Exception) {
                        null
                    }
                }
        }
        handler.emit(name)
    }
}

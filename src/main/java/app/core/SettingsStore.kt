/*
 * Persists the app's account, subtitle, translation and speech-to-text settings in a Preferences
 * DataStore, and keeps secrets such as the database passphrase, the saved password and the online
 * provider list in EncryptedSharedPreferences. Reads are Flows mapped from the one shared
 * DataStore, and writes are suspend setters that each run a single edit. The secure store is
 * opened lazily by securePrefs. If it fails to open, read or write, the file is deleted and
 * rebuilt, and if encryption still fails a plain preferences file is used instead. The database
 * passphrase is resolved by loadPassphrase through getOrCreateDbPassphrase, which tries the secure
 * store, then the encrypted DataStore backup, then generates a new one, and keeps that backup in
 * step in the background.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import cv.tvplus.player.stt.online.OnlineSttProvider
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Base64
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SettingsStore(internal val appContext: Context) {

    companion object {
        /**
         * The delegate lives in the companion, so every SettingsStore instance in the process
         * shares one DataStore for this file name.
         */
        internal val Context.dataStore by preferencesDataStore(name = "cvtv_preferences")

        @JvmField internal val accessTokenKey = stringPreferencesKey("access_token")
        @JvmField internal val tokenExpiryKey = longPreferencesKey("token_expiry")
        @JvmField internal val rememberPasswordKey = booleanPreferencesKey("remember_password")
        @JvmField internal val userIdKey = stringPreferencesKey("user_id")
        @JvmField internal val userEmailKey = stringPreferencesKey("user_email")
        @JvmField internal val userVerifiedKey = booleanPreferencesKey("user_verified")
        @JvmField internal val subtitlePrimaryLangKey = stringPreferencesKey("subtitle_primary_lang")
        @JvmField internal val subtitleSecondaryLangKey = stringPreferencesKey("subtitle_secondary_lang")
        @JvmField internal val subtitleTranslateEngineKey = stringPreferencesKey("subtitle_translate_engine")
        @JvmField internal val ollamaTranslateEndpointKey = stringPreferencesKey("ollama_translate_endpoint")
        @JvmField internal val ollamaTranslateModelKey = stringPreferencesKey("ollama_translate_model")
        @JvmField internal val ollamaTranslateKeyKey = stringPreferencesKey("ollama_translate_key")
        @JvmField internal val deeplxTranslateEndpointKey = stringPreferencesKey("deeplx_translate_endpoint")
        @JvmField internal val deeplxTranslateKeyKey = stringPreferencesKey("deeplx_translate_key")
        @JvmField internal val subtitleFontSizeKey = stringPreferencesKey("subtitle_font_size")
        @JvmField internal val subtitleStyleKey = stringPreferencesKey("subtitle_style")
        @JvmField internal val subtitlePositionKey = floatPreferencesKey("subtitle_position")
        @JvmField internal val subtitlePositionXKey = floatPreferencesKey("subtitle_position_x")
        @JvmField internal val sttLanguageKey = stringPreferencesKey("stt_language")
        @JvmField internal val sttSegmentLengthKey = stringPreferencesKey("stt_segment_length")
        @JvmField internal val sttLatencyModeKey = stringPreferencesKey("stt_latency_mode")
        @JvmField internal val sttDetectScopeKey = stringPreferencesKey("stt_detect_scope")
        @JvmField internal val sttAccelKey = stringPreferencesKey("stt_accel")
        @JvmField internal val sttModelKey = stringPreferencesKey("stt_model")
        @JvmField internal val sttLangModelsKey = stringPreferencesKey("stt_lang_models")
        @JvmField internal val sttAutoDownloadKey = booleanPreferencesKey("stt_auto_download")
        @JvmField internal val onlineSttRevKey = longPreferencesKey("online_stt_rev")
        @JvmField internal val onlineSttActiveIdKey = stringPreferencesKey("online_stt_active_id")
        @JvmField internal val onlineSttWarningAckKey = booleanPreferencesKey("online_stt_warning_ack")
        @JvmField internal val backupUsernameKey = stringPreferencesKey("backup_username")
        @JvmField internal val backupPasswordKey = stringPreferencesKey("backup_password")
        @JvmField internal val backupDbPassphraseKey = stringPreferencesKey("backup_db_passphrase")

        const val VERSION: Byte = 8

        /** Parses "key=value;key=value" pairs, skipping entries with an empty key or value. */
        @JvmStatic
        fun parseKeyValuePairs(raw: String?): Map<String, String> {
            if (raw.isNullOrBlank()) return emptyMap()
            return raw.split(";")
                .mapNotNull { part ->
                    val sep = part.indexOf('=')
                    // Rejects a part with no '=', one starting with '=', or one ending with '='.
                    // For "en=a;fr=;=x; de = b" only "en"→"a" and "de"→"b" survive; a duplicate
                    // key keeps its last value, through toMap.
                    if (sep <= 0 || sep >= part.length - 1) return@mapNotNull null
                    val k = part.substring(0, sep).trim()
                    val v = part.substring(sep + 1).trim()
                    // Catches parts such as " = x", whose key or value is only whitespace and so
                    // passes the index check but trims to empty.
                    if (k.isEmpty() || v.isEmpty()) return@mapNotNull null
                    k to v
                }
                .toMap()
        }
    }

    /**
     * Guards passphrase creation in loadPassphrase. securePrefs synchronizes on the instance
     * itself, not on this object.
     */
    @JvmField
    internal val lock = Any()

    /**
     * SupervisorJob keeps one failed background backup write from cancelling the scope for later
     * launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Each flow maps one key from the shared DataStore and emits on every DataStore update. A
     * missing key gives null, except rememberPassword and sttAutoDownload, which default to false.
     * Several setters store "" for null, so readers should treat a blank value as unset.
     */
    val userId: Flow<String?> = appContext.dataStore.data.map { it[userIdKey] }
    val userEmail: Flow<String?> = appContext.dataStore.data.map { it[userEmailKey] }
    val accessToken: Flow<String?> = appContext.dataStore.data.map { it[accessTokenKey] }
    val rememberPassword: Flow<Boolean> =
        appContext.dataStore.data.map { it[rememberPasswordKey] ?: false }
    val subtitlePrimaryLang: Flow<String?> = appContext.dataStore.data.map { it[subtitlePrimaryLangKey] }
    val subtitleSecondaryLang: Flow<String?> = appContext.dataStore.data.map { it[subtitleSecondaryLangKey] }
    val subtitleTranslateEngine: Flow<String?> = appContext.dataStore.data.map { it[subtitleTranslateEngineKey] }
    val ollamaTranslateEndpoint: Flow<String?> = appContext.dataStore.data.map { it[ollamaTranslateEndpointKey] }
    val ollamaTranslateModel: Flow<String?> = appContext.dataStore.data.map { it[ollamaTranslateModelKey] }
    val ollamaTranslateKey: Flow<String?> = appContext.dataStore.data.map { it[ollamaTranslateKeyKey] }
    val deeplxTranslateEndpoint: Flow<String?> = appContext.dataStore.data.map { it[deeplxTranslateEndpointKey] }
    val deeplxTranslateKey: Flow<String?> = appContext.dataStore.data.map { it[deeplxTranslateKeyKey] }
    val subtitleFontSize: Flow<String?> = appContext.dataStore.data.map { it[subtitleFontSizeKey] }
    val subtitleStyle: Flow<String?> = appContext.dataStore.data.map { it[subtitleStyleKey] }
    val subtitlePosition: Flow<Float?> = appContext.dataStore.data.map { it[subtitlePositionKey] }
    val subtitlePositionX: Flow<Float?> = appContext.dataStore.data.map { it[subtitlePositionXKey] }
    val sttAutoDownload: Flow<Boolean> =
        appContext.dataStore.data.map { it[sttAutoDownloadKey] ?: false }
    val sttLanguage: Flow<String?> = appContext.dataStore.data.map { it[sttLanguageKey] }
    val sttSegmentLength: Flow<String?> = appContext.dataStore.data.map { it[sttSegmentLengthKey] }
    val sttLatencyMode: Flow<String?> = appContext.dataStore.data.map { it[sttLatencyModeKey] }
    val sttDetectScope: Flow<String?> = appContext.dataStore.data.map { it[sttDetectScopeKey] }
    val sttAccel: Flow<String?> = appContext.dataStore.data.map { it[sttAccelKey] }
    val sttModel: Flow<String?> = appContext.dataStore.data.map { it[sttModelKey] }
    val onlineSttActiveId: Flow<String?> = appContext.dataStore.data.map { it[onlineSttActiveIdKey] }
    val userVerified: Flow<Boolean?> =
        appContext.dataStore.data.map { it[userVerifiedKey] }

    /**
     * Emits Unit once per DataStore emission, as a change signal for any key, with collection
     * upstream moved to the IO dispatcher.
     */
    fun observeSettings(): Flow<Unit> {
        return appContext.dataStore.data.map { Unit }.flowOn(Dispatchers.IO)
    }

    @Volatile
    @JvmField
    internal var cachedPassphrase: String? = null

    /** Double-checked read under [lock]; a null result is not cached and is tried again next call. */
    fun loadPassphrase(): String? {
        cachedPassphrase?.let { return it }
        synchronized(lock) {
            cachedPassphrase?.let { return it }
            // Can block: it may read DataStore through runBlocking and write the secure store.
            val passphrase = getOrCreateDbPassphrase()
            if (passphrase != null) {
                cachedPassphrase = passphrase
            }
            return passphrase
        }
    }

    /**
     * Set back to null by the failure handlers so the next securePrefs access rebuilds the store.
     */
    @Volatile
    private var cachedSecurePrefs: SharedPreferences? = null

    /**
     * Resolution order matters: the secure store wins, then the DataStore backup, then a new
     * random passphrase. Returns null only when the backup exists but cannot be read.
     */
    fun getOrCreateDbPassphrase(): String? {
        val securedDb = getSecureString("cvtv_db_passphrase")
        if (!securedDb.isNullOrEmpty()) {
            // Refresh the DataStore backup in background
            scope.launch { saveDbPassphraseBackup(securedDb) }
            return securedDb
        }

        // Try restoring from the encrypted DataStore backup; give up if reading it fails
        val backupResult = runCatching { runBlocking { getSttLangModels() } }
        val backup = backupResult.getOrNull()
        if (backup != null) {
            // Copies the restored passphrase back into the secure store so the next call takes the
            // fast path.
            editSecurePrefs { editor: SharedPreferences.Editor ->
                editor.putString("cvtv_db_passphrase", backup)
            }
            return backup
        }
        // Returning null here instead of generating means a backup that is present but unreadable
        // is never overwritten by a new passphrase.
        if (backupResult.isFailure) return null

        // Create a new passphrase and back it up in background
        val random = SecureRandom().asKotlinRandom()
        val passphrase = buildString(64) {
            repeat(64) {
                append(
                    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#\$%^&*".random(random)
                )
            }
        }
        // This write can be dropped silently. The backup launched next still lets a later call
        // restore the same passphrase.
        editSecurePrefs { editor: SharedPreferences.Editor ->
            editor.putString("cvtv_db_passphrase", passphrase)
        }
        scope.launch { saveDbPassphraseBackup(passphrase) }
        return passphrase
    }

    /**
     * Any read failure deletes the whole secure store, so every secret in it is lost. Callers get
     * null, and getOrCreateDbPassphrase then falls back to the DataStore backup.
     */
    fun getSecureString(key: String): String? {
        return try {
            securePrefs.getString(key, null)
        } catch (_: Exception) {
            appContext.deleteSharedPreferences("cvtv_secure_prefs")
            cachedSecurePrefs = null
            // Recreate the secure store for later calls
            securePrefs
            null
        }
    }

    /**
     * Deserialized with Gson on each access. Unparsable JSON gives an empty list, and so does JSON
     * that parses to null.
     */
    val onlineSttProviders: List<OnlineSttProvider>
        get() {
            val json = getSecureString("online_stt_providers") ?: return emptyList()
            val providers: List<OnlineSttProvider>? = try {
                Gson().fromJson(json, object : TypeToken<List<OnlineSttProvider>>() {}.type)
            } catch (_: Exception) {
                return emptyList()
            }
            return providers ?: emptyList()
        }

    /**
     * Removes only the access token and its expiry; every other key is kept.
     */
    suspend fun loadCachedPassphrase() {
        appContext.dataStore.edit {
            it.remove(accessTokenKey)
            it.remove(tokenExpiryKey)
        }
    }

    /**
     * Does not touch tokenExpiryKey, so any expiry already stored stays in place.
     */
    suspend fun setAccessToken(token: String) {
        appContext.dataStore.edit { it[accessTokenKey] = token }
    }

    /**
     * Stores the token together with a computed expiry in milliseconds. It uses tokenExpiresIn
     * (seconds) when that is positive, and otherwise the JWT "exp" claim.
     */
    suspend fun setOnlineSttWarningAck(token: String, tokenExpiresIn: Int?) {
        val now = System.currentTimeMillis()
        // it * 1000L widens to Long before multiplying, so a large Int of seconds cannot overflow.
        // For 3600, this gives now + 3,600,000.
        var accessTokenExpiresAt: Long? = tokenExpiresIn?.takeIf { it > 0 }?.let { now + it * 1000L }
        if (accessTokenExpiresAt == null) {
            // Fall back to the "exp" claim of the JWT payload
            val parts = token.split(".")
            if (parts.size >= 2) {
                try {
                    val decoded =
                        String(Base64.getUrlDecoder().decode(parts[1]), Charsets.UTF_8)
                    val exp =
                        JsonParser.parseString(decoded).asJsonObject.get("exp")?.asLong ?: 0L
                    // "exp" is in epoch seconds, so it is scaled to milliseconds. A missing or
                    // non-positive claim leaves null.
                    accessTokenExpiresAt = exp.takeIf { it > 0 }?.let { it * 1000L }
                } catch (_: Exception) {
                    accessTokenExpiresAt = null
                }
            }
        }
        // Expiry is moved one minute earlier but never before now. For 3600 s this is now +
        // 3,540,000, for 30 s it is now. With no usable expiry the default is now + 18,000,000,
        // which is five hours.
        val expiresAt = accessTokenExpiresAt?.let { (it - 60_000L).coerceAtLeast(now) }
            ?: (now + 5 * 60 * 60 * 1000L)
        appContext.dataStore.edit {
            it[accessTokenKey] = token
            it[tokenExpiryKey] = expiresAt
        }
    }

    suspend fun setUserId(userId: String) {
        appContext.dataStore.edit { it[userIdKey] = userId }
    }

    suspend fun setUserEmail(email: String) {
        appContext.dataStore.edit { it[userEmailKey] = email }
    }

    suspend fun setSttLanguage(value: String) {
        appContext.dataStore.edit { it[sttLanguageKey] = value }
    }

    suspend fun setSttDetectScope(value: String) {
        appContext.dataStore.edit { it[sttDetectScopeKey] = value }
    }

    suspend fun setSttSegmentLength(value: String) {
        appContext.dataStore.edit { it[sttSegmentLengthKey] = value }
    }

    suspend fun setSttLatencyMode(value: String) {
        appContext.dataStore.edit { it[sttLatencyModeKey] = value }
    }

    /**
     * Skips the write when the stored backup already decrypts to the same value, so the background
     * refresh on each passphrase read does not rewrite DataStore needlessly.
     */
    suspend fun saveDbPassphraseBackup(value: String) {
        val prefs = appContext.dataStore.data.first()
        val enc = prefs[backupDbPassphraseKey]
        // A current ("v1:") backup, or one that cannot be re-encrypted without a key, is kept if it matches
        if (enc != null && (PassphraseBackupCipher.key == null || enc.startsWith("v1:"))) {
            // A decryption failure counts as a mismatch, and the backup is then replaced with a
            // fresh encryption.
            val dec = runCatching { PassphraseBackupCipher.decrypt(enc) }.getOrNull()
            if (dec == value) return
        }
        val encrypted = PassphraseBackupCipher.encrypt(value)
        appContext.dataStore.edit { it[backupDbPassphraseKey] = encrypted }
    }

    suspend fun upsertOnlineSttProvider(provider: OnlineSttProvider) {
        val providers = onlineSttProviders.toMutableList()
        // Matches on id, so an existing entry is replaced in place and keeps its position, while a
        // new id is appended.
        val idx = providers.indexOfFirst { it.id == provider.id }
        if (idx >= 0) providers[idx] = provider else providers.add(provider)
        saveOnlineSttProviders(providers)
    }

    suspend fun removeOnlineSttProvider(id: String) {
        val providers = onlineSttProviders.filter { it.id != id }
        saveOnlineSttProviders(providers)
        // Clears the active selection only when the removed provider was the active one. Otherwise
        // the active id stays unchanged.
        if (onlineSttActiveId.first() == id) {
            setOnlineSttActive(null)
        }
    }

    suspend fun setOnlineSttActive(id: String?) {
        appContext.dataStore.edit {
            // Null or blank removes the key, so onlineSttActiveId emits null rather than an empty
            // string.
            if (id.isNullOrBlank()) it.remove(onlineSttActiveIdKey) else it[onlineSttActiveIdKey] = id
        }
    }

    suspend fun setSttAutoDownload(value: Boolean) {
        appContext.dataStore.edit { it[sttAutoDownloadKey] = value }
    }

    suspend fun setSttAccel(value: String) {
        appContext.dataStore.edit { it[sttAccelKey] = value }
    }

    /**
     * Writes the same key as setSttAutoDownload.
     */
    suspend fun setSttDownload(value: Boolean) {
        appContext.dataStore.edit { it[sttAutoDownloadKey] = value }
    }

    suspend fun setSavedCredentials(email: String, password: String, remember: Boolean) {
        // editSecurePrefs may drop this write without error. The DataStore copy below is written
        // either way, but holds only the email and remember flag, never the password.
        editSecurePrefs { editor: SharedPreferences.Editor ->
            editor.putString("saved_email", email)
            // The password goes only to the secure store. The DataStore edit below explicitly
            // removes any password copy.
            editor.putString("saved_password", password)
            editor.putBoolean("remember_password", remember)
        }
        appContext.dataStore.edit {
            it[backupUsernameKey] = email
            it.remove(backupPasswordKey)
            it[rememberPasswordKey] = remember
        }
    }

    /**
     * Writes all three values in one DataStore edit, using the same keys as setSavedCredentials,
     * so a later setSavedCredentials call removes this password.
     */
    suspend fun setBackupCredentials(email: String, password: String, remember: Boolean) {
        appContext.dataStore.edit {
            it[backupUsernameKey] = email
            it[backupPasswordKey] = password
            it[rememberPasswordKey] = remember
        }
    }

    /**
     * Reads backupDbPassphraseKey, not the language-model key. Decryption exceptions propagate,
     * and an empty result throws IllegalArgumentException through require.
     */
    suspend fun getSttLangModels(): String? {
        val enc = appContext.dataStore.data.first()[backupDbPassphraseKey] ?: return null
        val decoded = PassphraseBackupCipher.decrypt(enc)
        require(decoded.isNotEmpty()) { "Decoded DB passphrase backup is empty" }
        return decoded
    }

    suspend fun saveOnlineSttProviders(providers: List<OnlineSttProvider>) {
        // The whole list is serialized as one JSON string. If this write is dropped, the revision
        // below is still bumped and readers see the previous list.
        editSecurePrefs { editor: SharedPreferences.Editor ->
            editor.putString("online_stt_providers", Gson().toJson(providers))
        }
        // Bump the revision so observers reload the provider list
        appContext.dataStore.edit { it[onlineSttRevKey] = (it[onlineSttRevKey] ?: 0L) + 1 }
    }

    /**
     * DataStore is cleared first, which includes the passphrase backup. The secure clear uses
     * apply(), so it is written to disk asynchronously.
     */
    suspend fun clearAll() {
        appContext.dataStore.edit { it.clear() }
        try {
            securePrefs.edit().clear().apply()
        } catch (_: Exception) {
            // If the secure store cannot be opened or cleared, its file is deleted and a fresh
            // store is built instead.
            appContext.deleteSharedPreferences("cvtv_secure_prefs")
            cachedSecurePrefs = null
            securePrefs
        }
    }

    suspend fun setSttModel(value: String?) {
        // Null is stored as "", so the key stays present and sttModel emits "" rather than null.
        appContext.dataStore.edit { it[sttModelKey] = value ?: "" }
    }

    suspend fun setSttLangModel(language: String?, modelPath: String?) {
        appContext.dataStore.edit {
            it[sttLanguageKey] = language ?: ""
            it[sttModelKey] = modelPath ?: ""
        }
    }

    suspend fun setSubtitlePrimaryLang(lang: String?) {
        appContext.dataStore.edit { it[subtitlePrimaryLangKey] = lang ?: "" }
    }

    suspend fun setSubtitleSecondaryLang(lang: String?) {
        appContext.dataStore.edit { it[subtitleSecondaryLangKey] = lang ?: "" }
    }

    /**
     * All three values change in one edit, so readers never see an endpoint paired with a model
     * from an earlier config.
     */
    suspend fun setOllamaTranslateConfig(endpoint: String?, model: String?, apiKey: String?) {
        appContext.dataStore.edit {
            it[ollamaTranslateEndpointKey] = endpoint ?: ""
            it[ollamaTranslateModelKey] = model ?: ""
            it[ollamaTranslateKeyKey] = apiKey ?: ""
        }
    }

    suspend fun setOllamaTranslateModel(model: String?) {
        appContext.dataStore.edit { it[ollamaTranslateModelKey] = model ?: "" }
    }

    /**
     * Endpoint and key are written together in one edit; null becomes "".
     */
    suspend fun setDeeplxTranslateConfig(endpoint: String?, apiKey: String?) {
        appContext.dataStore.edit {
            it[deeplxTranslateEndpointKey] = endpoint ?: ""
            it[deeplxTranslateKeyKey] = apiKey ?: ""
        }
    }

    /** The per-language model map, parsed from its stored key=value form. */
    fun autoModelPerLanguageFlow(): Flow<Map<String, String>> =
        appContext.dataStore.data.map { parseKeyValuePairs(it[sttLangModelsKey]) }

    /** The saved online providers, read again whenever their revision key changes. */
    fun onlineSttProvidersFlow(): Flow<List<OnlineSttProvider>> =
        appContext.dataStore.data.map { it[onlineSttRevKey] ?: 0L }.map { onlineSttProviders }

    /** Whether the user has acknowledged that audio is sent to the online provider. */
    fun onlineSttConsentFlow(): Flow<Boolean> =
        appContext.dataStore.data.map { it[onlineSttWarningAckKey] ?: false }

    /**
     * Writes the key that onlineSttConsentFlow reads; false is stored explicitly rather than
     * removing the key.
     */
    suspend fun setOnlineSttConsent(value: Boolean) {
        appContext.dataStore.edit { it[onlineSttWarningAckKey] = value }
    }

    /** The signed-in account's email, or null when none is stored. */
    suspend fun getEmail(): String? = appContext.dataStore.data.first()[userEmailKey]

    /** The username last used to sign in (stored with the saved credentials), or null. */
    suspend fun getUsername(): String? = appContext.dataStore.data.first()[backupUsernameKey]

    /** The signed-in account's id, or null when none is stored. */
    suspend fun getAccountId(): String? = appContext.dataStore.data.first()[userIdKey]

    /** Sets the model auto mode uses for [language]; a null or blank [model] removes the entry. */
    @Suppress("UNCHECKED_CAST")
    suspend fun setAutoModelForLanguage(language: String, model: String?) {
        appContext.dataStore.edit(
            PreferenceListUpdater(this, model, language, null) as suspend (MutablePreferences) -> Unit
        )
    }

    suspend fun setTranslationEngine(engine: String?) {
        // Null becomes "", so subtitleTranslateEngine emits "" for a cleared engine.
        appContext.dataStore.edit { it[subtitleTranslateEngineKey] = engine ?: "" }
    }

    suspend fun setSubtitleFontSize(size: String?) {
        appContext.dataStore.edit { it[subtitleFontSizeKey] = size ?: "" }
    }

    suspend fun setSubtitleStyle(style: String?) {
        appContext.dataStore.edit { it[subtitleStyleKey] = style ?: "" }
    }

    /**
     * Writes subtitlePositionKey, the key that the subtitlePosition flow reads.
     */
    suspend fun setSubtitleSize(position: Float) {
        appContext.dataStore.edit { it[subtitlePositionKey] = position }
    }

    suspend fun setSubtitlePositionX(position: Float) {
        appContext.dataStore.edit { it[subtitlePositionXKey] = position }
    }

    /**
     * Double-checked lazy init on cachedSecurePrefs, locked on the instance. It tries the
     * encrypted store, then deletes its file and tries once more, then falls back to a plain
     * private file.
     */
    val securePrefs: SharedPreferences
        get() {
            cachedSecurePrefs?.let { return it }
            synchronized(this) {
                cachedSecurePrefs?.let { return it }
                val prefs = try {
                    createSecurePrefs()
                } catch (_: Exception) {
                    // Deleting the file drops encrypted data that can no longer be read, so the
                    // second create starts from an empty store.
                    appContext.deleteSharedPreferences("cvtv_secure_prefs")
                    try {
                        createSecurePrefs()
                    } catch (_: Exception) {
                        val manufacturer = Build.MANUFACTURER
                        val model = Build.MODEL
                        val release = Build.VERSION.RELEASE
                        // Last resort: unencrypted fallback storage
                        appContext.getSharedPreferences("cvtv_secure_prefs_fallback", Context.MODE_PRIVATE)
                    }
                }
                // Whichever store was obtained, fallback included, is cached until a failure
                // handler sets the cache back to null.
                cachedSecurePrefs = prefs
                return prefs
            }
        }

    @Throws(IOException::class, GeneralSecurityException::class)
    fun createSecurePrefs(): SharedPreferences {
        // Builds or loads an AES256-GCM master key in the Android Keystore. It throws if the
        // Keystore is unusable.
        val masterKey = MasterKey.Builder(appContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Pref names are encrypted with deterministic AES256-SIV so lookups by key still work, and
        // values with AES256-GCM.
        return EncryptedSharedPreferences.create(
            appContext,
            "cvtv_secure_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Runs block on an editor and commits with apply(). On failure, it deletes the secure file,
     * which wipes every other secret, and replays block once on a rebuilt store.
     */
    fun editSecurePrefs(block: (SharedPreferences.Editor) -> Unit) {
        try {
            securePrefs.edit().also(block).apply()
        } catch (_: Exception) {
            try {
                appContext.deleteSharedPreferences("cvtv_secure_prefs")
                cachedSecurePrefs = null
                // A second failure is swallowed, so callers cannot tell whether the write
                // happened.
                securePrefs.edit().also(block).apply()
            } catch (_: Exception) {
                // Secure storage unavailable; the write is dropped
            }
        }
    }
}

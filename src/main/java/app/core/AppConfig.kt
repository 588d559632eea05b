package app.core

import android.util.Base64
import cv.tvplus.player.NativeCodec

/**
 * Runtime configuration of the app: the backend addresses held encrypted in UrlConfig, and the
 * keys and values derived from the native library cvcore (NativeCodec).
 *
 * Every value passes the APK integrity check first (signerIndex, IndexedServiceSupplier case 4),
 * which picks the UrlConfig map. The decryption itself rests on key material from cvcore and is
 * not reproduced here: without cvcore every accessor fails closed with an IllegalStateException,
 * which callers such as ServerHostResolver treat as a config error.
 */
object AppConfig {

    /** Delays between the polls of the native integrity result (IndexedServiceSupplier case 4). */
    @JvmField
    val retryDelays: LongArray = LongArray(0)

    /** Index of the trusted signer, from the native APK check; throws when the check fails. */
    @JvmField
    val signerIndex: Lazy<Any?> = lazy(IndexedServiceSupplier(4))

    /** Pinned signer fingerprint of that index (IndexedServiceSupplier case 5). */
    @JvmField
    val secondaryKey: Lazy<Any?> = lazy(IndexedServiceSupplier(5))

    /** Native key material, opened with the signer fingerprint (IndexedServiceSupplier case 6). */
    @JvmField
    val key: Lazy<Any?> = lazy(IndexedServiceSupplier(6))

    @JvmField
    val baseUrl: Lazy<Any?> = lazy { hidden("baseUrl") }

    @JvmField
    val apiKey: Lazy<Any?> = lazy { hidden("apiKey") }

    /** Base URL, then "?key=", then the API key (IndexedServiceSupplier case 3). */
    @JvmField
    val ipDatabaseApiUrl: Lazy<String> = lazy { IndexedServiceSupplier(3).invoke() as String }

    @JvmField
    val geoEndpoint: Lazy<String> = lazy { hidden("geoEndpoint") }

    /** Address of the CDN-nodes config that CdnConfigRepository fetches. */
    @JvmField
    val apiUrlLazy: Lazy<String> = lazy { get("API_INDEX_URL") }

    val severLists: String
        get() = hidden("severLists")

    /** Decrypted value of the named UrlConfig entry, for the map chosen by the signer index. */
    @JvmStatic
    fun get(name: String): String {
        val index = (signerIndex.value as Number).toInt()
        val encoded = (UrlConfig.environmentUrls[index] as Map<*, *>)[name] as? String
            ?: throw IllegalArgumentException("Unknown config key: $name")
        return String(decrypt(Base64.decode(encoded, Base64.DEFAULT), key.value as ByteArray), Charsets.UTF_8)
    }

    @JvmStatic
    fun getString(name: String): String = get(name)

    /** Native config slot [index], decrypted. */
    @JvmStatic
    fun getConfig(index: Int): Any? {
        val data = NativeCodec.INSTANCE.getConfig(index)
        return String(decrypt(data, key.value as ByteArray), Charsets.UTF_8)
    }

    /**
     * Opens data sealed with the native key material. The cipher rests on cvcore and is not
     * reproduced: this always fails closed.
     */
    @JvmStatic
    fun decrypt(data: ByteArray?, key: ByteArray?): ByteArray {
        throw IllegalStateException("Config decryption needs the native library cvcore, which is unavailable")
    }

    /** Values that come only from the decrypted native config: they pass the integrity check, then fail closed. */
    private fun hidden(name: String): String {
        signerIndex.value
        throw IllegalStateException("Config value $name needs the native library cvcore, which is unavailable")
    }
}

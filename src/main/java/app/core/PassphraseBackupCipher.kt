package app.core

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the DataStore backup of the database passphrase. The key is the AES key derived from
 * the native key material (IndexedServiceSupplier kind 9); without the native library it is null
 * and encrypting fails. Current backups are "v1:" + Base64(12-byte IV + AES-GCM ciphertext).
 */
object PassphraseBackupCipher {
    private const val PREFIX = "v1:"
    private const val IV_SIZE = 12

    val key: SecretKeySpec? by lazy { IndexedServiceSupplier(9.toByte()).invoke() as SecretKeySpec? }

    fun encrypt(value: String): String {
        val secretKey = checkNotNull(key) { "Backup key unavailable" }
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
        val sealed = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        return PREFIX + Base64.encodeToString(iv + sealed, Base64.NO_WRAP)
    }

    fun decrypt(value: String): String {
        require(value.startsWith(PREFIX)) { "Unsupported backup format" }
        val secretKey = checkNotNull(key) { "Backup key unavailable" }
        val data = Base64.decode(value.substring(PREFIX.length), Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, data, 0, IV_SIZE))
        return String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE), Charsets.UTF_8)
    }
}

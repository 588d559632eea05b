/*
 * Manages AES-GCM keys in the Android Keystore through Tink. createKeyIfAbsent generates a key
 * under an alias only when none exists; createCipher builds a cipher and checks that it works with
 * an encrypt-decrypt round trip. Both methods strip the key-URI prefix from the alias and run
 * under one shared lock, so a key check-and-create never overlaps cipher setup.
 */
package app.core;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Arrays;

public abstract class KeystoreHelper {
    /**
     * Holding this monitor across containsAlias and key generation keeps two callers from both
     * creating the same alias.
     */
    public static final Object lock = new Object();

    public static boolean createKeyIfAbsent(String alias) throws GeneralSecurityException {
        synchronized (lock) {
            String fullAlias = com.google.crypto.tink.subtle.Validators.validateKmsKeyUriAndRemovePrefix(com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient.PREFIX, alias);
            KeyStore store;
            try {
                store = KeyStore.getInstance("AndroidKeyStore");
                // An IOException from load is rethrown as a GeneralSecurityException, so callers
                // handle a single exception type.
                store.load(null);
            } catch(IOException e) {
                throw new GeneralSecurityException(e);
            }
            // Returns false when the alias already holds a key and true after generating one.
            if (store.containsAlias(fullAlias)) {
                return false;
            } else {
                CronetWebViewCompat.generateKeyStoreKey(fullAlias);
                return true;
            }
        }
    }

    public static com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm createCipher(String alias) throws GeneralSecurityException {
        try {
            // Never taken; declares IOException so the handler below is allowed.
            if (false) {
                throw (IOException) null;
            }
            com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm result;
            synchronized (lock) {
                result = new com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm(com.google.crypto.tink.subtle.Validators.validateKmsKeyUriAndRemovePrefix(com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient.PREFIX, alias));
                // Ten random bytes are encrypted and then decrypted with empty associated data. If
                // the result differs from the input, KeyStoreException is thrown rather than
                // returning an unusable cipher.
                byte[] plaintext = com.google.crypto.tink.subtle.Random.randBytes(10);
                byte[] associatedData = new byte[0];
                if (!Arrays.equals(plaintext, result.decrypt(result.encrypt(plaintext, associatedData), associatedData))) {
                    throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
                }
            }
            return result;
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
    }
}

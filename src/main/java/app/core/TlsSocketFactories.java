/*
 * Builds a TLS SSLSocketFactory backed by the platform's default X509 trust manager and returns
 * both as a Pair, so callers get the factory together with the manager that checks its
 * certificates. Failures while creating the SSLContext are logged and yield null. Other failures
 * are rethrown unchanged. A lazily built shared Pair is reached through getDefault.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.Lazy;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Pair;

public abstract class TlsSocketFactories {

    /**
     * Kotlin's lazy runs the initializer on the first getValue under a lock and returns the same
     * object afterwards.
     */
    public static final Lazy defaultFactory = LazyKt.lazy(
            new ServiceProvider3((byte) 23)
    );

    public static final Pair createTlsSocketFactory(
            boolean trustAllCertificates
    ) {
        try {
            X509TrustManager trustManager;

            // Создаём стандартный TrustManagerFactory
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
            );
            // A null KeyStore makes the factory use the system's default trust anchors.
            trustManagerFactory.init((KeyStore) null);

            // Находим первый X509TrustManager
            trustManager = null;
            TrustManager[] factories = trustManagerFactory.getTrustManagers();
            // Takes the first X509TrustManager in array order and ignores any others.
            for (TrustManager factory : factories) {
                if (factory instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) factory;
                    break;
                }
            }

            if (trustManager == null) {
                Errors.illegalState("No X509TrustManager found");
                // Reached only if Errors.illegalState returns rather than throwing.
                return null;
            }

            // Инициализируем SSLContext с выбранным TrustManager
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(
                        null,
                        (TrustManager[]) new X509TrustManager[]{trustManager},
                        new SecureRandom()
                );

                return new Pair(sslContext.getSocketFactory(), trustManager);
            } catch (Exception e) {
                AppLogger.error("Failed to create TLS socket factory", e);
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Pair getDefault() {
        return (Pair) defaultFactory.getValue();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable propagates without wrapping.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Checks a hostname against a TLS session for an HTTPS client; every value of the mode byte hands
 * both to OkHttp's standard hostname verifier, so the mode never changes the result.
 */
package app.core;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    public final byte mode;

    public AcceptAllHostnameVerifier(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        switch (this.mode) {
            case 0:
                return OkHostnameVerifier.INSTANCE.verify(hostname, session);
            default:
                return OkHostnameVerifier.INSTANCE.verify(hostname, session);
        }
    }
}

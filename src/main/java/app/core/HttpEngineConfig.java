/*
 * Static helpers that each forward their arguments to one platform call: an HttpEngine.Builder
 * option, a UrlRequest priority, or a MeasurementManager source registration. They hold no state
 * and check nothing, so any validation or exception comes from the platform method called.
 */
package app.core;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.net.http.HttpEngine;
import android.net.http.UrlRequest;
import android.os.OutcomeReceiver;

import java.time.Instant;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Static wrappers around platform HttpEngine and MeasurementManager calls.
 */
public abstract class HttpEngineConfig {

    public static void applyBrotliEnabled(HttpEngine.Builder builder, boolean enable) {
        builder.setEnableBrotli(enable);
    }

    public static void applyHttp2Enabled(HttpEngine.Builder builder, boolean enable) {
        builder.setEnableHttp2(enable);
    }

    public static void applyUserAgent(HttpEngine.Builder builder, String ua) {
        builder.setUserAgent(ua);
    }

    /**
     * cacheMode is one of the HttpEngine.Builder HTTP_CACHE_* constants and maxCacheSizeBytes caps
     * the cache size; the disk modes need a storage path set through applyStoragePath.
     */
    public static void applyHttpCache(HttpEngine.Builder builder, int cacheMode, long maxCacheSizeBytes) {
        builder.setEnableHttpCache(cacheMode, maxCacheSizeBytes);
    }

    public static void applyQuicEnabled(HttpEngine.Builder builder, boolean enable) {
        builder.setEnableQuic(enable);
    }

    /**
     * Hints that host on port supports QUIC, with alternatePort as the port to use for it.
     */
    public static void applyQuicHint(HttpEngine.Builder builder, String host, int port, int alternatePort) {
        builder.addQuicHint(host, port, alternatePort);
    }

    public static void applyRequestPriority(UrlRequest.Builder builder, int priority) {
        builder.setPriority(priority);
    }

    public static void applyStoragePath(HttpEngine.Builder builder, String path) {
        builder.setStoragePath(path);
    }

    /**
     * Pins apply to host, and to its subdomains when includeSubdomains is true, until expiration.
     */
    public static void addPublicKeyPins(HttpEngine.Builder builder, String host, Set pins,
                                        boolean includeSubdomains, Instant expiration) {
        builder.addPublicKeyPins(host, pins, includeSubdomains, expiration);
    }

    public static void applyPublicKeyPinningBypass(HttpEngine.Builder builder, boolean enable) {
        builder.setEnablePublicKeyPinningBypassForLocalTrustAnchors(enable);
    }

    public static void registerAttributionSource(MeasurementManager manager,
                                                 Uri attributionSource,
                                                 Executor executor,
                                                 OutcomeReceiver receiver) {
        // A null input event registers the source as a view rather than a click, and the outcome
        // is delivered to receiver on executor.
        manager.registerSource(attributionSource, null, executor, receiver);
    }
}

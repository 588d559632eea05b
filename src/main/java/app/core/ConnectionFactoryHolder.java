package app.core;

import android.net.http.HttpEngine;

import java.util.HashMap;
import java.util.Map;

import org.chromium.net.RequestFinishedInfo;

/**
 * The platform HTTP engine the Cronet requests run on, with the finished-request listeners
 * registered on it (each wrapped, keyed by the listener that was registered).
 */
public final class ConnectionFactoryHolder {
    public final HttpEngine handler;
    public final Map<RequestFinishedInfo.Listener, DelegatingRequestListener> listeners = new HashMap<>();

    public ConnectionFactoryHolder(HttpEngine handler) {
        this.handler = handler;
    }
}

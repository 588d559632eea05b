package app.core;

/**
 * Network speed class of NetworkState: below 1500 kbps downstream is SLOW, up to 5000 OK, above
 * FAST (ConnectivityCallback).
 */
public enum Speed {
    SLOW,
    OK,
    FAST
}

package app.core;

/**
 * The "rate_limit" object of a CDN server node (ServerNode). Nothing reads its contents, so it
 * maps no keys: Gson skips them.
 */
public final class RateLimit {
    public RateLimit() {
    }
}

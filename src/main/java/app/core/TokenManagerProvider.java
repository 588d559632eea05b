/*
 * Exposes a single accessor that returns a TokenSyncRepository to callers.
 */
package app.core;

public interface TokenManagerProvider {
    TokenSyncRepository tokenManager();
}

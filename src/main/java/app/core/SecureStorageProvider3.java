/*
 * Exposes a single accessor that returns a SettingsStore.
 */
package app.core;

public interface SecureStorageProvider3 {
    SettingsStore secureStorage();
}

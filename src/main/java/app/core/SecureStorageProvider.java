/*
 * Supplies, through one method, the SettingsStore used as secure storage.
 */
package app.core;

public interface SecureStorageProvider {
    SettingsStore secureStorage();
}

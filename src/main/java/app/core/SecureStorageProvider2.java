/*
 * Single-method interface that supplies a SettingsStore from secureStorage.
 */
package app.core;

public interface SecureStorageProvider2 {
   SettingsStore secureStorage();
}

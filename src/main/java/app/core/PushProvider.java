/*
 * Enumerates the known push providers, with UNKNOWN as the unmatched case.
 */
package app.core;

public enum PushProvider {
  UNKNOWN,
  ANDROID_FIREBASE
}

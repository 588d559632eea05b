/*
 * Declares one method that supplies a Tink Bytes value on demand.
 */
package app.core;

public interface TextDecorationProvider {
    com.google.crypto.tink.util.Bytes provide();
}

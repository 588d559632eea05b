/*
 * Checked exception that keeps only its message, null when the text is null; the errorType
 * argument is discarded.
 */
package app.core;

public final class CredentialStateException extends Exception {
    public CredentialStateException(String str) {
        this("android.credentials.ClearCredentialStateException.TYPE_UNKNOWN", str);
    }

    public CredentialStateException(String errorType, CharSequence charSequence) {
        super(charSequence != null ? charSequence.toString() : null);
    }
}

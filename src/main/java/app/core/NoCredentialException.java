/*
 * GetCredentialException fixed to the no-credential type string, taking only a caller-supplied
 * error message.
 */
package app.core;

public final class NoCredentialException extends androidx.credentials.exceptions.GetCredentialException {
    public NoCredentialException(CharSequence charSequence) {
        super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", charSequence);
    }
}

/*
 * Wraps a message in a DecodeException tagged with the platform's user-canceled
 * credential-creation type.
 */
package app.core;

public final class UserCanceledCredentialException extends DecodeException {
    public UserCanceledCredentialException(CharSequence message) {
        super("android.credentials.CreateCredentialException.TYPE_USER_CANCELED", message);
    }
}

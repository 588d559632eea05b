package app.core;

public final class NoCredentialException extends SignInResult {
    public NoCredentialException(CharSequence charSequence) {
        // The type string is fixed, and only the message varies.
        super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", charSequence);
    }
}

package app.core;

public final class PublicKeyDomException extends SignInResult {
    public static final int INITIAL_CODE;
    public static final int DEFAULT_CODE = 0;

    static {
        INITIAL_CODE = 0;
    }

    public PublicKeyDomException(CredentialType errorType, String errorMessage) {
        super(typeName(errorType), errorMessage);
    }

    private static String typeName(CredentialType errorType) {
        // The result is the fixed prefix with errorType.type appended. A null errorType or a null
        // type field throws NullPointerException here.
        String type = "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(errorType.type);
        if (type.length() <= 0) {
            Failures.fail("type must not be empty");
            throw null;
        }
        return type;
    }
}

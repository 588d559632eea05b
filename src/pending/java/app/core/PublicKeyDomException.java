package app.core;

import androidx.credentials.exceptions.domerrors.DomError;
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialException;

public final class PublicKeyDomException extends GetPublicKeyCredentialException {
    public static final int INITIAL_CODE;
    public static final int DEFAULT_CODE = 0;

    static {
        INITIAL_CODE = 0;
    }

    public PublicKeyDomException(DomError errorType, String errorMessage) {
        super(typeName(errorType), errorMessage);
    }

    private static String typeName(DomError errorType) {
        // The result is the fixed prefix with errorType.type appended. A null errorType or a null
        // type throws NullPointerException here.
        String type = "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(errorType.getType());
        if (type.length() <= 0) {
            Failures.fail("type must not be empty");
            throw null;
        }
        return type;
    }
}

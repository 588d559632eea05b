/*
 * Exception whose type is a fixed credential DOM-exception prefix joined with the DomError's type;
 * that type and the message are handed to DecodeException.
 */
package app.core;

import androidx.credentials.exceptions.domerrors.DomError;

public final class CreatePublicKeyCredentialDomException extends DecodeException {
    public static final int DEFAULT_FLAGS;
    public static final int DEFAULT_ERROR_CODE = 0;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CreatePublicKeyCredentialDomException(DomError domError, String message) {
        // For a DomError whose type is "X", the resulting type is the prefix ending in "/X".
        super("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(domError.getType()), message);
        String type = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(domError.getType());
        if (type.length() <= 0) {
            // the helper always throws
            ExceptionHelper.throwIllegalArgument("type must not be empty");
            throw null;
        }
    }
}

package app.core;

import java.security.GeneralSecurityException;

/**
 * Produces a SerializedKey with the given runner, or throws GeneralSecurityException.
 */
public interface CheckedTransform {
    SerializedKey transform(BlockingRunner runner) throws GeneralSecurityException;
}

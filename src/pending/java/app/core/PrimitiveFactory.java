package app.core;

import java.security.GeneralSecurityException;

/**
 * Builds a BlockingRunner from a TextDecorationProvider. Failures surface as
 * GeneralSecurityException.
 */
public interface PrimitiveFactory {
    BlockingRunner createPrimitive(TextDecorationProvider textDecorationProvider)
            throws GeneralSecurityException;
}

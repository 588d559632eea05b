/*
 * Keeps one shared registry that accepts a key creator per parameters class and refuses a second,
 * unequal creator for a class already registered.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.HashMap;

/**
 * Maps each parameters class to the key creator registered for it.
 */
public final class KeyCreatorRegistry {
  public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();

  public final HashMap<Class<?>, EmptyMarker> keyCreators = new HashMap<>();

  public final synchronized void registerKeyCreator(
      EmptyMarker keyCreator, Class<?> parametersClass) throws GeneralSecurityException {
    // Registering an equal creator again passes the check and just puts it back; equality uses the
    // stored creator's equals.
    EmptyMarker primitiveWrapper = keyCreators.get(parametersClass);
    if (primitiveWrapper != null && !primitiveWrapper.equals(keyCreator)) {
      throw new GeneralSecurityException(
          "Different key creator for parameters class already inserted");
    }
    keyCreators.put(parametersClass, keyCreator);
  }
}

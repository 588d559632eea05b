/*
 * Holds one shared instance, created once when the class is first initialized.
 */
package app.core;

import java.util.LinkedHashMap;

public final class EmptyRegistry {
    public static final EmptyRegistry INSTANCE;

    static {
        EmptyRegistry registryVar = new EmptyRegistry();
        new LinkedHashMap<>();
        INSTANCE = registryVar;
    }
}

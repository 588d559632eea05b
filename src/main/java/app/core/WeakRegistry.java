/*
 * Exposes one shared singleton and a static WeakHashMap with weakly held keys.
 */
package app.core;

import java.util.WeakHashMap;

public final class WeakRegistry {
    public static final WeakRegistry INSTANCE = new WeakRegistry();
    public static final WeakHashMap registry = new WeakHashMap<>();

}

/*
 * Every constructor call adds the new instance to one shared static set.
 */
package app.core;

import java.util.HashSet;

public final class InstanceRegistry {
    public static final HashSet instances = new HashSet<>();

    public InstanceRegistry() {
        instances.add(this);
    }
}

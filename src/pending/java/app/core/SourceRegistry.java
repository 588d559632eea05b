/*
 * Name-keyed registry contract: support and permission checks, source and related lists, and entry
 * registration.
 */
package app.core;

import java.util.List;

public interface SourceRegistry {
    boolean isSupported(String name);

    List<String> findSources(String name);

    boolean isAllowed(String name);

    List<String> findRelated(String name);

    void register(RegistryEntry entry);
}

/*
 * Holds injected providers and option objects. close() closes only the object from the tertiary
 * provider, cast to ClosableResource, and leaves the others untouched.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceHolder implements Closeable {

    public javax.inject.Provider streamHolder;
    public javax.inject.Provider primaryHandle;
    public javax.inject.Provider tertiaryHandle;
    public javax.inject.Provider secondaryHandle;
    public javax.inject.Provider quaternaryHandle;
    public DecoderOptions optionsHolder;
    public SettingsHolder configHolder;

    @Override
    public void close() throws IOException {
        ((ClosableResource) tertiaryHandle.get()).close();
    }
}

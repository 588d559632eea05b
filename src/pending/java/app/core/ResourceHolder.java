package app.core;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing releases only the object held by tertiaryHandle. The other handles and holders are left
 * as they are.
 */
public final class ResourceHolder implements Closeable {

    public ValueProvider3 streamHolder;
    public ValueProvider3 primaryHandle;
    public ValueProvider3 tertiaryHandle;
    public ValueProvider3 secondaryHandle;
    public ValueProvider3 quaternaryHandle;
    public DecoderOptions optionsHolder;
    public SettingsHolder configHolder;

    @Override
    public void close() throws IOException {
        ((ClosableResource) tertiaryHandle.get()).close();
    }
}

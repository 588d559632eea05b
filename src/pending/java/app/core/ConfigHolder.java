/*
 * Keeps one process-wide Config in an atomic reference that starts empty.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigHolder
{
    public static final ConfigHolder INSTANCE;

    public static final Config defaultValue;

    public final AtomicReference current;

    static {
        INSTANCE = new ConfigHolder();
        defaultValue = new Config();
    }

    public ConfigHolder() {
        this.current = new AtomicReference();
    }

    public final Config getCurrent() {
        final Config config = (Config)this.current.get();
        // An unset reference yields the shared default Config, so this method never returns null.
        return (config == null) ? ConfigHolder.defaultValue : config;
    }
}

/*
 * Reads the default channel buffer size once, at class load, from a system property, with default
 * 64 and allowed range 1 to 2147483646.
 */
package app.core;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int DEFAULT_BUFFER;

    static {
        long longProperty = SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
        DEFAULT_BUFFER = (int) longProperty;
    }
}

package app.core;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class SharedState {
    public static final WindowHelper defaultConfig;
    public static final IspBypassDns emptyValue;
    /**
     * Volatile, so writes are seen across threads. They start as null and 0.
     */
    public static volatile EndpointAvailability availability;
    public static volatile long cachedTime;
    // diskIO (a Lazy of RegexInitializer kind 10) is left out (README): RegexInitializer is declared
    // nowhere and nothing reads diskIO.
    /* public static final Lazy diskIO; */

    static {
        WindowHelper windowHelper = new WindowHelper((byte) 25);
        defaultConfig = windowHelper;
        IspBypassDns ispBypassDns = new IspBypassDns(null);
        emptyValue = ispBypassDns;
        /* diskIO = LazyKt.lazy(new RegexInitializer((byte) 10)); */
    }
}

/*
 * Holds process-wide statics that are set once during class initialization: a Kotlin Lazy built
 * from a ServiceProvider2, and a fixed WindowHelper variant.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DefaultHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();

    public static final Lazy lazyValue;
    public static final WindowHelper platformScheme;

    static {
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ModelDownloadListener.class);
        ServiceProvider2 serviceProvider2 = new ServiceProvider2((byte) 26);
        // LazyKt.lazy runs the provider only on the first getValue call and, in its default mode,
        // synchronizes that first computation.
        Lazy lazyValue2 = LazyKt.lazy(serviceProvider2);
        lazyValue = lazyValue2;
        platformScheme = WindowHelper.VARIANT_11;
    }
}

/*
 * Static holder for an API 27 check plus a public, mutable reflection Method and enable flag.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class SdkCompat {

    /**
     * True on API 27 and later.
     */
    public static final boolean isAtLeastApi27 =
        Build.VERSION.SDK_INT >= 27;

    public static Method reflectionMethod;
    public static boolean reflectionEnabled;
}

/*
 * Lets a Function0 run as a Runnable: run passes the stored factory to
 * PlatformPasswordVisibilitySettingApi37.apply and discards nothing else.
 */
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function0;

public final class PasswordVisibilityRunnable implements Runnable {

    public final Function0 factory;

    public PasswordVisibilityRunnable(Function0 factory) {
        this.factory = factory;
    }

    @Override // Runnable
    public final void run() {
        PlatformPasswordVisibilitySettingApi37.apply(this.factory);
    }
}

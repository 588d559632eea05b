/*
 * Keeps an OnBackInvokedCallback registered with the dispatcher only while enabled handlers exist.
 * The registered flag pairs each register with at most one unregister, so repeated notifications
 * of the same state do nothing. The callback object is chosen once in the constructor and reused
 * for every register and unregister.
 */
package app.core;

import androidx.navigationevent.NavigationEventInput;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar extends NavigationEventInput {
    public boolean registered;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;

    public BackCallbackRegistrar(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority) {
        this.dispatcher = onBackInvokedDispatcher;
        this.priority = priority;
        // Only API level 33 exactly gets BackInvokedCallbackAdapter; every other level gets
        // BackCallbackDefault.
        if (Build.VERSION.SDK_INT == 33) {
            this.callback = new BackInvokedCallbackAdapter(this, (byte) 1);
        } else {
            this.callback = new BackCallbackDefault(this);
        }
    }

    @Override
    public final void onHasEnabledHandlersChanged(boolean z) {
        OnBackInvokedCallback callback = this.callback;
        // Registering again while already registered, or unregistering while not registered, is
        // avoided by checking the flag before calling the dispatcher.
        if (z && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, callback);
            this.registered = true;
        } else if (!z && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(callback);
            this.registered = false;
        }
    }
}

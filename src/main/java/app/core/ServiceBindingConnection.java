/*
 * Mirrors a bound music playback service into two Compose states. On connect it stores the
 * binder's service in the first state and sets the second to true; on disconnect it clears the
 * first and sets the second to false.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.compose.runtime.MutableState;

public final class ServiceBindingConnection implements ServiceConnection {
    public final MutableState detailUrls;
    public final MutableState isLoading;

    public ServiceBindingConnection(MutableState mutableState, MutableState mutableState2) {
        this.detailUrls = mutableState;
        this.isLoading = mutableState2;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast throws ClassCastException if the service hands back any other binder type.
        MusicPlaybackBinder binder = (MusicPlaybackBinder) iBinder;
        this.detailUrls.setValue(binder.service);
        this.isLoading.setValue(true);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.detailUrls.setValue(null);
        this.isLoading.setValue(false);
    }
}

/*
 * Mirrors a bound service into two Compose states: on connect it stores the service held by the
 * MusicPlaybackBinder and sets connected to true; on disconnect it stores null and false.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.compose.runtime.MutableState;

public final class PlaybackServiceConnection implements ServiceConnection {
    public final MutableState serviceState;
    public final MutableState connected;

    public PlaybackServiceConnection(MutableState state, MutableState connected) {
        this.serviceState = state;
        this.connected = connected;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The cast throws ClassCastException if the bound service returns any other IBinder.
        MusicPlaybackBinder binder = (MusicPlaybackBinder) service;
        this.serviceState.setValue(binder.service);
        this.connected.setValue(Boolean.TRUE);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.serviceState.setValue(null);
        this.connected.setValue(Boolean.FALSE);
    }
}

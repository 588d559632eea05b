/*
 * Mirrors the binding of the music playback service into two Compose states, so UI reading them
 * sees the bound service and a connected flag, or null and false after disconnect.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.compose.runtime.MutableState;

import cv.tvplus.service.MusicPlaybackService;

public final class BoundServiceConnection implements ServiceConnection {
    public final MutableState serviceState;
    public final MutableState connectedState;

    public BoundServiceConnection(MutableState serviceState, MutableState connectedState) {
        this.serviceState = serviceState;
        this.connectedState = connectedState;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast assumes the bound service returns a MusicPlaybackBinder; any other binder type
        // throws ClassCastException.
        MusicPlaybackService service = ((MusicPlaybackBinder) iBinder).service;
        this.serviceState.setValue(service);
        this.connectedState.setValue(true);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.serviceState.setValue(null);
        this.connectedState.setValue(false);
    }
}

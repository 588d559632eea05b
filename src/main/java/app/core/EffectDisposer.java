/*
 * Undoes a registration or releases a resource when a Compose disposable effect leaves the
 * composition, with the byte kind choosing which cleanup dispose() runs on the stored target and
 * argument. The general constructor takes any pair and kind, while the two typed constructors fix
 * kind 7 (a player map and a slot) and kind 10 (a view and a window) and keep no reference to the
 * effect scope. Most kinds detach the argument from the target: a back handler, a lifecycle
 * observer, a player listener, component callbacks or a destination listener. The casts in
 * dispose() throw ClassCastException if the stored pair does not match the kind.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;

public final class EffectDisposer implements DisposableEffectResult {
    // Selects which cleanup dispose() performs.
    public final byte kind;
    /**
     * Object the cleanup acts on; its expected type depends on kind, for example a LifecycleOwner
     * for kinds 2, 6 and 11.
     */
    public final Object target;
    /**
     * Second operand of the cleanup, usually the listener or observer removed from target; for
     * kind 10 it may be null.
     */
    public final Object argument;

    public EffectDisposer(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * The scope parameter is accepted but not stored; dispose() later removes this slot's player
     * from the map.
     */
    public EffectDisposer(SnapshotStateMap snapshotStateMap, MultiScreenSlot multiScreenSlot, DisposableEffectScope disposableEffectScope) {
        this.kind = 7;
        this.target = snapshotStateMap;
        this.argument = multiScreenSlot;
    }

    public EffectDisposer(View view, DisposableEffectScope disposableEffectScope, Window window) {
        this.kind = 10;
        this.target = view;
        this.argument = window;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((androidx.activity.compose.internal.BackHandlerDispatcherCompat) this.target).removeHandler((androidx.activity.compose.internal.BackHandlerCompat) this.argument);
                return;
            case 1:
                ((androidx.navigation.NavBackStackEntry) this.target).getLifecycle().removeObserver((LifecycleObserverSet) this.argument);
                return;
            case 2:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.argument);
                return;
            case 3:
                ((SnapshotStateMap) this.target).clear();
                ((CredentialSyncViewModel) this.argument).resetState();
                return;
            case 4:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((PlayerLifecycleObserver) this.argument);
                return;
            case 5:
                ((ExoPlayer) this.target).removeListener((androidx.media3.common.Player.Listener) this.argument);
                return;
            case 6:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.argument);
                return;
            case 7:
                // The map is keyed by the slot id boxed as a Long, so a slot with id 42 removes
                // the entry under 42L. Removing it first means the map no longer hands out the
                // player that is released next. An absent entry yields null and no further work.
                ExoPlayer exoPlayer = (ExoPlayer) ((SnapshotStateMap) this.target).remove(Long.valueOf(((MultiScreenSlot) this.argument).id));
                if (exoPlayer != null) {
                    // stop() and release() each have their own catch, so an exception from stop()
                    // does not skip release(), and neither one escapes dispose().
                    try {
                        exoPlayer.stop();
                    } catch (Throwable unused) {
                    }
                    try {
                        exoPlayer.release();
                        return;
                    } catch (Throwable unused2) {
                        return;
                    }
                }
                return;
            case 8:
                ((ExoPlayer) this.target).removeListener((androidx.media3.common.Player.Listener) this.argument);
                return;
            case 9:
                ((Context) this.target).unregisterComponentCallbacks((android.content.ComponentCallbacks) this.argument);
                return;
            // Turns keep-screen-on off unconditionally, then clears flag value 8192 on the window
            // only when one was given; any exception from clearing is swallowed.
            case 10:
                ((View) this.target).setKeepScreenOn(false);
                try {
                    Window window = (Window) this.argument;
                    if (window != null) {
                        window.clearFlags(8192);
                        return;
                    }
                    return;
                } catch (Throwable unused3) {
                    return;
                }
            case 11:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.argument);
                return;
            case 12:
                ((ExoPlayer) this.target).removeListener((androidx.media3.common.Player.Listener) this.argument);
                return;
            case 13:
                // The state holds the current back-stack list, and every entry in it is reported
                // to the navigator as having finished its transition.
                List<androidx.navigation.NavBackStackEntry> list = (List) ((State) this.target).getValue();
                for (androidx.navigation.NavBackStackEntry backStackEntry2 : list) {
                    androidx.navigation.compose.ComposeNavigator composeNavigator = (androidx.navigation.compose.ComposeNavigator) this.argument;
                    composeNavigator.onTransitionComplete(backStackEntry2);
                }
                return;
            case 14:
                androidx.navigation.NavHostController apiClient = (androidx.navigation.NavHostController) this.target;
                NavigationTracker navigationTracker = (NavigationTracker) this.argument;
                // Detaches the tracker from the controller's destination-change listeners.
                apiClient.removeOnDestinationChangedListener(navigationTracker);
                return;
            case 15:
                ((androidx.activity.compose.internal.BackHandlerDispatcherCompat) this.target).removeHandler((androidx.activity.compose.internal.BackHandlerCompat) this.argument);
                return;
            // Any kind not listed above, including values above 15, lands here.
            default:
                ItemChangeInfo itemChangeInfo = (ItemChangeInfo) this.target;
                if (itemChangeInfo != null) {
                    itemChangeInfo.holder = null;
                }
                // The sink is read and closed before the state is set to null; in the other order
                // the reference would be lost and the sink left open.
                AudioSyncSink audioSyncSink = (AudioSyncSink) ((MutableState) this.argument).getValue();
                if (audioSyncSink != null) {
                    audioSyncSink.close();
                }
                ((MutableState) this.argument).setValue(null);
                return;
        }
    }
}

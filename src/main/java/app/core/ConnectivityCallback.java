/*
 * Routes Android network callbacks to one of several owners, chosen by a kind byte fixed at
 * construction. Each callback method switches on that byte and casts target to the owner type that
 * kind expects. Kind 0 tracks a validated network on an AutoMediaService, kind 1 caches the latest
 * network and capabilities in an f32 under its monitor, and kind 2 launches coroutines on a q22
 * session's scope. Kind 3 reports constraint states to a function, kind 4 publishes NetworkState
 * values to a ConnectivityProbe2 flow, and kind 5 updates a WorkManager NetworkStateTrackerPre28
 * through reflection on its private fields. Kind 6 posts a FlagChangeRunnable to the UI thread,
 * and events a kind does not handle fall through to NetworkCallback's defaults, except in onLost.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;

import cv.tvplus.service.AutoMediaService;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.time.TimeSource;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerPre28;
import java.lang.reflect.Field;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Equals kind 0, the AutoMediaService case.
     */
    public static final int DEFAULT_KIND;

    // Owner of this callback; its type depends on kind.
    public final Object target;
    // Selects which owner type and behaviour each callback method uses.
    public final byte kind;

    static {
        DEFAULT_KIND = 0;
    }

    /**
     * A constraint-state callback owner always gets kind 3.
     */
    public ConnectivityCallback(kotlin.jvm.functions.Function1 switchLambda) {
        this.kind = (byte) 3;
        this.target = switchLambda;
    }

    /**
     * The holder must be of the type that kind's cases cast target to; a mismatch shows up as a
     * ClassCastException only when a callback that casts it runs, not here.
     */
    public ConnectivityCallback(Object holder, byte kind) {
        this.kind = kind;
        this.target = holder;
    }

    @Override
    public void onAvailable(Network network) {
        // Kinds 1, 3 and 5 have no case here and fall to the platform default, so they react only
        // to the other callbacks.
        switch (kind) {
            case 0:
                // getClass() on an argument acts as a null check: a null network throws
                // NullPointerException before the owner is touched.
                network.getClass();
                ((AutoMediaService) target).onConnectivityRestored();
                break;
            case 2: {
                network.getClass();
                TimeSource.Monotonic timeSource = TimeSource.Monotonic.INSTANCE;
                ads_mobile_sdk.q22 session = (ads_mobile_sdk.q22) target;
                session.c.getClass();
                // The timestamp is taken in the callback itself, so the launched coroutine gets
                // the moment the event arrived rather than the moment it first runs.
                long elapsed = DurationKt.toDuration(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
                Object dispatcher = ads_mobile_sdk.mu0.a;
                CoroutineScope scope = session.b;
                IntegrityCheckCoroutine coroutine = new IntegrityCheckCoroutine(session, elapsed, network, null);
                scope.getClass();
                ScopedSuspendBlock block = new ScopedSuspendBlock(coroutine, null, (byte) 1);
                // launch returns at once and the block is scheduled on the session scope, so the
                // callback thread is not held while IntegrityCheckCoroutine runs.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                break;
            }
            case 4: {
                network.getClass();
                MutableStateFlow stateFlow = ((ConnectivityProbe2) target).state;
                NetworkState value = (NetworkState) stateFlow.getValue();
                boolean validated = value.isValidated;
                String str = value.networkType;
                Speed speed = value.networkQuality;
                int downstream = value.downstreamBandwidthKbps;
                int upstream = value.upstreamBandwidthKbps;
                int signal = value.signalStrengthDbm;
                boolean slow = value.isSlowNetwork;
                str.getClass();
                speed.getClass();
                // Only the first and last flags change, to true and false; validation, type,
                // quality, bandwidths, signal and slow flag are copied from the current value, so
                // an earlier capabilities report survives a later onAvailable.
                NetworkState networkState = new NetworkState(true, validated, str, speed, downstream, upstream, signal, slow, false);
                stateFlow.getClass();
                stateFlow.setValue(networkState);
                break;
            }
            // Runs FlagChangeRunnable with true on the UI thread through Glide's
            // Util.postOnUiThread; onLost posts the same runnable with false.
            case 6: {
                FlagChangeRunnable flagChangeRunnable = new FlagChangeRunnable(this, true);
                com.bumptech.glide.util.Util.postOnUiThread(flagChangeRunnable);
                break;
            }
            default:
                super.onAvailable(network);
                break;
        }
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean blocked) {
        switch (kind) {
            case 5:
                network.getClass();
                // Blocked-status changes for any network other than the currently active one are
                // ignored, so a background network cannot change the tracker's blocked flag.
                if (network.equals(((ConnectivityManager) trackerField(target, "connectivityManager")).getActiveNetwork())) {
                    androidx.work.Logger logger = androidx.work.Logger.get();
                    int flags = NetworkStateUtils.DEFAULT_FLAGS;
                    logger.getClass();
                    NetworkStateTrackerPre28 networkStateHolder = (NetworkStateTrackerPre28) target;
                    Object cached = networkStateHolder.getState();
                    // The state to copy from is the tracker's cached value when present, else a
                    // fresh readSystemState, and it is read before the lock is taken.
                    androidx.work.impl.constraints.NetworkState networkStatus = (androidx.work.impl.constraints.NetworkState) (cached == null ? networkStateHolder.readSystemState() : cached);
                    // Synchronizes on the tracker's own lock object, read by reflection, so the
                    // compare and the write of isBlocked happen as one step for anyone holding
                    // that lock.
                    synchronized (trackerField(target, "lock")) {
                        NetworkStateTrackerPre28 lockedHolder = (NetworkStateTrackerPre28) target;
                        // An unchanged value returns from the whole method, so nothing is
                        // published: stored true with blocked true exits here, while stored true
                        // with blocked false stores false and publishes.
                        if ((Boolean) trackerField(lockedHolder, "isBlocked") == blocked) {
                            return;
                        }
                        setTrackerField(lockedHolder, "isBlocked", blocked);
                    }
                    ((NetworkStateTrackerPre28) target).setState(new androidx.work.impl.constraints.NetworkState(
                            networkStatus.isConnected(),
                            networkStatus.isValidated(),
                            networkStatus.isMetered(),
                            networkStatus.isNotRoaming(),
                            blocked
                    ));
                }
                break;
            default:
                super.onBlockedStatusChanged(network, blocked);
                break;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (kind) {
            case 0: {
                network.getClass();
                networkCapabilities.getClass();
                // Capability 16 is NET_CAPABILITY_VALIDATED.
                boolean hasCapability = networkCapabilities.hasCapability(16);
                AutoMediaService autoMediaService = (AutoMediaService) target;
                if (hasCapability) {
                    // A validated network that is already the stored validatedNetwork is a repeat
                    // and changes nothing.
                    if (!Intrinsics.areEqual(autoMediaService.validatedNetwork, network)) {
                        autoMediaService.validatedNetwork = network;
                        // On a newly validated network, onConnectivityRestored runs only while
                        // authStatus is not AUTHENTICATED; an authenticated service just records
                        // the network.
                        if (autoMediaService.authStatus != AuthStatus.AUTHENTICATED) {
                            autoMediaService.onConnectivityRestored();
                            break;
                        }
                    }
                } else if (Intrinsics.areEqual(autoMediaService.validatedNetwork, network)) {
                    autoMediaService.validatedNetwork = null;
                    break;
                }
                break;
            }
            case 1:
                // Holding the owner's monitor writes the network and its capabilities together, so
                // a reader under the same monitor never sees them from two different networks.
                synchronized ((ads_mobile_sdk.f32) target) {
                    ((ads_mobile_sdk.f32) target).d = network;
                    ((ads_mobile_sdk.f32) target).c = networkCapabilities;
                }
                break;
            case 2: {
                network.getClass();
                networkCapabilities.getClass();
                TimeSource.Monotonic timeSource = TimeSource.Monotonic.INSTANCE;
                ads_mobile_sdk.q22 session = (ads_mobile_sdk.q22) target;
                session.c.getClass();
                long elapsed = DurationKt.toDuration(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
                Object dispatcher = ads_mobile_sdk.mu0.a;
                CoroutineScope scope = session.b;
                // Unlike the onAvailable case, the launched SongLoader also receives the
                // capabilities.
                SongLoader coroutine = new SongLoader(session, elapsed, network, networkCapabilities, null);
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                scope.getClass();
                BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, new ScopedSuspendBlock(coroutine, null, (byte) 1));
                break;
            }
            case 3: {
                network.getClass();
                networkCapabilities.getClass();
                androidx.work.Logger logger = androidx.work.Logger.get();
                int flags = WorkConstraintsTrackerKt.DEFAULT_FLAGS;
                logger.getClass();
                ((kotlin.jvm.functions.Function1) target).invoke(androidx.work.impl.constraints.ConstraintsState.ConstraintsMet.INSTANCE);
                break;
            }
            case 4: {
                network.getClass();
                networkCapabilities.getClass();
                int linkDownstreamBandwidthKbps = networkCapabilities.getLinkDownstreamBandwidthKbps();
                int linkUpstreamBandwidthKbps = networkCapabilities.getLinkUpstreamBandwidthKbps();
                boolean hasCapability = networkCapabilities.hasCapability(16);
                // getSignalStrength exists from API 29; older devices get Integer.MIN_VALUE, the
                // platform's value for an unspecified strength.
                int signalStrength = Build.VERSION.SDK_INT >= 29 ? networkCapabilities.getSignalStrength() : Integer.MIN_VALUE;
                // Transports are tested in a fixed order and the first match names the network: a
                // VPN running over WiFi reports WiFi, since transport 1 is tested before 4.
                String str = networkCapabilities.hasTransport(1) ? "WiFi" : networkCapabilities.hasTransport(0) ? "Cellular" : networkCapabilities.hasTransport(3) ? "Ethernet" : networkCapabilities.hasTransport(4) ? "VPN" : networkCapabilities.hasTransport(2) ? "Bluetooth" : "Unknown";
                // Quality depends on downstream bandwidth alone: 1200 kbps is SLOW, 1500 and 5000
                // are OK, 5001 is FAST; slow is true only for SLOW.
                Speed speed = linkDownstreamBandwidthKbps < 1500 ? Speed.SLOW : linkDownstreamBandwidthKbps <= 5000 ? Speed.OK : Speed.FAST;
                boolean slow = speed == Speed.SLOW;
                NetworkState networkState = new NetworkState(true, hasCapability, str, speed, linkDownstreamBandwidthKbps, linkUpstreamBandwidthKbps, signalStrength, slow, false);
                MutableStateFlow stateFlow = ((ConnectivityProbe2) target).state;
                stateFlow.getClass();
                stateFlow.setValue(networkState);
                int ordinal = speed.ordinal();
                // Any Speed beyond the first three constants goes to ErrorReporter2.report; the
                // state is already published either way.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    ErrorReporter2.report();
                    break;
                }
                break;
            }
            case 5: {
                network.getClass();
                networkCapabilities.getClass();
                androidx.work.Logger logger = androidx.work.Logger.get();
                int flags = NetworkStateUtils.DEFAULT_FLAGS;
                networkCapabilities.toString();
                logger.getClass();
                NetworkStateTrackerPre28 networkStateHolder = (NetworkStateTrackerPre28) target;
                // The state is rebuilt from the tracker's ConnectivityManager with its current
                // isBlocked, both read by reflection, so a capability change keeps the blocked
                // flag set by onBlockedStatusChanged.
                networkStateHolder.setState(NetworkStateUtils.getNetworkState((ConnectivityManager) trackerField(networkStateHolder, "connectivityManager"), (Boolean) trackerField(networkStateHolder, "isBlocked")));
                break;
            }
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (kind) {
            case 0: {
                network.getClass();
                AutoMediaService autoMediaService = (AutoMediaService) target;
                if (Intrinsics.areEqual(autoMediaService.validatedNetwork, network)) {
                    autoMediaService.validatedNetwork = null;
                    break;
                }
                break;
            }
            case 1:
                synchronized ((ads_mobile_sdk.f32) target) {
                    // Only the cached network is cleared, together with its capabilities; losing
                    // any other network keeps the cache.
                    if (network.equals(((ads_mobile_sdk.f32) target).d)) {
                        ads_mobile_sdk.f32 slot = (ads_mobile_sdk.f32) target;
                        slot.d = null;
                        slot.c = null;
                    }
                }
                break;
            case 2: {
                network.getClass();
                TimeSource.Monotonic timeSource = TimeSource.Monotonic.INSTANCE;
                ads_mobile_sdk.q22 session = (ads_mobile_sdk.q22) target;
                session.c.getClass();
                long elapsed = DurationKt.toDuration(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
                Object dispatcher = ads_mobile_sdk.mu0.a;
                CoroutineScope scope = session.b;
                // Unlike the other kind 2 cases, StartupPreloadCoroutine gets only the timestamp
                // and session, not the lost network.
                StartupPreloadCoroutine coroutine = new StartupPreloadCoroutine((byte) 2, elapsed, session, null);
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                scope.getClass();
                BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, new ScopedSuspendBlock(coroutine, null, (byte) 1));
                break;
            }
            case 3: {
                network.getClass();
                androidx.work.Logger logger = androidx.work.Logger.get();
                int flags = WorkConstraintsTrackerKt.DEFAULT_FLAGS;
                logger.getClass();
                ((kotlin.jvm.functions.Function1) target).invoke(new androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet(7));
                break;
            }
            case 4: {
                network.getClass();
                MutableStateFlow stateFlow = ((ConnectivityProbe2) target).state;
                // The whole state is replaced, discarding the type, bandwidth and signal values
                // gathered earlier; onUnavailable does the same.
                NetworkState networkState = new NetworkState(254);
                stateFlow.getClass();
                stateFlow.setValue(networkState);
                break;
            }
            case 5: {
                network.getClass();
                androidx.work.Logger logger = androidx.work.Logger.get();
                int flags = NetworkStateUtils.DEFAULT_FLAGS;
                logger.getClass();
                ((NetworkStateTrackerPre28) target).setState(new androidx.work.impl.constraints.NetworkState(false, false, false, false, false));
                break;
            }
            default: {
                // Every kind outside 0 to 5, kind 6 included, lands here and posts
                // FlagChangeRunnable with false to the UI thread.
                FlagChangeRunnable flagChangeRunnable = new FlagChangeRunnable(this, false);
                com.bumptech.glide.util.Util.postOnUiThread(flagChangeRunnable);
                break;
            }
        }
    }

    /**
     * Kind 5's owner is WorkManager's NetworkStateTrackerPre28, whose connectivityManager, lock and
     * isBlocked are private: they are read and written by reflection.
     */
    private static Object trackerField(Object tracker, String name) {
        try {
            // getDeclaredField searches only NetworkStateTrackerPre28 itself, so name must be a
            // field declared on that exact class, not on a superclass.
            Field field = NetworkStateTrackerPre28.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(tracker);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access becomes an unchecked IllegalStateException that
            // propagates out of the network callback.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes a private tracker field through the same lookup as trackerField, with failures
     * likewise rethrown as IllegalStateException.
     */
    private static void setTrackerField(Object tracker, String name, Object value) {
        try {
            Field field = NetworkStateTrackerPre28.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(tracker, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUnavailable() {
        switch (kind) {
            // A network request that finds no network is handled the same as a loss.
            case 4: {
                MutableStateFlow stateFlow = ((ConnectivityProbe2) target).state;
                NetworkState networkState = new NetworkState(254);
                stateFlow.getClass();
                stateFlow.setValue(networkState);
                break;
            }
            default:
                super.onUnavailable();
                break;
        }
    }
}

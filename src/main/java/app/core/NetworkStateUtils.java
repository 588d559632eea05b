/*
 * Reads the active network from a ConnectivityManager and packs connectivity, validation, metering
 * and roaming into one NetworkState snapshot for work constraints. A SecurityException while
 * reading validation only clears that flag. One raised anywhere else discards everything and
 * returns the fallback state.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateUtils {

    public static final int DEFAULT_FLAGS = 0;

    static {
        // Runs once when the class loads, and the returned tag is not kept.
        androidx.work.Logger.tagWithPrefix("NetworkStateTracker");
    }

    /**
     * Get current network state from the system.
     * Falls back to a disconnected, non-roaming state when access is denied.
     *
     * @param connectivityManager   Android connectivity manager
     * @param isPriorityAll passed through to the returned state
     * @return Current network state snapshot
     */
    public static final androidx.work.impl.constraints.NetworkState getNetworkState(
            ConnectivityManager connectivityManager,
            boolean isPriorityAll
    ) {
        // Throws NullPointerException at once when the manager is null, before the try, so that
        // failure is not turned into the fallback state.
        connectivityManager.getClass();
        try {
            final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            final boolean hasNetwork = activeNetwork != null && activeNetwork.isConnected();

            boolean isValidated;
            try {
                final NetworkCapabilities capabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null) {
                    isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                } else {
                    isValidated = false;
                }
            } catch (SecurityException e) {
                androidx.work.Logger.get().getClass();
                isValidated = false;
            }

            // Called outside the inner try, so a SecurityException here falls through to the outer
            // catch.
            final boolean isMetered = connectivityManager.isActiveNetworkMetered();

            // With no active network this is false, while the fallback below reports true.
            final boolean isNonRoaming = activeNetwork != null && !activeNetwork.isRoaming();

            return new androidx.work.impl.constraints.NetworkState(
                    hasNetwork,
                    isValidated,
                    isMetered,
                    isNonRoaming,
                    isPriorityAll
            );
        } catch (SecurityException e) {
            final androidx.work.Logger logger = androidx.work.Logger.get();
            logger.getClass();
            return new androidx.work.impl.constraints.NetworkState(
                    false, false, false, true, isPriorityAll
            );
        }
    }
}

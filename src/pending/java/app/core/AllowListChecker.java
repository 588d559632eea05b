/*
 * Decides whether the current device is allowed by fetching its device id from the given context
 * and testing it for membership in the list supplied at construction.
 */
package app.core;

import ads_mobile_sdk.rw0;

import android.content.Context;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class AllowListChecker {
    public final DeviceChecker deviceChecker;
    public final ArrayList allowList;
    public final AllowListConfig config;

    /**
     * Stores the list reference as given, so later changes made through the caller's list are seen
     * by isAllowed.
     */
    public AllowListChecker(DeviceChecker deviceChecker, ArrayList list, AllowListConfig allowListConfig) {
        this.deviceChecker = deviceChecker;
        this.allowList = list;
        this.config = allowListConfig;
    }

    /**
     * Looks up the device id for this context and checks it against allowList.
     */
    public final boolean isAllowed(Context context) {
        Object omidAttestationListener = rw0.f;
        String deviceId = OmidAttestationListener.getDeviceId(context);
        // Matching uses equals, so ids must match exactly, including case; a null id matches only
        // a null entry.
        return CollectionsKt.contains(this.allowList, deviceId);
    }
}

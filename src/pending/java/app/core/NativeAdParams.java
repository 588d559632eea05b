/*
 * Static helpers that assemble native ad request inputs. They read the maximum content rating from
 * JSON extras or an allowlist default, and build NativeAdOptions from a Presentable's enums. They
 * also copy string extras into a Bundle, and fetch stored mediation extras keyed by the adapter's
 * class name.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.mediation.MediationExtrasReceiver;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.gson.JsonObject;

import java.util.Iterator;

public abstract class NativeAdParams {
    public static String maxContentRating(JsonObject extras, AllowListChecker allowlistChecker) {
        extras.getClass();
        // A rating present in the extras overrides the default held by the allowlist checker.
        if (extras.has("max_ad_content_rating")) {
            String asString = extras.get("max_ad_content_rating").getAsString();
            asString.getClass();
            return asString;
        }
        return allowlistChecker.checker.maxAdContentRating;
    }

    public static NativeAdOptions buildNativeAdOptions(Presentable presentable) {
        presentable.getClass();
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        int i2;
        // Each EnumSwitchMaps case n becomes option value n-1, so case 3 sets 2. An unmapped
        // ordinal logs and makes the whole method return null, and the corner switch below works
        // the same way.
        switch (EnumSwitchMaps.targetOrdinals[presentable.getTarget().ordinal()]) {
            case 1:
                i2 = 0;
                break;
            case 2:
                i2 = 1;
                break;
            case 3:
                i2 = 2;
                break;
            case 4:
                i2 = 3;
                break;
            case 5:
                i2 = 4;
                break;
            default:
                ErrorReporter.logUnknownValue();
                return null;
        }
        builder.setMediaAspectRatio(i2);
        switch (EnumSwitchMaps.cornerOrdinals[presentable.getStyle2().ordinal()]) {
            case 1:
                i2 = 0;
                break;
            case 2:
                i2 = 1;
                break;
            case 3:
                i2 = 2;
                break;
            case 4:
                i2 = 3;
                break;
            default:
                ErrorReporter.logUnknownValue();
                return null;
        }
        builder.setAdChoicesPlacement(i2);
        Anchor anchor = presentable.getAnchor();
        // A null anchor becomes -1 and, like any unmapped anchor, falls to 0 instead of aborting.
        // Cases 1 to 4 give the single-bit values 1, 2, 4 and 8.
        switch (anchor == null ? -1 : EnumSwitchMaps.anchorOrdinals[anchor.ordinal()]) {
            case 1:
                i2 = 1;
                break;
            case 2:
                i2 = 2;
                break;
            case 3:
                i2 = 4;
                break;
            case 4:
                i2 = 8;
                break;
            default:
                i2 = 0;
                break;
        }
        builder.enableCustomClickGestureDirection(i2, presentable.isClosed());
        builder.setRequestCustomMuteThisAd(presentable.isCustomMuteRequested());
        VideoOptions videoOptions = null;
        BoolFlags boolFlags = presentable.getBoolFlags();
        // Video options are set only when BoolFlags exist. third sets start-muted, second sets
        // click-to-expand, and first sets custom controls.
        if (boolFlags != null) {
            VideoOptions.Builder customControlsRequested = new VideoOptions.Builder().setStartMuted(boolFlags.third).setClickToExpandRequested(boolFlags.second).setCustomControlsRequested(boolFlags.first);
            videoOptions = customControlsRequested.build();
        }
        if (videoOptions != null) {
            builder.setVideoOptions(videoOptions);
        }
        NativeAdOptions nativeAdOptionsBuild = builder.build();
        return nativeAdOptionsBuild;
    }

    public static Bundle extractExtras(JsonObject extrasJson) {
        extrasJson.getClass();
        Bundle bundle = new Bundle();
        Iterator it = extrasJson.keySet().iterator();
        while (it.hasNext()) {
            // A value whose getAsString throws IllegalStateException is skipped. Other exceptions
            // propagate out of the loop.
            try {
                String str = (String) it.next();
                str.getClass();
                String asString = extrasJson.get(str).getAsString();
                asString.getClass();
                bundle.putString(str, asString);
            } catch (IllegalStateException unused) {
            }
        }
        // The rating key, which maxContentRating reads separately, is removed only after the copy
        // loop, since removing it earlier would let the loop put it back.
        bundle.remove("max_ad_content_rating");
        return bundle;
    }

    public static Bundle getMediationExtras(SavedStateHolder savedStateHandle, MediationExtrasReceiver mediationExtras) {
        savedStateHandle.getClass();
        // The receiver's runtime class name is the key, so a missing entry yields a fresh empty
        // Bundle, never null.
        Bundle bundle = (Bundle) savedStateHandle.defaults.get(mediationExtras.getClass().getName());
        return bundle == null ? new Bundle() : bundle;
    }
}

// Stand-in for Unity Ads' UnityAdsError (com.unity3d.ads), which no registry here serves. The
// stand-ins make one only to say that no ad is available.
package com.unity3d.ads;

public final class UnityAdsError {
    private final int code;
    private final String message;

    UnityAdsError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    static UnityAdsError noFill() {
        return new UnityAdsError(0, "No fill: Unity Ads is not available in this build");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

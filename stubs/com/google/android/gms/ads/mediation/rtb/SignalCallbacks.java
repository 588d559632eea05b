// Stand-in for the Google Mobile Ads mediation SignalCallbacks (com.google.android.gms.ads,
// play-services-ads-api), which no registry here serves: the callbacks SignalCipherCallback
// implements. No stand-in ever calls them.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signal);

    void onFailure(String error);

    void onFailure(AdError adError);
}

// Stand-in for com.google.android.gms.ads.rewarded.RewardItem, an interface of the Google Mobile
// Ads SDK, which no registry here serves. It holds only the members that the project's files
// implement or call.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();

    String getType();
}

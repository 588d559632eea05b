// Stand-in for com.unity3d.ads.core.data.datasource.MaxAdRevenueListener, which no registry here serves.
package com.unity3d.ads.core.data.datasource;

public interface MaxAdRevenueListener {

    public static Object rhX8YioBegr6AUv9Lo(MaxAdRevenueListener p0, android.os.Bundle p1) {
        return null;
    }
}

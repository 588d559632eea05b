// Stand-in for com.unity3d.ads.core.domain.events.AdRevenueObserver, which no registry here serves.
package com.unity3d.ads.core.domain.events;

public class AdRevenueObserver {

    public static Object fqgfJP0XvsUMBqsh4U(com.unity3d.ads.core.domain.events.AdRevenueObserver p0, java.lang.Throwable p1) {
        return null;
    }
}

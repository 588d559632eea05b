// Stand-in for com.unity3d.services.ads.offerwall.OfferwallAdapterBridge, which no registry here serves.
package com.unity3d.services.ads.offerwall;

public class OfferwallAdapterBridge {

    public static Object fqgfJP0XvsUMBqsh4U(com.unity3d.services.ads.offerwall.OfferwallAdapterBridge p0, java.lang.Object p1, java.lang.reflect.Method p2, java.lang.Object[] p3) {
        return null;
    }
}

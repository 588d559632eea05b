// Stand-in for com.unity3d.services.ads.offerwall.OfferwallAdapterBridge, an internal class of Unity Ads, which no registry here
// serves. Unity Ads is not rebuilt: this holds only what the project's files name, mostly lambda
// bodies that the tree's dispatchers call under made-up member names (no real names are known).
// They do nothing and give null.
package com.unity3d.services.ads.offerwall;

public class OfferwallAdapterBridge {

    public static Object fqgfJP0XvsUMBqsh4U(com.unity3d.services.ads.offerwall.OfferwallAdapterBridge p0, java.lang.Object p1, java.lang.reflect.Method p2, java.lang.Object[] p3) {
        return null;
    }
}

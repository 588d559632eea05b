// Stand-in for com.unity3d.services.core.properties.SdkProperties, an internal class of Unity Ads, which no registry here
// serves. Unity Ads is not rebuilt: this holds only what the project's files name, mostly lambda
// bodies that the tree's dispatchers call under made-up member names (no real names are known).
// They do nothing and give null.
package com.unity3d.services.core.properties;

public class SdkProperties {

    public static Object ZVZCp1erxFFIMsqYzk(com.unity3d.ads.InitializationListener p0) {
        return null;
    }

    public static Object EygNpP5QQLZqvsQ7ZA(com.unity3d.ads.InitializationListener p0, java.lang.String p1) {
        return null;
    }

    public static Object rhX8YioBegr6AUv9Lo(com.unity3d.ads.IUnityAdsInitializationListener p0, java.lang.String p1) {
        return null;
    }

    public static Object fqgfJP0XvsUMBqsh4U(com.unity3d.ads.IUnityAdsInitializationListener p0, com.unity3d.ads.UnityAds.UnityAdsInitializationError p1, java.lang.String p2) {
        return null;
    }
}

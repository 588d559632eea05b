// Stand-in for com.unity3d.services.core.di.UnityAdsModule, which no registry here serves.
package com.unity3d.services.core.di;

public class UnityAdsModule {

    public static Object EygNpP5QQLZqvsQ7ZA(android.content.Context p0, java.lang.String p1) {
        return null;
    }

    public static Object rhX8YioBegr6AUv9Lo(com.unity3d.ads.core.data.repository.DiagnosticEventRepository p0, java.lang.Throwable p1) {
        return null;
    }
}

// Stand-in for com.unity3d.ads.core.domain.events.LifecycleEventObserver, which no registry here serves.
package com.unity3d.ads.core.domain.events;

public class LifecycleEventObserver {

    public static Object fqgfJP0XvsUMBqsh4U(com.unity3d.ads.core.domain.events.LifecycleEventObserver p0, java.lang.Throwable p1) {
        return null;
    }
}

// Stand-in for com.unity3d.ads.core.domain.LegacyLoadUseCase, which no registry here serves.
package com.unity3d.ads.core.domain;

public class LegacyLoadUseCase {

    public static Object rhX8YioBegr6AUv9Lo(LegacyLoadUseCase p0, com.unity3d.ads.core.data.model.AdObject p1) {
        return null;
    }

    public static Object fqgfJP0XvsUMBqsh4U(LegacyLoadUseCase p0, com.unity3d.ads.core.data.model.LoadResult.Failure p1) {
        return null;
    }
}

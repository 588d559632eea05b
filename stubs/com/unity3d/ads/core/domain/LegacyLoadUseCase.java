// Stand-in for com.unity3d.ads.core.domain.LegacyLoadUseCase, an internal class of Unity Ads, which no registry here
// serves. Unity Ads is not rebuilt: this holds only what the project's files name, mostly lambda
// bodies that the tree's dispatchers call under made-up member names (no real names are known).
// They do nothing and give null.
package com.unity3d.ads.core.domain;

public class LegacyLoadUseCase {

    public static Object rhX8YioBegr6AUv9Lo(LegacyLoadUseCase p0, com.unity3d.ads.core.data.model.AdObject p1) {
        return null;
    }

    public static Object fqgfJP0XvsUMBqsh4U(LegacyLoadUseCase p0, com.unity3d.ads.core.data.model.LoadResult.Failure p1) {
        return null;
    }
}

// Stand-in for com.unity3d.ads.core.domain.LegacyShowUseCase, an internal class of Unity Ads, which no registry here
// serves. Unity Ads is not rebuilt: this holds only what the project's files name, mostly lambda
// bodies that the tree's dispatchers call under made-up member names (no real names are known).
// They do nothing and give null.
package com.unity3d.ads.core.domain;

public class LegacyShowUseCase {

    public static Object ZVZCp1erxFFIMsqYzk(com.unity3d.ads.core.data.model.Listeners p0, String p1, com.unity3d.ads.adplayer.model.ShowStatus p2, LegacyShowUseCase p3) {
        return null;
    }
}

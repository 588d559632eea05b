// Stand-in for com.unity3d.ads.core.domain.LegacyShowUseCase, which no registry here serves.
package com.unity3d.ads.core.domain;

public class LegacyShowUseCase {

    public static Object ZVZCp1erxFFIMsqYzk(com.unity3d.ads.core.data.model.Listeners p0, String p1, com.unity3d.ads.adplayer.model.ShowStatus p2, LegacyShowUseCase p3) {
        return null;
    }
}

// Stand-in for com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer, which no registry here serves.
package com.unity3d.ads.adplayer;

public class AndroidFullscreenWebViewAdPlayer {

    public static Object rhX8YioBegr6AUv9Lo(com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer p0, java.lang.Throwable p1) {
        return null;
    }
}

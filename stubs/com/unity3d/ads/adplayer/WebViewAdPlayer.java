// Stand-in for com.unity3d.ads.adplayer.WebViewAdPlayer, which no registry here serves.
package com.unity3d.ads.adplayer;

public interface WebViewAdPlayer {

    public static Object SBuWJ6hkhjgiyaRKjM(String p0) {
        return null;
    }

    public static Object PfSP7hRQTHFRgfwFv1() {
        return null;
    }
}

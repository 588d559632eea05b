// Stand-in for com.unity3d.ads.adplayer.FullScreenWebViewDisplay, which no registry here serves.
package com.unity3d.ads.adplayer;

public class FullScreenWebViewDisplay {

    public static Object vjspxkHoffCjRmriWH(Object p0) {
        return null;
    }
}

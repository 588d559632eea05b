// Stand-in for com.unity3d.ads.adplayer.AndroidWebViewContainer, which no registry here serves.
package com.unity3d.ads.adplayer;

public class AndroidWebViewContainer {
}

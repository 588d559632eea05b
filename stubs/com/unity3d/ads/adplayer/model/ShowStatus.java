// Stand-in for com.unity3d.ads.adplayer.model.ShowStatus, which no registry here serves.
package com.unity3d.ads.adplayer.model;

public class ShowStatus {
}

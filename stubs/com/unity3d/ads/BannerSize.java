// Stand-in for Unity Ads' BannerSize (com.unity3d.ads), which no registry here serves.
package com.unity3d.ads;

public final class BannerSize {
    private final int width;
    private final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

// Stand-in for Unity Ads' BannerConfiguration (com.unity3d.ads), which no registry here serves.
// It only holds what UnityAdsComponents sets.
package com.unity3d.ads;

public final class BannerConfiguration {
    private final String placementId;
    private final BannerSize size;
    private final BannerShowListener showListener;

    private BannerConfiguration(String placementId, BannerSize size, BannerShowListener showListener) {
        this.placementId = placementId;
        this.size = size;
        this.showListener = showListener;
    }

    public static final class Builder {
        private final String placementId;
        private final BannerSize size;
        private final BannerShowListener showListener;

        public Builder(String placementId, BannerSize size, BannerShowListener showListener) {
            this.placementId = placementId;
            this.size = size;
            this.showListener = showListener;
        }

        public BannerConfiguration build() {
            return new BannerConfiguration(placementId, size, showListener);
        }
    }
}

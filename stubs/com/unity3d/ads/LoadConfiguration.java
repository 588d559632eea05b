// Stand-in for Unity Ads' LoadConfiguration (com.unity3d.ads), which no registry here serves.
// It only holds the placement that UnityAdsComponents sets.
package com.unity3d.ads;

public final class LoadConfiguration {
    private final String placementId;

    private LoadConfiguration(String placementId) {
        this.placementId = placementId;
    }

    public static final class Builder {
        private final String placementId;

        public Builder(String placementId) {
            this.placementId = placementId;
        }

        public LoadConfiguration build() {
            return new LoadConfiguration(placementId);
        }
    }
}

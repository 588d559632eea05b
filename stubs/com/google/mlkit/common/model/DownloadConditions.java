// Stand-in for com.google.mlkit.common.model.DownloadConditions (ML Kit common), which no registry
// here serves. Only the empty builder the project calls; no condition is kept, since no download
// ever starts.
package com.google.mlkit.common.model;

public class DownloadConditions {

    private DownloadConditions() {
    }

    public static class Builder {

        public Builder() {
        }

        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}

// Stand-in for Unity Ads' InitializationConfiguration (com.unity3d.ads), which no registry here
// serves. It only holds what MainActivity sets.
package com.unity3d.ads;

public final class InitializationConfiguration {
    private final String gameId;
    private final boolean testMode;

    private InitializationConfiguration(String gameId, boolean testMode) {
        this.gameId = gameId;
        this.testMode = testMode;
    }

    public static final class Builder {
        private final String gameId;
        private boolean testMode;

        public Builder(String gameId) {
            this.gameId = gameId;
        }

        public Builder withTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public InitializationConfiguration build() {
            return new InitializationConfiguration(gameId, testMode);
        }
    }
}

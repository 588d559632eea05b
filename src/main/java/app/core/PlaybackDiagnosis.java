/*
 * Immutable value holding a short headline, a longer detail and whether retrying makes sense, with
 * value-based equality, hashing and text form over all three fields.
 */
package app.core;

public final class PlaybackDiagnosis {
    public final String detail;
    public final String headline;
    public final boolean retryable;

    public PlaybackDiagnosis(String headline, String detail, boolean retryable) {
        this.headline = headline;
        this.detail = detail;
        this.retryable = retryable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also makes a null argument return false.
        if (!(other instanceof PlaybackDiagnosis)) return false;
        PlaybackDiagnosis diagnosis = (PlaybackDiagnosis) other;
        // Equal only when headline, detail and retryable all match, so two diagnoses differing
        // only in retryability are distinct.
        return this.headline.equals(diagnosis.headline) &&
               this.detail.equals(diagnosis.detail) &&
               this.retryable == diagnosis.retryable;
    }

    @Override
    public final int hashCode() {
        // Mixes in the same three fields that equals compares, which keeps equal objects hashing
        // alike.
        return Boolean.hashCode(this.retryable) +
               HashUtils.combine(this.headline.hashCode() * 31, 31, this.detail);
    }

    @Override
    public final String toString() {
        StringBuilder base = BuildHelpers.buildFive(
            "PlaybackDiagnosis(headline=", this.headline, ", detail=", this.detail, ", retryable="
        );
        return BuildHelpers.appendBoolean(base, this.retryable, ")");
    }
}

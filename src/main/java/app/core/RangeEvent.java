/*
 * Immutable value of an episode index, a position and a duration in milliseconds, compared and
 * hashed on all three fields so equal events hash alike.
 */
package app.core;

public final class RangeEvent {
    public final int episodeIndex;
    public final long positionMs;
    public final long durationMs;

    public RangeEvent(int episodeIndex, long positionMs, long durationMs) {
        this.episodeIndex = episodeIndex;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without reaching the cast.
        if (!(o instanceof RangeEvent)) return false;
        RangeEvent event = (RangeEvent) o;
        if (this.episodeIndex != event.episodeIndex) return false;
        if (this.positionMs != event.positionMs) return false;
        return this.durationMs == event.durationMs;
    }

    @Override
    public final String toString() {
        return "ResumeInfo(episodeIndex=" + this.episodeIndex + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ")";
    }

    @Override
    public final int hashCode() {
        // For episodeIndex 2 this seed is 62; HashCodes.combineLong then folds in positionMs, and
        // the duration's hash is added last.
        int episodeHash = Integer.hashCode(this.episodeIndex) * 31;
        int positionHash = HashCodes.combineLong(this.positionMs, episodeHash, 31);
        return Long.hashCode(this.durationMs) + positionHash;
    }
}

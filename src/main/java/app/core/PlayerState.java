/*
 * Holds three player flags as an immutable value, with equality, hashing and a text form that all
 * use the same three fields.
 */
package app.core;

public final class PlayerState {
    public final boolean isMusic;
    public final boolean shuffleEnabled;
    /**
     * toString prints this field under the label repeatCurrentSong.
     */
    public final boolean isLoading;

    public PlayerState(boolean isMusic, boolean shuffleEnabled, boolean isLoading) {
        this.isMusic = isMusic;
        this.shuffleEnabled = shuffleEnabled;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerState)) {
            return false;
        }
        PlayerState playerState = (PlayerState) obj;
        if (this.isMusic != playerState.isMusic) {
            return false;
        }
        if (this.shuffleEnabled != playerState.shuffleEnabled) {
            return false;
        }
        return this.isLoading == playerState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order isMusic, shuffleEnabled, isLoading. The helper gets the
        // running hash, 31 and the shuffle flag, and isLoading's hash is added last with no
        // further multiply.
        int hashCode = Boolean.hashCode(this.isMusic) * 31;
        return Boolean.hashCode(this.isLoading) + HashUtils2.combineBoolean(hashCode, 31, this.shuffleEnabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(isMusic=");
        sb.append(this.isMusic);
        sb.append(", shuffleEnabled=");
        sb.append(this.shuffleEnabled);
        sb.append(", repeatCurrentSong=");
        // A helper appends the final flag and the closing parenthesis and returns the finished
        // string.
        return BuildHelpers.appendBooleanAndBuild(sb, this.isLoading, ")");
    }
}

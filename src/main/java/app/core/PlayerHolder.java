/*
 * Snapshots the current positions of two ExoPlayer instances into both the current and last
 * fields, resets state, and sets the second player's playback speed to normal.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerHolder {
    public long playerPosition;
    public long otherPosition;
    public int state;
    /**
     * Long.MIN_VALUE marks that no position has been captured yet.
     */
    public long lastPlayerPosition = Long.MIN_VALUE;
    public long lastOtherPosition = Long.MIN_VALUE;
    public long timestamp;

    public final void capture(ExoPlayer p1, ExoPlayer other) {
        p1.getClass();
        other.getClass();
        long pp = p1.getCurrentPosition();
        long op = other.getCurrentPosition();
        this.playerPosition = pp;
        this.otherPosition = op;
        this.lastPlayerPosition = pp;
        this.lastOtherPosition = op;
        this.state = 0;
        // A failure while setting the speed is ignored, so the captured positions are still kept.
        try {
            other.setPlaybackSpeed(1.0F);
        } catch (Throwable ignored) {
        }
    }
}

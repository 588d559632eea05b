/*
 * Six playback states; declaration order fixes each constant's ordinal.
 */
package app.core;

public enum PlaybackState3 {
    IDLE,
    PREPARING,

    PLAYING,

    PAUSED,

    ERROR,

    BUFFERING
}

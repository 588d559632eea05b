package app.core;

/**
 * Kind of row a player track menu shows. Callers dispatch on the ordinal: SubtitleTrackController
 * maps 0/1/2 to mpv's sid/aid/vid, KeyNavigationHandler14 takes 5 for the grid (aspect ratio) and 6
 * for playbackSpeeds, so the order matters.
 */
public enum TrackType {
    SUBTITLE,
    AUDIO,
    VIDEO,
    DECODER,
    SOURCE,
    ASPECT_RATIO,
    SPEED
}

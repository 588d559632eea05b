package app.core;

/**
 * Kind of row a player track menu shows. Callers dispatch on the ordinal: SubtitleTrackController
 * maps 0/1/2 to mpv's sid/aid/vid, TrackSelectionPanelContent and KeyNavigationHandler14 take 3 for the
 * sources and 4 for the decoder, 5 for the grid (aspect ratio) and 6 for playbackSpeeds, so the order matters.
 */
public enum TrackType {
    SUBTITLE,
    AUDIO,
    VIDEO,
    SOURCE,
    DECODER,
    ASPECT_RATIO,
    SPEED
}

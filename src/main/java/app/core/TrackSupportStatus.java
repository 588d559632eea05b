package app.core;

/**
 * What the audio track scan in PlayerEventListener2 found: a playable track, no audio track at
 * all, only tracks blocked by DRM, or only tracks with no decoder.
 */
public enum TrackSupportStatus {
    PLAYABLE,
    UNRESOLVED,
    BLOCKED_BY_DRM,
    UNSUPPORTED
}

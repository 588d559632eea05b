package app.core;

/**
 * Type of a spilled local in SavedPlaybackResume (L$1). No caller reads a member.
 */
public final class SavedPlaybackState {
}

/*
 * Declares one accessor that returns a music playback manager.
 */
package app.core;

import cv.tvplus.manager.MusicPlaybackManager;

public interface MusicPlaybackProvider {
    MusicPlaybackManager musicPlaybackManager();
}

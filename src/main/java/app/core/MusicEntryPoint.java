/*
 * Supplies the shared MusicPlaybackManager through a single accessor method.
 */
package app.core;

import cv.tvplus.manager.MusicPlaybackManager;

public interface MusicEntryPoint {
    MusicPlaybackManager musicPlaybackManager();
}

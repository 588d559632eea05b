/*
 * Declares one accessor through which implementers hand out a MusicPlaybackManager.
 */
package app.core;

import cv.tvplus.manager.MusicPlaybackManager;

public interface MusicPlaybackProvider2 {
  MusicPlaybackManager musicPlaybackManager();
}

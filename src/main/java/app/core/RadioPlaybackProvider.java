/*
 * Declares one accessor through which implementers supply a RadioPlaybackManager.
 */
package app.core;

import cv.tvplus.manager.RadioPlaybackManager;

public interface RadioPlaybackProvider {

    RadioPlaybackManager radioPlaybackManager();
}

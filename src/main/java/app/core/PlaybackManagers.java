package app.core;

import cv.tvplus.manager.MusicPlaybackManager;
import cv.tvplus.manager.RadioPlaybackManager;

/**
 * The music and radio playback managers that an ad stops before it shows. Either may be null when
 * its entry point could not be obtained.
 */
public final class PlaybackManagers {
    public final MusicPlaybackManager musicPlaybackManager;
    public final RadioPlaybackManager radioPlaybackManager;

    public PlaybackManagers(MusicPlaybackManager musicPlaybackManager, RadioPlaybackManager radioPlaybackManager) {
        this.musicPlaybackManager = musicPlaybackManager;
        this.radioPlaybackManager = radioPlaybackManager;
    }

    public final void stopPlayback() {
        MusicPlaybackManager music = this.musicPlaybackManager;
        if (music != null) {
            music.stopPlayback();
        }
        RadioPlaybackManager radio = this.radioPlaybackManager;
        if (radio != null) {
            radio.stopPlayback();
        }
    }
}

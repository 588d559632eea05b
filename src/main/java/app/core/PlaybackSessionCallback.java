/*
 * Handles Media3 session connections and custom commands for a music playback service. On connect,
 * every controller gets the default command set plus two custom commands. onCustomCommand then
 * maps those commands onto the service's stop and lyrics-overlay methods and answers with an
 * already-completed future.
 */
package app.core;

import android.os.Bundle;

import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.ListenableFuture;

import cv.tvplus.service.MusicPlaybackService;
import com.google.common.util.concurrent.Futures;

public final class PlaybackSessionCallback implements MediaSession.Callback {
    public final MusicPlaybackService service;

    public PlaybackSessionCallback(MusicPlaybackService service) {
        this.service = service;
    }

    @Override // androidx.media3.session.MediaSession.Callback
    public final MediaSession.ConnectionResult onConnect(MediaSession session, MediaSession.ControllerInfo controller) {
        // Built only to read the default available session commands, which the second builder
        // extends; a controller can send only commands listed there, so dropping an add makes that
        // action unreachable.
        MediaSession.ConnectionResult result = new MediaSession.ConnectionResult.AcceptedResultBuilder(session).build();
        MediaSession.ConnectionResult build = new MediaSession.ConnectionResult.AcceptedResultBuilder(session).setAvailableSessionCommands(result.availableSessionCommands.buildUpon().add(new SessionCommand("cv.tvplus.session.STOP", Bundle.EMPTY)).add(new SessionCommand("cv.tvplus.session.TOGGLE_LYRICS", Bundle.EMPTY)).build()).build();
        return build;
    }

    @Override // androidx.media3.session.MediaSession.Callback
    public final ListenableFuture onCustomCommand(MediaSession session, MediaSession.ControllerInfo controller, SessionCommand customCommand, Bundle args) {
        String customAction = customCommand.customAction;
        int hashCode = customAction.hashCode();
        MusicPlaybackService musicPlaybackService = this.service;
        // The hash only picks a branch and equals confirms it, so any other action, even one
        // sharing a hash, gets -6, which Media3 defines as RESULT_ERROR_NOT_SUPPORTED.
        if (hashCode != -345682959) {
            if (hashCode != 1241625648 || !customAction.equals("cv.tvplus.session.TOGGLE_LYRICS")) {
                return Futures.immediateFuture(new SessionResult(-6));
            }
            if (musicPlaybackService.lyricsVisible) {
                musicPlaybackService.hideLyricsOverlay();
            } else {
                musicPlaybackService.showLyricsOverlay();
            }
            musicPlaybackService.updateNotification();
        } else if (!customAction.equals("cv.tvplus.session.STOP")) {
            return Futures.immediateFuture(new SessionResult(-6));
        } else {
            musicPlaybackService.stopPlayback();
        }
        // 0 is RESULT_SUCCESS; the command has already run synchronously by the time the future is
        // returned.
        return Futures.immediateFuture(new SessionResult(0));
    }
}

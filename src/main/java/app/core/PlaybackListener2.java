/*
 * Mirrors player callbacks into the state holders of a MusicPlaybackService. When the player
 * becomes ready, it clears retry bookkeeping, publishes duration and volume, and applies any
 * pending resume position. It then decides from the start mode whether to begin playing, and
 * describes the first selected audio track's codec, channels, sample rate, bit depth and output.
 * Finally it refreshes playback state and may trigger preloading. Ending marks playback stopped
 * and hands off to onPlaybackEnded. Player errors mark it stopped and pass the current song and
 * retry context to handlePlaybackError.
 */
package app.core;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

import cv.tvplus.service.MusicPlaybackService;

import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlaybackListener2 implements Player.Listener {

    /**
     * The service whose fields and methods every callback reads and updates.
     */
    public final MusicPlaybackService service;

    public PlaybackListener2(MusicPlaybackService service) {
        this.service = service;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // The playing flag is stored before updatePlaybackState is called.
        MusicPlaybackService service = this.service;
        service.isPlayingState.setValue(isPlaying);
        service.updatePlaybackState();
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        MusicPlaybackService service = this.service;
        Player player = service.player;
        // Without a player there is nothing to query, so the state change is ignored.
        if (player == null) return;

        // State 3 is Player.STATE_READY, and state 4 below is Player.STATE_ENDED.
        if (state == 3) {
            player.getDuration();
            // Reaching ready resets the current song's retry count and the set of tried sources,
            // so a later failure starts its retries from scratch.
            Song currentSong = (Song) service.currentSongState.getValue();
            if (currentSong != null) {
                service.retryCounts.remove(currentSong.getId());
            }
            service.triedSources.clear();

            service.durationState.setValue(player.getDuration());
            player.setVolume(service.volume);

            // The resume position is applied only while the published position is still 0. For
            // example, resumePosition 45000 with position 0 seeks to 45000 ms and publishes 45000,
            // while a nonzero position is left alone.
            if (service.resumePosition > 0 && ((Number) service.positionState.getValue()).longValue() == 0) {
                player.seekTo(service.resumePosition);
                service.positionState.setValue(service.resumePosition);
            }

            // Runs only when not already playing. The start mode ordinal selects the action: 0
            // plays now, 1 only sets startPending, and 2 leaves the player paused. Any other value
            // reports through ErrorReporter and returns, which skips the track description, the
            // state refresh and preloading.
            if (!((Boolean) service.isPlayingState.getValue())) {
                int type = service.getStartMode().ordinal();
                if (type == 0) {
                    player.play();
                    service.isPlayingState.setValue(true);
                    // The previous background job is cancelled before a new PlaybackBackgroundJob
                    // is launched, so the old one does not keep running beside it.
                    Job playbackJob = service.playbackJob;
                    if (playbackJob != null) {
                        playbackJob.cancel(null);
                    }
                    service.playbackJob = BuildersKt.launch(service.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackBackgroundJob(service, null));
                } else if (type == 1) {
                    service.startPending = true;
                } else if (type != 2) {
                    ErrorReporter.unexpectedState();
                    return;
                }
            }

            Player currentPlayer = service.player;
            if (currentPlayer != null) {
                // Any exception while reading track details is swallowed, so the state refresh and
                // preload check below still run.
                try {
                    Tracks currentTracks = currentPlayer.getCurrentTracks();
                    com.google.common.collect.UnmodifiableListIterator it = currentTracks.getGroups().listIterator(0);
                    while (it.hasNext()) {
                        Tracks.Group group = (Tracks.Group) it.next();
                        // Only the first selected audio group is described
                        if (group.getType() == 1 && group.isSelected()) {
                            // Only the group's first track format is described.
                            Format format = group.getTrackFormat(0);
                            String sampleMimeType = format.sampleMimeType;
                            int channelCount = format.channelCount;
                            int sampleRate = format.sampleRate;
                            // A null MIME type gives an empty codec name. MIME types not listed in
                            // the switch are shown unchanged, for example "audio/x-foo" stays
                            // "audio/x-foo".
                            String mime = sampleMimeType == null ? "" : sampleMimeType;
                            String codecName = mime;
                            switch (mime) {
                                case "audio/mp4a-latm":
                                    codecName = "AAC";
                                    break;
                                case "audio/mpeg-L2":
                                    codecName = "MP2";
                                    break;
                                case "audio/mpeg":
                                    codecName = "MP3";
                                    break;
                                case "audio/alac":
                                    codecName = "ALAC (Lossless)";
                                    break;
                                case "audio/flac":
                                    codecName = "FLAC (Lossless)";
                                    break;
                                case "audio/vorbis":
                                    codecName = "Vorbis";
                                    break;
                                case "audio/opus":
                                    codecName = "Opus";
                                    break;
                                case "audio/ac3":
                                    codecName = "Dolby Digital (AC3)";
                                    break;
                                case "audio/eac3":
                                    codecName = "Dolby Digital Plus (EAC3)";
                                    break;
                                case "audio/eac3-joc":
                                    codecName = "Dolby Atmos";
                                    break;
                                case "audio/true-hd":
                                    codecName = "Dolby TrueHD";
                                    break;
                                case "audio/vnd.dts":
                                    codecName = "DTS";
                                    break;
                                case "audio/vnd.dts.hd;profile=lbr":
                                    codecName = "DTS Express";
                                    break;
                                case "audio/vnd.dts.hd":
                                    codecName = "DTS-HD MA";
                                    break;
                                case "audio/3gpp":
                                    codecName = "AMR-NB";
                                    break;
                                case "audio/amr-wb":
                                    codecName = "AMR-WB";
                                    break;
                                case "audio/raw":
                                    codecName = "PCM (Lossless)";
                                    break;
                                case "audio/g711-mlaw":
                                    codecName = "PCM \u00b5-Law";
                                    break;
                                case "audio/g711-alaw":
                                    codecName = "PCM A-Law";
                                    break;
                                case "audio/mhm1":
                                case "audio/mha1":
                                    codecName = "MPEG-H 3D Audio";
                                    break;
                                case "audio/x-wav":
                                    codecName = "WAV (Lossless)";
                                    break;
                                case "audio/aiff":
                                    codecName = "AIFF (Lossless)";
                                    break;
                            }
                            service.codecState.setValue(codecName);
                            String channelStr;
                            // Counts without a named layout fall to default: 12 gives "Atmos (12
                            // ch)", while 4 gives "4 ch" and 0 gives "0 ch".
                            switch (channelCount) {
                                case 1:
                                    channelStr = "Mono";
                                    break;
                                case 2:
                                    channelStr = "Stereo";
                                    break;
                                case 3:
                                    channelStr = "2.1";
                                    break;
                                case 6:
                                    channelStr = "5.1 Surround";
                                    break;
                                case 8:
                                    channelStr = "7.1 Surround";
                                    break;
                                default:
                                    if (channelCount > 8) {
                                        channelStr = "Atmos (" + channelCount + " ch)";
                                    } else {
                                        channelStr = channelCount + " ch";
                                    }
                                    break;
                            }
                            service.channelLayoutState.setValue(channelStr);

                            // Sample rate is published as reported by the format. The bit depth
                            // that follows maps pcmEncoding 2 to 16, 3 to 8, 4 to 32, 21 to 24 and
                            // 22 to 32.
                            service.sampleRateState.setValue(Integer.valueOf(sampleRate));

                            // Bit depth from the PCM encoding, 0 when unknown
                            service.bitDepthState.setValue(format.pcmEncoding == 2 ? 16 : format.pcmEncoding == 4 ? 32 : format.pcmEncoding == 3 ? 8 : (format.pcmEncoding == 21 || format.pcmEncoding == 22) ? (format.pcmEncoding == 21 ? 24 : 32) : 0);

                            AudioOutputManager audioOutputManager = service.audioOutputManager;
                            // Without an audioOutputManager, the output name is published as an
                            // empty string.
                            String outputName = audioOutputManager != null ? audioOutputManager.describe() : "";
                            service.audioOutputState.setValue(outputName);
                            break;
                        }
                    }
                } catch (Exception e) {
                }
            }

            // Called after duration, start handling and track details are published, including
            // when the track scan fails.
            service.updatePlaybackState();

            // Preloading is requested only when auto-preload is enabled and the service is neither
            // preloading nor marked as finished preloading.
            if (((Boolean) service.autoPreloadState.getValue()) && !service.isPreloading && !service.preloadDone) {
                service.preloadNext();
            }
        } else if (state == 4) {
            // The playing flag is cleared before onPlaybackEnded runs.
            service.isPlayingState.setValue(false);
            service.onPlaybackEnded();
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        error.getErrorCodeName();
        error.getMessage();

        MusicPlaybackService service = this.service;
        // Playing is marked false even when there is no current song to hand to the error handler.
        service.isPlayingState.setValue(false);
        Song song = (Song) service.currentSongState.getValue();
        if (song == null) return;

        String errorCodeName = error.getErrorCodeName();

        // Passes the error code name along with the service's current resume position, source and
        // retry attempt.
        service.handlePlaybackError(song, errorCodeName, service.resumePosition, service.currentSource, service.retryAttempt);
    }
}

/*
 * Listens to one Media3 player and keeps a set of Compose states in step with it: clearing errors
 * when playback becomes ready, recovering from or explaining playback errors, reacting to new
 * track lists, and checking large video sizes. Error handling runs in stages. Audio renderer
 * failures first retry with different audio settings. Live-window failures are re-sought up to
 * three times. Anything else becomes a diagnosis whose retryable flag decides whether
 * autoRetryTrack schedules a reconnect, up to five times. The audioRetry stage is shared by
 * onPlayerError and onTracksChanged, so either path can end audio fallback for the other. The
 * retry counters are reset to zero only when the player reports it is ready.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.C;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.BehindLiveWindowException;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Every callback first checks that the player given to the constructor still equals the value in
 * playerState. A listener left attached to a player that has since been replaced therefore changes
 * no shared state.
 */
public final class PlayerEventListener2 implements Player.Listener {
    public final ExoPlayer player;
    public final ChannelSource2 channelSource;
    public final Context context;
    public final MutableState playerState;
    /**
     * Audio fallback stage: 0 means nothing tried yet, 1 means AAC/MP3 is preferred, 2 means audio
     * is disabled. onPlayerError and onTracksChanged only act on audio while the value is below 2.
     */
    public final ValueHolder3 audioRetry;
    /**
     * Number of live-edge re-seeks in the current failure streak. It is capped at 3 in
     * onPlayerError and reset to 0 on STATE_READY, so the budget applies per streak, not per
     * session.
     */
    public final ValueHolder3 playbackRetries;
    /**
     * When true, onPlayerError skips the live-window re-seek entirely and sends those errors
     * straight to diagnosis.
     */
    public final boolean decoderRetryEnabled;
    /**
     * Receives the diagnosis's technical detail string (code name, HTTP status, codecs and so on),
     * not the user-facing headline.
     */
    public final MutableState errorTitle;
    /**
     * Holds the headline text shown to the user, with reconnect progress or a final-failure suffix
     * added; it is cleared with null on recovery.
     */
    public final MutableState statusMessage;
    public final MutableState buffering;
    /**
     * Count of reconnects already scheduled, read as a Number. Values below 5 allow another
     * retryable reconnect; onPlayerError forces it to 5 when it gives up, and STATE_READY resets
     * it to 0.
     */
    public final MutableState reconnectAttempts;
    /**
     * Preferred channel for the size check in onVideoSizeChanged when non-null; otherwise the
     * streams entry picked by playbackState is used. It is also passed to autoRetryTrack.
     */
    public final ChannelSource2 fallbackChannel;
    /**
     * Indexed by the integer held in playbackState; the index must be in range when
     * onVideoSizeChanged reads it.
     */
    public final List<ChannelSource2> streams;
    public final MutableState reconnectSignal;
    public final MutableState playbackState;
    /**
     * Reset to 0L whenever playback becomes ready; it is also handed to autoRetryTrack together
     * with the other reconnect states.
     */
    public final MutableState resumePosition;
    public final MutableState reconnectTrigger;
    public final MutableState retryToken;
    public final MutableState retryLock;
    public final MutableState preferHdr;
    /**
     * Once true, the display HDR probing block in onTracksChanged no longer runs. It is set only
     * after that block finishes without a throw and with a video format found.
     */
    public final BooleanHolder hdrApplied;
    /**
     * Receives a colon-separated key describing the selected audio track, or null when no audio
     * track is selected.
     */
    public final MutableState selectedAudioTrack;
    public final CoroutineScope scope;
    public final MutableState hdrDetected;
    public final MutableState loadingState;

    /**
     * Parameters arrive in a different order than the fields are declared. Many of them are
     * MutableState of the same raw type, so a caller that swaps two arguments still compiles but
     * wires the wrong state.
     */
    public PlayerEventListener2(ExoPlayer player, ChannelSource2 channelSource, Context context, BooleanHolder hdrApplied, ValueHolder3 audioRetry, CoroutineScope scope, MutableState playerState, MutableState hdrDetected, MutableState preferHdr, MutableState selectedAudioTrack, MutableState loadingState, boolean decoderRetryEnabled, ValueHolder3 playbackRetries, MutableState buffering, MutableState statusMessage, MutableState errorTitle, MutableState reconnectAttempts, ChannelSource2 fallbackChannel, List<ChannelSource2> streams, MutableState reconnectSignal, MutableState playbackState, MutableState resumePosition, MutableState reconnectTrigger, MutableState retryToken, MutableState retryLock) {
        this.channelSource = channelSource;
        this.context = context;
        this.hdrApplied = hdrApplied;
        this.audioRetry = audioRetry;
        this.scope = scope;
        this.playerState = playerState;
        this.hdrDetected = hdrDetected;
        this.preferHdr = preferHdr;
        this.selectedAudioTrack = selectedAudioTrack;
        this.loadingState = loadingState;
        this.decoderRetryEnabled = decoderRetryEnabled;
        this.playbackRetries = playbackRetries;
        this.buffering = buffering;
        this.statusMessage = statusMessage;
        this.errorTitle = errorTitle;
        this.reconnectAttempts = reconnectAttempts;
        this.fallbackChannel = fallbackChannel;
        this.streams = streams;
        this.reconnectSignal = reconnectSignal;
        this.playbackState = playbackState;
        this.resumePosition = resumePosition;
        this.reconnectTrigger = reconnectTrigger;
        this.retryToken = retryToken;
        this.retryLock = retryLock;
        this.player = player;
    }

    /**
     * Only STATE_READY changes anything. In Media3, states 1 to 4 are IDLE, BUFFERING, READY and
     * ENDED, and the other three branches only read playbackState.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        List playbackSpeeds = LiveTVPlayerKt.playbackSpeeds;
        // Ignores callbacks from a player that is no longer the current one in playerState.
        if (player.equals(playerState.getValue())) {
            if (state == 1) {
                ((Number) playbackState.getValue()).intValue();
            } else if (state == 2) {
                ((Number) playbackState.getValue()).intValue();
            } else if (state == 3) {
                ((Number) playbackState.getValue()).intValue();
                // Playback is ready: clear the error state and reset the retry counters.
                LiveTVPlayerKt.writeMutableBoolean(this.buffering, false);
                this.statusMessage.setValue(null);
                this.errorTitle.setValue(null);
                // Starting from 0 means the next retryable error shows "(1/5)" rather than
                // continuing an older count.
                this.reconnectAttempts.setValue(0);
                this.resumePosition.setValue(0L);
                // Refills the live-edge re-seek budget, so three more re-seeks are allowed after
                // each successful recovery.
                this.playbackRetries.value = 0;
            } else if (state == 4) {
                ((Number) playbackState.getValue()).intValue();
            }
        }
    }

    /**
     * Handles errors in the order audio fallback, then live-window re-seek, then diagnosis with
     * reconnect or final message. Each of the first two stages returns early when it acts, so only
     * errors that neither stage absorbs reach the diagnosis and the reconnect counter.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        ChannelSource2 toRetry;
        Object obj;

        List list = LiveTVPlayerKt.playbackSpeeds;
        if (player.equals(playerState.getValue())) {
            error.getMessage();
            // Narrows the error to ExoPlaybackException so its renderer type and renderer name can
            // be inspected; other PlaybackException subclasses skip the audio stage.
            if (error instanceof ExoPlaybackException) {
                obj = error;
            } else {
                obj = null;
            }
            if (obj != null) {
                ExoPlaybackException exoplaybackException = (ExoPlaybackException) obj;
                if (exoplaybackException.type == ExoPlaybackException.TYPE_RENDERER) {        //some sort of renderer error

                    // Matches renderer names containing "Audio" ignoring case. Non-audio renderer
                    // errors, and audio errors once audioRetry has reached 2, fall through to the
                    // later stages.
                    if (exoplaybackException.rendererName != null && StringsKt.contains(exoplaybackException.rendererName, "Audio", true)) {
                        // First audio failure: prefer AAC/MP3; second: disable audio entirely.
                        if (audioRetry.value < 2) {
                            try {
                                // At stage 0, clearing audio overrides first lets the preferred
                                // AAC/MPEG MIME list actually influence the next track selection
                                // instead of a pinned track winning.
                                if (audioRetry.value == 0) {
                                    audioRetry.value = 1;
                                    player.setTrackSelectionParameters(                     /*Parameters for controlling track selection*/
                                            player.getTrackSelectionParameters().buildUpon()
                                                    .clearOverridesOfType(C.TRACK_TYPE_AUDIO)    //Clears any overrides for the specified TrackType TRACK_TYPE
                                                    .setPreferredAudioMimeTypes(MimeTypes.AUDIO_AAC, MimeTypes.AUDIO_MPEG)
                                                    .build());
                                } else {
                                    // At stage 1, a second audio failure disables the audio track
                                    // type, so playback continues with video only.
                                    audioRetry.value = 2;
                                    player.setTrackSelectionParameters(
                                            player.getTrackSelectionParameters().buildUpon()
                                                    .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true)
                                                    .build());

                                    Toast.makeText(context,
                                            "Audio unavailable for this channel (unsupported or protected format) — playing video only",
                                            Toast.LENGTH_LONG).show();
                                }

                                // After an error the player is idle and needs prepare() again
                                // before playWhenReady can restart playback.
                                player.prepare();
                                player.setPlayWhenReady(true);

                                // The error UI is cleared and buffering is shown as off here,
                                // unlike the live-window path, which marks buffering true.
                                LiveTVPlayerKt.writeMutableBoolean(buffering, false);
                                statusMessage.setValue(null);
                                errorTitle.setValue(null);
                            } catch (Exception unused2) {
                            }
                            // Returns whether or not the retry threw. An audio failure below stage
                            // 2 therefore never touches reconnectAttempts or produces a diagnosis.
                            return;
                        }

                    }
                }
            }
            if (!decoderRetryEnabled) {
                // Live playlist problems are retried by seeking back to the live edge.
                boolean isPlaylistError = error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW;
                if (!isPlaylistError) {
                    // Walks the cause chain lazily, starting at error.getCause(), and stops at the
                    // first playlist-stuck, playlist-reset or behind-live-window cause.
                    for (Iterator iterator = SequencesKt.generateSequence(error.getCause(), (Function1<Throwable, Throwable>) Throwable::getCause).iterator(); iterator.hasNext();) {
                        Throwable cause2 = (Throwable) iterator.next();
                        if ((cause2 instanceof HlsPlaylistTracker.PlaylistStuckException) || (cause2 instanceof HlsPlaylistTracker.PlaylistResetException) || (cause2 instanceof BehindLiveWindowException)) {
                            isPlaylistError = true;
                            break;
                        }
                    }
                }
                if (isPlaylistError) {
                    int retries = playbackRetries.value;
                    // Allows three re-seeks per streak. For example, with playbackRetries at 2 the
                    // counter becomes 3 and the player re-seeks; the next such error finds 3 and
                    // falls through to the diagnosis.
                    if (retries < 3) {
                        playbackRetries.value = retries + 1;
                        try {
                            // For a live stream the default position is the live edge, which
                            // replaces the buffered position that fell out of the window.
                            player.seekToDefaultPosition();
                            player.prepare();
                            player.setPlayWhenReady(true);
                            LiveTVPlayerKt.writeMutableBoolean(buffering, true);
                            statusMessage.setValue(null);
                            errorTitle.setValue(null);
                            return;
                        } catch (Exception unused3) {
                            return;
                        }
                    }
                }
            }

            // Kept for the MMT/TLV check in the unsupported-format branch.
            final String msgUrl = channelSource.getSourceUrl();

            //extracting additional information
            Throwable safeCause = error.getCause();
            Number httpCode = null;
            String httpMessage = null;
            String contentType = null;
            boolean isKnown = false;
            Throwable networkCause = null;
            // Examines at most 12 causes, starting below the error itself; feIndex++ < 12 passes
            // for 0 to 11. A deeper HTTP status or content type overwrites an outer one, while
            // networkCause keeps the first, outermost network exception.
            for (int feIndex = 0; safeCause != null && feIndex++ < 12; safeCause = safeCause.getCause()) {
                if (safeCause instanceof HttpDataSource.InvalidResponseCodeException) {
                    HttpDataSource.InvalidResponseCodeException ire = (HttpDataSource.InvalidResponseCodeException) safeCause;
                    int httpResponseCode = ire.responseCode;
                    String httpMsg = ire.responseMessage;
                    httpCode = httpResponseCode;
                    httpMessage = httpMsg;
                } else if (safeCause instanceof HttpDataSource.InvalidContentTypeException) {
                    HttpDataSource.InvalidContentTypeException icte = (HttpDataSource.InvalidContentTypeException) safeCause;
                    String conType = icte.contentType;
                    contentType = conType;
                } else if (safeCause instanceof UnrecognizedInputFormatException) {
                    // Marks an unrecognised container; the default branch of the diagnosis uses it
                    // to pick the unsupported-format text and to mark the error as not retryable.
                    isKnown = true;
                } else if ((safeCause instanceof UnknownHostException || safeCause instanceof SocketTimeoutException) || safeCause instanceof ConnectException || safeCause instanceof SSLException) {
                    if (networkCause == null) {
                        networkCause = safeCause;
                    }
                }
            }

            //retrieving codecs information
            ArrayList<String> cInfo = new ArrayList<>();
            // First codec source: for renderer errors, the failing renderer's format is summarised
            // as a name plus a size or channel count.
            ExoPlaybackException alp = error instanceof ExoPlaybackException ? (ExoPlaybackException) error : null;
            if (alp != null && alp.type == ExoPlaybackException.TYPE_RENDERER) {
                Format rendererFormat = alp.rendererFormat;
                String sumCodecInfo;
                if (rendererFormat == null) {
                    sumCodecInfo = "";
                } else {
                    String sampleMimeType = rendererFormat.sampleMimeType;
                    String str;
                    if (MimeTypes.isVideo(sampleMimeType)) {
                        str = LiveTVPlayerKt.codecDisplayName(sampleMimeType, rendererFormat.codecs);
                    } else if (MimeTypes.isAudio(sampleMimeType)) {
                        str = LiveTVPlayerKt.getCodecName(sampleMimeType, rendererFormat.codecs);
                    } else if (sampleMimeType != null) {
                        String d = sampleMimeType;
                        // A non-audio, non-video MIME shows its subtype in upper case; for example
                        // "application/x-subrip" becomes "X-SUBRIP". A MIME without '/' is kept
                        // whole.
                        str = StringsKt.substringAfter(d, '/', d).toUpperCase(Locale.ROOT);
                    } else {
                        str = "";
                    }
                    // Falls back to the raw MIME, or "unknown codec" when the format has none, so
                    // the summary never starts with a blank name.
                    if (StringsKt.isBlank(str)) {
                        str = sampleMimeType == null ? "unknown codec" : sampleMimeType;
                    }

                    //codec specification
                    ArrayList<String> arrayList2 = CollectionsKt.arrayListOf(new String[]{str});
                    // Width and height are added only when both are known (not -1). For example, a
                    // 1920x1080 video becomes "<name> 1920x1080", and a 6-channel audio format
                    // becomes "<name> 6ch".
                    if (MimeTypes.isVideo(sampleMimeType)) {
                        int width = rendererFormat.width;
                        if (width != -1) {
                            int height = rendererFormat.height;
                            if (height != -1) {
                                arrayList2.add(width + "x" + height);
                            }
                        }
                    }
                    if (MimeTypes.isAudio(sampleMimeType)) {
                        int channelCount = rendererFormat.channelCount;
                        if (channelCount != -1) {
                            arrayList2.add(channelCount + "ch");           //codec info
                        }
                    }
                    // Space-joined with no limit. A blank result is turned into null below so that
                    // nothing empty is added to cInfo.
                    sumCodecInfo = CollectionsKt.joinToString(                         //collection joiner
                            arrayList2, " ", "", "", -1, "...", null);
                }
                if (StringsKt.isBlank(sumCodecInfo)) {
                    sumCodecInfo = null;
                }
                if (sumCodecInfo != null) {
                    cInfo.add(sumCodecInfo);
                }
            }

            // Second walk, this time starting at the error itself and again limited to 12 levels.
            // Codec hints are gathered from each exception in turn.
            Throwable cause3 = error;
            int i11 = 0;
            while (cause3 != null && i11++ < 12) {
                String message2 = cause3.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                // The MIME name from a decoder init failure is used only if nothing was found yet,
                // so a renderer-format summary takes precedence. The decoder name and diagnostic
                // info are always appended.
                if (cause3 instanceof MediaCodecRenderer.DecoderInitializationException) {
                    if (cInfo.isEmpty()) {
                        MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause3;

                        String mimeType = decoderInitializationException.mimeType;
                        if (mimeType != null) {
                            String getEnsure = MimeTypes.isAudio(mimeType) ? LiveTVPlayerKt.getCodecName(mimeType, null) : LiveTVPlayerKt.codecDisplayName(mimeType, null);
                            if (StringsKt.isBlank(getEnsure)) {
                                getEnsure = mimeType;
                            }

                            cInfo.add(getEnsure);
                        }
                    }

                    MediaCodecInfo mediaCodecInfo = ((MediaCodecRenderer.DecoderInitializationException) cause3).codecInfo;
                    if (mediaCodecInfo != null) {
                        String name = mediaCodecInfo.name;
                        if (name != null) {
                            cInfo.add("decoder: ".concat(name));
                        }
                    }

                    String str6 = ((MediaCodecRenderer.DecoderInitializationException) cause3).diagnosticInfo;
                    if (str6 != null) {
                        if (StringsKt.isBlank(str6)) {
                            str6 = null;
                        }
                        if (str6 != null) {
                            cInfo.add("diagnostic: ".concat(str6));
                        }
                    }
                }
                // Runtime decoder failures add their decoder name and diagnostic info, but no
                // codec name.
                if (cause3 instanceof MediaCodecDecoderException) {
                    MediaCodecInfo mediaCodecInfo2 = ((MediaCodecDecoderException) cause3).codecInfo;
                    if (mediaCodecInfo2 != null) {
                        String name2 = mediaCodecInfo2.name;
                        if (name2 != null) {
                            cInfo.add("decoder: ".concat(name2));
                        }
                    }
                    String str7 = ((MediaCodecDecoderException) cause3).diagnosticInfo;
                    if (str7 != null) {
                        if (StringsKt.isBlank(str7)) {
                            str7 = null;
                        }
                        if (str7 != null) {
                            cInfo.add("diagnostic: ".concat(str7));
                        }
                    }
                }
                // Fallback while cInfo is still empty: takes the first "video/..." or "audio/..."
                // token from this level's message. For example, "...Format(video/hevc, ...)"
                // yields "video/hevc", which is then turned into a display name.
                if (cInfo.isEmpty()) {
                    Matcher matcher = Pattern.compile("(video/[\\w.\\-]+|audio/[\\w.\\-]+)").matcher(message2);
                    // Only the pattern text is taken from the Matcher; the search itself is done
                    // with the Kotlin Regex, and group 1 is the whole MIME token.
                    MatchResult find = new Regex(matcher.pattern()).find(message2, 0);
                    if (find != null) {
                        String str8 = (String) ((List) find.getGroupValues()).get(1);
                        String codecName = MimeTypes.isAudio(str8) ? LiveTVPlayerKt.getCodecName(str8, null) : LiveTVPlayerKt.codecDisplayName(str8, null);
                        if (StringsKt.isBlank(codecName)) {
                            codecName = str8;
                        }
                        cInfo.add(codecName);
                    }
                }
                // Last-resort keyword search. The order matters: "AVC" also occurs inside "HEVC",
                // so HEVC is tested first, and "Dolby Vision" is tested before the generic
                // Dolby-plus-audio case.
                if (cInfo.isEmpty()) {
                    //video codec detection
                    if (StringsKt.contains(message2, "HEVC", true) || StringsKt.contains(message2, "H.265", true)) {
                        cInfo.add("H.265/HEVC");
                    } else if (StringsKt.contains(message2, "AVC", true) || StringsKt.contains(message2, "H.264", true)) {
                        cInfo.add("H.264/AVC");
                    } else {
                        if (StringsKt.contains(message2, "VP9", true)) {
                            cInfo.add("VP9");
                        } else if (StringsKt.contains(message2, "AV1", true)) {
                            cInfo.add("AV1");
                        } else if (StringsKt.contains(message2, "Dolby Vision", true)) {
                            cInfo.add("Dolby Vision");
                        } else if (StringsKt.contains(message2, "Dolby", true) && StringsKt.contains(message2, "audio", true)) {
                            cInfo.add("Dolby Audio");
                        } else if (StringsKt.contains(message2, "MPEG-H", true) || StringsKt.contains(message2, "mpegh", true)) {
                            cInfo.add("MPEG-H 3D Audio");
                        } else {
                            //audio codec detection
                            if (Pattern.compile("\\bDTS\\b", 66).matcher(message2).find()) {
                                cInfo.add("DTS Audio");
                            }
                        }
                    }
                }
                // Moves one level deeper. Once cInfo has an entry, deeper levels can only add
                // decoder and diagnostic lines.
                cause3 = cause3.getCause();
            }

            //codec string list
            String joinedCodecs = CollectionsKt.joinToString((Iterable) CollectionsKt.distinct(CollectionsKt.toList(cInfo)), ", ", "", "", -1, "...", null);
            // The technical detail starts as "NAME (code)" and gains " · " parts in a fixed order:
            // HTTP status, codecs, content type, network exception class, renderer name.
            String codeName = error.getErrorCodeName() + " (" + error.errorCode + ")";
            StringBuilder sb = new StringBuilder(codeName);

            if (httpCode != null) {
                sb.append(" · HTTP " + httpCode.intValue() + (httpMessage != null ? " ".concat(httpMessage) : ""));
            }
            if (!StringsKt.isBlank(joinedCodecs)) {
                sb.append(" · ".concat(joinedCodecs));
            }
            if (contentType != null) {
                sb.append(" · Content-Type: ".concat(contentType));
            }
            if (networkCause != null) {
                sb.append(" · ".concat(networkCause.getClass().getSimpleName()));
            }

            // The renderer name is appended only for renderer-type errors; other
            // ExoPlaybackException types are cleared to null here.
            ExoPlaybackException exoplaybackException = (error instanceof ExoPlaybackException ? (ExoPlaybackException) error : null);
            if (exoplaybackException != null) {
                if (!(exoplaybackException.type == ExoPlaybackException.TYPE_RENDERER)) exoplaybackException = null;
                if (exoplaybackException != null) {
                    String str11 = exoplaybackException.rendererName;
                    if (str11 != null) {
                        sb.append(" · ".concat(str11));
                    }
                }
            }

            String technicalDetail = sb.toString();

            PlaybackDiagnosis playbackDiagnosis;

            // An HTTP status found in the cause chain takes precedence over the error code, so the
            // switch below only runs when no HTTP status was found.
            if (httpCode != null) {
                /* map the HTTP status code to a descriptive message */
                final int statusCode = httpCode.intValue();
                // The reason phrase checks specific codes first, then the 3xx, 4xx and 5xx ranges.
                // For example, 418 falls into "Client Error", and 600 or a 2xx gets "Unexpected
                // Status".
                final String str1 = HashUtils.wrapNumber(statusCode, "Source Unavailable: HTTP ", ": ",
                        (statusCode == 301 || statusCode == 302 || statusCode == 307 || statusCode == 308) ? "Redirect Not Followed"
                        : statusCode == 400 ? "Bad Request"
                        : statusCode == 401 ? "Unauthorized"
                        : (statusCode == 402) ? "Payment Required"
                        : statusCode == 403 ? "Forbidden"
                        : statusCode == 404 ? "Not Found"
                        : statusCode == 405 ? "Method Not Allowed"
                        : statusCode == 407 ? "Proxy Authentication Required"
                        : statusCode == 408 ? "Request Timeout"
                        : statusCode == 410 ? "Gone"
                        : statusCode == 429 ? "Too Many Requests"
                        : statusCode == 451 ? "Unavailable For Legal Reasons"
                        : statusCode == 500 ? "Internal Server Error"
                        : statusCode == 501 ? "Not Implemented"
                        : (statusCode == 502) ? "Bad Gateway"
                        : statusCode == 503 ? "Service Unavailable"
                        : statusCode == 504 ? "Gateway Timeout"
                        : statusCode == 509 ? "Bandwidth Limit Exceeded"
                        : (300 <= statusCode && statusCode < 400) ? "Redirection"
                        : (400 <= statusCode && statusCode < 500) ? "Client Error"
                        : (500 <= statusCode && statusCode < 600) ? "Server Error"
                        : "Unexpected Status");

                // Only 408, 429 and 5xx statuses count as retryable. For example, 503 triggers a
                // reconnect, while 404 or 403 shows a final message at once.
                playbackDiagnosis = new PlaybackDiagnosis(str1, technicalDetail, statusCode == 408 || statusCode == 429 || (500 <= statusCode && statusCode < 600));

            } else {

                /* resolve playback error into descriptive message */
                switch (error.errorCode) {
                    case 7000, 7001 ->
                            playbackDiagnosis = new PlaybackDiagnosis("Video rendering failed on this device's graphics pipeline.", technicalDetail, true);
                    case PlaybackException.ERROR_CODE_TIMEOUT ->
                            playbackDiagnosis = new PlaybackDiagnosis("Connection timed out — the source server stopped responding.", technicalDetail, true);
                    case PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW ->
                            playbackDiagnosis = new PlaybackDiagnosis("Fell behind the live edge — the buffered position is no longer available.", technicalDetail, true);
                    case PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK ->
                            playbackDiagnosis = new PlaybackDiagnosis("Player internal error (failed runtime check).", technicalDetail, true);
                    case PlaybackException.ERROR_CODE_REMOTE_ERROR ->
                            playbackDiagnosis = new PlaybackDiagnosis("Error reported by the remote playback device.", technicalDetail, true);
                    case (PlaybackException.ERROR_CODE_IO_UNSPECIFIED) ->
                            playbackDiagnosis = new PlaybackDiagnosis("Cannot read the stream — I/O error contacting the source server.", technicalDetail, true);
                    // A DNS failure is the only network cause treated as not retryable. Refused,
                    // TLS and unknown connection failures get their own text but still reconnect.
                    case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                        boolean isDns = networkCause instanceof UnknownHostException;
                        String str21 = isDns ? "Cannot reach the source server — DNS lookup failed. Check your internet or DNS settings." : networkCause instanceof SSLException ? "Secure connection failed — TLS/SSL handshake error with the source server." : networkCause instanceof ConnectException ? "Connection refused by the source server." : "Network connection failed — the source server could not be reached.";
                        playbackDiagnosis = new PlaybackDiagnosis(str21, technicalDetail, !isDns);
                    }
                    case (PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT) ->
                            playbackDiagnosis = new PlaybackDiagnosis("Connection timed out — the source server stopped responding.", technicalDetail, true);
                    // Quotes the server's content type when one was captured; not retryable,
                    // because a repeat request is expected to return the same non-media body.
                    case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE -> {
                        String str22 = BuildHelpers.concatThree("Not a media stream — the server returned ", contentType != null ? BuildHelpers.concatThree("\"", contentType, "\"") : "an unexpected content type", " (often an error page or a login redirect).");
                        playbackDiagnosis = new PlaybackDiagnosis(str22, technicalDetail, false);
                    }
                    case PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND ->
                            playbackDiagnosis = new PlaybackDiagnosis("Stream not found — the file or segment is missing from the server.", technicalDetail, false);
                    case PlaybackException.ERROR_CODE_IO_NO_PERMISSION ->
                            playbackDiagnosis = new PlaybackDiagnosis("Access denied — no permission to read this stream.", technicalDetail, false);
                    case PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED ->
                            playbackDiagnosis = new PlaybackDiagnosis("Blocked — this is an unencrypted HTTP stream and cleartext traffic is not permitted.", technicalDetail, false);
                    case PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE ->
                            playbackDiagnosis = new PlaybackDiagnosis("Read past the end of the stream.", technicalDetail, true);
                    // Codec hints are put in parentheses when available, so the headline gains
                    // "(<codecs>)." in place of the bare full stop.
                    case PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> {
                        String str23 = "Corrupt stream — the container data is malformed".concat(!StringsKt.isBlank(joinedCodecs) ? BuildHelpers.concatThree(" (", joinedCodecs, ").") : ".");
                        playbackDiagnosis = new PlaybackDiagnosis(str23, technicalDetail, true);
                    }
                    case PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED ->
                            playbackDiagnosis = new PlaybackDiagnosis("Corrupt playlist — the HLS/DASH manifest is malformed.", technicalDetail, true);
                    // Both unsupported-container and unsupported-manifest errors are not
                    // retryable. The source URL decides between the MMT-TLV text and the general
                    // text.
                    case PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED,
                         PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED -> {
                        boolean isMmt;
                        if (msgUrl == null) {
                            isMmt = false;
                        } else {
                            String lowerCase2 = msgUrl.toLowerCase(Locale.ROOT);
                            // "mmt" or "tlv" must stand as a separate token between non-letters or
                            // string ends. For example, ".../mmt/live" matches, but "mmtv" does
                            // not.
                            isMmt = Pattern.compile("(^|[^a-z])(mmt|tlv)([^a-z]|$)").matcher(lowerCase2).find();
                        }
                        String str24;
                        if (isMmt) {
                            str24 = "Unsupported format: this is an MMT-TLV 4K broadcast stream (ARIB STD-B32), not standard MPEG-TS — it cannot be played. A TS/HLS/DASH source is required.";
                        } else {
                            str24 = "Unsupported format — the container could not be recognised".concat(!StringsKt.isBlank(joinedCodecs) ? BuildHelpers.concatThree(" (", joinedCodecs, ").") : ". The stream may not be video at all.");
                        }
                        playbackDiagnosis = new PlaybackDiagnosis(str24, technicalDetail, false);
                    }
                    case PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> {
                        // Decoder start failures stay retryable, while codec-unsupported and
                        // exceeds-capabilities failures below do not.
                        String str25 = BuildHelpers.concatThree("Decoder failed to start", !StringsKt.isBlank(joinedCodecs) ? BuildHelpers.concatThree(" for ", joinedCodecs, ".") : ".", " This device may have no decoder available for this stream.");
                        playbackDiagnosis = new PlaybackDiagnosis(str25, technicalDetail, true);
                    }
                    case PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED -> {
                        String str26 = "Could not query the device's decoders".concat(!StringsKt.isBlank(joinedCodecs) ? BuildHelpers.concatThree(" for ", joinedCodecs, ".") : ".");
                        playbackDiagnosis = new PlaybackDiagnosis(str26, technicalDetail, true);
                    }
                    case PlaybackException.ERROR_CODE_DECODING_FAILED -> {
                        String str27 = BuildHelpers.concatThree("Decoding failed", !StringsKt.isBlank(joinedCodecs) ? BuildHelpers.concatThree(" — ", joinedCodecs, ".") : ".", " The stream may be corrupt or use features this decoder rejects.");
                        playbackDiagnosis = new PlaybackDiagnosis(str27, technicalDetail, true);
                    }
                    case PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES -> {
                        String str28 = "Stream exceeds this device's decoder limits".concat(!StringsKt.isBlank(joinedCodecs) ? BuildHelpers.concatThree(" — ", joinedCodecs, " is too demanding (resolution, frame rate, or profile).") : ".");
                        playbackDiagnosis = new PlaybackDiagnosis(str28, technicalDetail, false);
                    }
                    case PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> {
                        String str29 = "Codec not supported".concat(!StringsKt.isBlank(joinedCodecs) ? BuildHelpers.concatThree(" — this device has no decoder for ", joinedCodecs, ".") : " on this device.");
                        playbackDiagnosis = new PlaybackDiagnosis(str29, technicalDetail, false);
                    }
                    case 4006 ->
                            playbackDiagnosis = new PlaybackDiagnosis("Decoder was reclaimed by the system — another app took the hardware decoder.", technicalDetail, true);
                    case PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED -> {
                        String str30 = BuildHelpers.concatThree("Audio output failed to open", !StringsKt.isBlank(joinedCodecs) ? BuildHelpers.concatThree(" for ", joinedCodecs, ".") : ".", " The audio format may not be supported by this device or its HDMI/audio output.");
                        playbackDiagnosis = new PlaybackDiagnosis(str30, technicalDetail, true);
                    }
                    case PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED, 5003 ->
                            playbackDiagnosis = new PlaybackDiagnosis("Audio output error while writing to the audio device.", technicalDetail, true);
                    case 5004 -> {
                        String str31 = "Offloaded audio playback failed to start".concat(!StringsKt.isBlank(joinedCodecs) ? BuildHelpers.concatThree(" for ", joinedCodecs, ".") : ".");
                        playbackDiagnosis = new PlaybackDiagnosis(str31, technicalDetail, true);
                    }
                    case PlaybackException.ERROR_CODE_DRM_UNSPECIFIED ->
                            playbackDiagnosis = new PlaybackDiagnosis("DRM error — protected playback could not start.", technicalDetail, true);
                    case PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED ->
                            playbackDiagnosis = new PlaybackDiagnosis("DRM not supported — this device cannot handle the stream's DRM scheme.", technicalDetail, false);
                    case PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED ->
                            playbackDiagnosis = new PlaybackDiagnosis("DRM provisioning failed — the device could not register with the DRM service.", technicalDetail, true);
                    case PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR ->
                            playbackDiagnosis = new PlaybackDiagnosis("DRM mismatch — the stream's DRM data does not match the configured scheme (e.g. Widevine content with a ClearKey key, or the wrong key ID).", technicalDetail, false);
                    case PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED ->
                            playbackDiagnosis = new PlaybackDiagnosis("DRM license request failed — the license server rejected or did not answer the request.", technicalDetail, true);
                    case PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION ->
                            playbackDiagnosis = new PlaybackDiagnosis("DRM blocked this operation for the current license.", technicalDetail, false);
                    case PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR ->
                            playbackDiagnosis = new PlaybackDiagnosis("DRM system error on this device.", technicalDetail, true);
                    case PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED ->
                            playbackDiagnosis = new PlaybackDiagnosis("DRM keys revoked — this device is no longer trusted for protected playback.", technicalDetail, false);
                    case PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED ->
                            playbackDiagnosis = new PlaybackDiagnosis("DRM license expired.", technicalDetail, true);
                    // Codes not listed fall here. An unrecognised container (isKnown) gets the
                    // unsupported-format text and is not retryable. Otherwise the code name is
                    // turned into words; for example, "ERROR_CODE_UNSPECIFIED" becomes "Playback
                    // failed — unspecified." and is retryable.
                    default -> {
                        String str34;
                        if (isKnown) {
                            str34 = "Unsupported format — the container could not be recognised".concat(!StringsKt.isBlank(joinedCodecs) ? BuildHelpers.concatThree(" (", joinedCodecs, ").") : ".");
                        } else {
                            String o = error.getErrorCodeName();
                            String withoutPrefix = StringsKt.removePrefix(o, "ERROR_CODE_").replace('_', ' ');
                            String lowerCase = withoutPrefix.toLowerCase(Locale.ROOT);
                            str34 = BuildHelpers.concatThree("Playback failed — ", lowerCase, !StringsKt.isBlank(joinedCodecs) ? BuildHelpers.concatThree(" (", joinedCodecs, ").") : ".");
                        }

                        playbackDiagnosis = new PlaybackDiagnosis(str34, technicalDetail, !isKnown);
                    }
                }
            }

            MutableState mutablestateWrapper2 = reconnectAttempts;

            ((Number) mutablestateWrapper2.getValue()).intValue();
            // The technical detail goes to errorTitle on every diagnosed error, whether a
            // reconnect follows or not.
            errorTitle.setValue(playbackDiagnosis.detail);

            final String error_details_message = playbackDiagnosis.headline;
            // Reconnects only while fewer than 5 have been scheduled. The shown attempt is the
            // current count plus one; for example, a count of 0 shows "(1/5)". The counter itself
            // is not changed here; it is passed on to autoRetryTrack.
            if (playbackDiagnosis.retryable && ((Number) mutablestateWrapper2.getValue()).intValue() < 5) {
                int rcAttempt = ((Number) mutablestateWrapper2.getValue()).intValue() + 1;

                statusMessage.setValue(new StringBuilder(error_details_message).append("\n\nReconnecting... (").append(rcAttempt).append("/5)").toString());
                LiveTVPlayerKt.writeMutableBoolean(buffering, true);
                MutableState mutablestateWrapper4 = retryToken;
                MutableState mutablestateWrapper5 = retryLock;

                // Hands all reconnect state to autoRetryTrack, which runs with the listener's
                // coroutine scope; this listener returns at once and does not wait for it.
                LiveTVPlayerKt.autoRetryTrack(
                        fallbackChannel,
                        streams,
                        scope,
                        reconnectSignal,
                        playbackState,
                        reconnectAttempts,
                        resumePosition,
                        reconnectTrigger,
                        mutablestateWrapper4,
                        mutablestateWrapper5
                );
                return;
            }
            // Reached for errors that are not retryable, or once the reconnect budget is spent.
            // The "Still failing" suffix is added only in the second case.
            StringBuilder retryQ = new StringBuilder(error_details_message);
            if (playbackDiagnosis.retryable) {
                retryQ.append("\n\nStill failing after 5 attempts.");
            }
            statusMessage.setValue(retryQ.toString());
            // Pinning the count at 5 makes later retryable errors skip reconnecting too, until
            // STATE_READY resets it to 0.
            reconnectAttempts.setValue(5);
            LiveTVPlayerKt.writeMutableBoolean(buffering, false);
        }
    }

    /**
     * Runs in this order on each new track list: Dolby Vision check, one-time display probing,
     * audio support check, recording the selected audio track, and finally launching
     * loadPlayerItems.
     */
    @Override
    public final void onTracksChanged(Tracks tracks) {
        List list = LiveTVPlayerKt.playbackSpeeds;
        if (player.equals(playerState.getValue())) {
            // Looks at every track in every video group, not just selected ones, and stops at the
            // first Dolby Vision format.
            Iterator<Tracks.Group> it = tracks.getGroups().listIterator(0);
            videoScan:
            while (it.hasNext()) {
                Tracks.Group group = it.next();

                //Video Track Info Assistance
                if (group.getType() == C.TRACK_TYPE_VIDEO) {
                    int gl = group.length;

                    for (int checkZero = 0; checkZero < gl; checkZero++) {
                        Format trackFormat = group.getTrackFormat(checkZero);
                        if (LiveTVPlayerKt.isDolbyVision(trackFormat)) {
                            // Writes true only on a change, so the state is not written again on
                            // each track update.
                            if (!((Boolean) hdrDetected.getValue())) {
                                hdrDetected.setValue(Boolean.TRUE);
                            }
                            // Called every time a Dolby Vision track is present, with the current
                            // preferHdr value, not only the first time.
                            LiveTVPlayerKt.enableTunneling(player, channelSource, (Boolean) preferHdr.getValue(), context);
                            break videoScan;
                        }
                    }
                }
            }

            // Guarded by hdrApplied. If the block exits early because no video format exists, or
            // because something throws, the flag stays false and the probing runs again on the
            // next track change.
            if (!hdrApplied.value) {
                diagnostics:
                {
                    ((Boolean) hdrDetected.getValue()).booleanValue();
                    try {
                        Format videoFormat = null;
                        Iterator<Tracks.Group> it3 = tracks.getGroups().listIterator(0);
                        // Prefers the selected track of the first video group that has one.
                        while (it3.hasNext()) {
                            Tracks.Group g = it3.next();
                            if (g.getType() == C.TRACK_TYPE_VIDEO) {
                                int groupCount = g.length;
                                for (int watchGroup = 0; watchGroup < groupCount; ++watchGroup) {
                                    if (g.isTrackSelected(watchGroup)) {
                                        videoFormat = g.getTrackFormat(watchGroup);
                                        break;
                                    }
                                }
                                if (videoFormat != null) {
                                    break;
                                }
                            }
                        }
                        // No selected video track: fall back to the first track of the first video group.
                        if (videoFormat == null) {
                            Iterator<Tracks.Group> it4 = tracks.getGroups().listIterator(0);
                            while (it4.hasNext()) {
                                Tracks.Group g2 = it4.next();
                                if (g2.getType() == C.TRACK_TYPE_VIDEO && g2.length > 0) {
                                    videoFormat = g2.getTrackFormat(0);
                                    break;
                                }
                            }
                        }

                        Format videoFormat2 = videoFormat;
                        if (videoFormat2 == null) {
                            // Leaves the labelled block without setting hdrApplied, for example on
                            // an audio-only track list.
                            break diagnostics;
                        }

                        // colorInfo may be null, and each value read from it is null-checked
                        // before use.
                        ColorInfo ccInfo = videoFormat2.colorInfo;

                        Integer colorTransfer = null;
                        if (ccInfo != null) {
                            colorTransfer = ccInfo.colorTransfer;
                        }

                        List list2 = LiveTVPlayerKt.playbackSpeeds;
                        Integer colorRange = null;
                        if (ccInfo != null) {
                            colorRange = ccInfo.colorRange;
                        }
                        if (colorRange == null || colorRange.intValue() != 2) {
                            if (colorRange != null) {
                                colorRange.intValue();
                            }
                        }
                        byte[] hdrStaticInfo = null;
                        if (ccInfo != null) {
                            hdrStaticInfo = ccInfo.hdrStaticInfo;
                        }
                        if (LiveTVPlayerKt.getHdrFormat(ccInfo) == null) {
                            LiveTVPlayerKt.isDolbyVision(videoFormat2);
                        }
                        LiveTVPlayerKt.isDolbyVision(videoFormat2);

                        Display display;
                        int sdkInt = Build.VERSION.SDK_INT;
                        // API 30 and above read the display from the context; older versions go
                        // through the window service's default display. Any throw from either path
                        // is caught below.
                        if (sdkInt >= 30) {
                            display = context.getDisplay();
                        } else {
                            Object systemService = context.getSystemService("window");
                            WindowManager wm = (systemService instanceof WindowManager ? (WindowManager) systemService : null);
                            display = wm != null ? wm.getDefaultDisplay() : null;
                        }

                        // Null when no display could be found, so the capability reads below each
                        // check for null first.
                        Display.HdrCapabilities hdrCaps = display != null ? display.getHdrCapabilities() : null;

                        if (hdrCaps != null) {
                            int[] kop = hdrCaps.getSupportedHdrTypes();
                            if (kop != null) {
                                ArraysKt.joinToString(kop, ",", "", "", -1, "...", (Function1) new MergedFunction((byte) 20));
                            }
                        }

                        String deviceModel = Build.MODEL;
                        if (display != null) {
                            display.isHdr();
                        }
                        if (display != null) {
                            display.isWideColorGamut();
                        }
                        if (hdrCaps != null) {
                            hdrCaps.getDesiredMaxLuminance();
                        }
                        if (hdrCaps != null) {
                            hdrCaps.getDesiredMaxAverageLuminance();
                        }
                        if (hdrCaps != null) {
                            hdrCaps.getDesiredMinLuminance();
                        }
                        Activity activity = (context instanceof Activity ? (Activity) context : null);
                        Integer colorMode = null;
                        if (activity != null) {
                            Window window = activity.getWindow();
                            if (window != null) {
                                colorMode = window.getColorMode();
                            }
                        }
                        if (colorMode == null || colorMode.intValue() != 0) {
                            if (colorMode == null || colorMode.intValue() != 1) {
                                if (colorMode != null) {
                                    colorMode.intValue();
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                        // Never distort playback over diagnostics.
                        break diagnostics;
                    }
                    // Reached only after the whole probe succeeds, so the probing runs at most
                    // once per listener after a successful pass.
                    hdrApplied.value = true;
                }
            }
            // Skipped once audio is already disabled (stage 2), whether that was done here or in
            // onPlayerError.
            if (audioRetry.value < 2) {
                // Disable audio when no audio track can be played on this device.
                Iterator<Tracks.Group> it2 = tracks.getGroups().listIterator(0);
                boolean hasAudio = false;
                boolean blockedAudio = false;
                TrackSupportStatus trackSupportStatus = null;
                audioScan:
                while (it2.hasNext()) {
                    Tracks.Group group2 = it2.next();
                    if (group2.getType() == C.TRACK_TYPE_AUDIO) {
                        int gl = group2.length;
                        // Any playable audio track in any group ends the scan as PLAYABLE.
                        // Otherwise each track marks audio as present, and a DRM-unsupported track
                        // also marks it as blocked.
                        for (int targetTrackIndex = 0; targetTrackIndex < gl; targetTrackIndex++) {
                            if (group2.isTrackSupported(targetTrackIndex)) {
                                trackSupportStatus = TrackSupportStatus.PLAYABLE;
                                break audioScan;
                            }
                            if (group2.getTrackSupport(targetTrackIndex) == C.FORMAT_UNSUPPORTED_DRM) {
                                blockedAudio = true;
                            }
                            hasAudio = true;
                        }
                    }
                }
                if (trackSupportStatus == null) {
                    // No audio tracks means UNRESOLVED, which leaves audio settings unchanged. For
                    // example, one DRM-unsupported track plus one plain unsupported track gives
                    // BLOCKED_BY_DRM.
                    trackSupportStatus = !hasAudio ? TrackSupportStatus.UNRESOLVED : blockedAudio ? TrackSupportStatus.BLOCKED_BY_DRM : TrackSupportStatus.UNSUPPORTED;
                }

                if (trackSupportStatus == TrackSupportStatus.BLOCKED_BY_DRM || trackSupportStatus == TrackSupportStatus.UNSUPPORTED) {
                    // Setting stage 2 before changing parameters means the track change that
                    // follows skips this scan, and onPlayerError's audio fallback is also skipped.
                    audioRetry.value = 2;
                    trackSupportStatus.name();
                    player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                            .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true)
                            .build());

                    Toast.makeText(context, trackSupportStatus == TrackSupportStatus.BLOCKED_BY_DRM ? "Audio unavailable: this channel's audio is protected and this device has no decoder for it — playing video only" : "Audio unavailable: no decoder for this channel's audio format — playing video only", Toast.LENGTH_LONG).show();
                }
            }

            // Builds "groupIndex:trackIndex:language:mime:channels" for the first selected audio
            // track. Missing language becomes "und" and missing MIME becomes "?"; roleFlags are
            // then added through combineWithFlags with ":" as separator.
            String trackQuality = null;
            Iterator<Tracks.Group> it5 = tracks.getGroups().listIterator(0);
            // Counts audio groups only and advances after each audio group that had no selected
            // track. For example, a selected track 0 in the second audio group gives "1:0:...".
            int audioGroupIndex = 0;

            trackSearch:
            while (it5.hasNext()) {
                Tracks.Group group3 = it5.next();
                if (group3.getType() == C.TRACK_TYPE_AUDIO) {
                    int gl2 = group3.length;
                    for (int targetTrackIndex2 = 0; targetTrackIndex2 < gl2; targetTrackIndex2++) {
                        if (group3.isTrackSelected(targetTrackIndex2)) {
                            Format trackFormat2 = group3.getTrackFormat(targetTrackIndex2);
                            String displayLanguage = trackFormat2.language;
                            if (displayLanguage == null) {
                                displayLanguage = "und";
                            }
                            String displaySampleMimeType = trackFormat2.sampleMimeType;
                            if (displaySampleMimeType == null) {
                                displaySampleMimeType = "?";
                            }
                            int channelCount = trackFormat2.channelCount;
                            int roleFlags = trackFormat2.roleFlags;
                            trackQuality = HashUtils.combineWithFlags(new StringBuilder().append(audioGroupIndex).append(":").append(targetTrackIndex2).append(":").append(displayLanguage).append(":").append(displaySampleMimeType).append(":").append(channelCount), ":", roleFlags);
                            break trackSearch;
                        }
                    }
                    audioGroupIndex++;
                }
            }
            /* remember the currently selected audio track */
            selectedAudioTrack.setValue(trackQuality);
            // Starts loadPlayerItems in the listener's scope on every track change. The launch is
            // not awaited, and the job is not kept.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> PlayerItemsLoaderKt.loadPlayerItems(player, channelSource, loadingState, continuation));
        }
    }

    /**
     * Reads only the reported size. The checks below apply only when both dimensions reach
     * 1920x1080; for example, 1920x800 fails the height test.
     */
    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        List list = LiveTVPlayerKt.playbackSpeeds;
        if (player.equals(playerState.getValue())) {
            Player.Listener.super.onVideoSizeChanged(videoSize);
            MutableState mutablestateWrapper = playbackState;
            ((Number) mutablestateWrapper.getValue()).intValue();
            if (videoSize.width >= 1920 && videoSize.height >= 1080) {
                ChannelSource2 channelSource2 = fallbackChannel;
                if (channelSource2 == null) {
                    // Without a fallback channel, the stream comes from streams at the index held
                    // in playbackState, so that index must be valid here.
                    ChannelSource2 channelSource3 = streams.get(((Number) mutablestateWrapper.getValue()).intValue());
                    channelSource2 = LiveTVPlayerKt.normalizeTrack(channelSource3);
                }
                // Looks for "hevc" or "h265" in the chosen source URL, ignoring case.
                if (StringsKt.contains(channelSource2.getSourceUrl(), "hevc", true) || StringsKt.contains(channelSource2.getSourceUrl(), "h265", true)) {
                    ((Number) mutablestateWrapper.getValue()).intValue();
                }
            }
        }
    }
}

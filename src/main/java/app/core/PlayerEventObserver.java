/*
 * Reacts to libmpv player events for one playback session and does nothing while the active state
 * is false. Event 6 clears the loaded flag. Event 8 sets it, launches a task with the buffering
 * and error states, then probes mpv's track list and video parameters for Dolby Vision or HDR10
 * and launches a task to publish what it found. Event 7 reads the end reason; on reason 4 it
 * builds an error message from mpv properties and the loaded flag, launches a task with it and, in
 * most cases, a follow-up task. Every change to a MutableState happens inside coroutines launched
 * on the shared scope; the callback itself writes only the two BooleanHolder flags.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import is.xyz.mpv.MPV;
import is.xyz.mpv.MPVNode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class PlayerEventObserver implements MPV.EventObserver {
    public final BooleanHolder hdrDetected;
    public final BooleanHolder fileLoaded;
    public final MPV mpv;
    public final MutableState skipHdrCheckAlt;
    public final MutableState skipHdrCheck;
    public final MutableState hdr10State;
    public final MutableState activeState;
    public final MutableState retryState;
    public final CoroutineScope scope;
    public final MutableState bufferingState;
    public final ChannelSource2 channelSource;
    public final MutableState errorState;
    public final Function1 transform;
    public final MutableState videoFormatState;
    public final MutableState dolbyVisionState;

    /**
     * Parameter order differs from field order. The second and third states become skipHdrCheck
     * and skipHdrCheckAlt; the fourth to eighth become the buffering, error, Dolby Vision, video
     * format and HDR10 states; the last becomes retryState. Callers must pass them in this order.
     */
    public PlayerEventObserver(MutableState mutableState, BooleanHolder booleanHolder, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, BooleanHolder booleanHolder2, MPV mpv, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, Function1 transform, ChannelSource2 channelSource2, MutableState mutableState9) {
        this.activeState = mutableState;
        this.fileLoaded = booleanHolder;
        this.scope = coroutineScope;
        this.skipHdrCheck = mutableState2;
        this.skipHdrCheckAlt = mutableState3;
        this.hdrDetected = booleanHolder2;
        this.mpv = mpv;
        this.bufferingState = mutableState4;
        this.errorState = mutableState5;
        this.dolbyVisionState = mutableState6;
        this.videoFormatState = mutableState7;
        this.hdr10State = mutableState8;
        this.transform = transform;
        this.channelSource = channelSource2;
        this.retryState = mutableState9;
    }

    @Override // is.xyz.mpv.MPV.EventObserver
    public final void event(int eventId, MPVNode data) {
        String trackType;
        // Every event is ignored while activeState holds false, so the flags and tasks below are
        // touched only for an active session.
        if (((Boolean) this.activeState.getValue()).booleanValue()) {
            if (eventId == 6) {
                // Clearing fileLoaded here lets event 7 tell a stream that never loaded from one
                // that failed after loading.
                this.fileLoaded.value = false;
            }
            if (eventId == 8) {
                this.fileLoaded.value = true;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubCategoryLoader(this.bufferingState, this.errorState, (Continuation) null, (byte) 0));
                // The probe runs only when neither skip flag is set and no HDR kind was found
                // earlier. Nothing in this class clears hdrDetected, so after one hit, later loads
                // skip the probe.
                if (!((Boolean) this.skipHdrCheck.getValue()).booleanValue() && !((Boolean) this.skipHdrCheckAlt.getValue()).booleanValue() && !this.hdrDetected.value) {
                    // Look for a video track carrying a Dolby Vision profile
                    int dvProfile = 0;
                    try {
                        // A missing count reads as 0, which skips the loop and falls through to
                        // the HDR10 check. A throw here lands in the outer catch with dvProfile
                        // still 0.
                        Integer propertyInt = this.mpv.getPropertyInt("track-list/count");
                        int trackCount = propertyInt != null ? propertyInt.intValue() : 0;
                        int index = 0;
                        while (true) {
                            if (index >= trackCount) {
                                break;
                            }
                            // Each per-track read swallows its own exceptions, so one unreadable
                            // track does not end the scan; e.g. if track 0 throws and track 1 is
                            // video with profile 5, dvProfile becomes 5.
                            try {
                                trackType = this.mpv.getPropertyString("track-list/" + index + "/type");
                            } catch (Exception ignored) {
                                trackType = null;
                            }
                            if (Intrinsics.areEqual(trackType, "video")) {
                                Integer profile = null;
                                try {
                                    profile = this.mpv.getPropertyInt("track-list/" + index + "/dolby-vision-profile");
                                } catch (Exception ignored) {
                                }
                                // Only a positive profile counts, and the scan stops at the first
                                // such video track.
                                if (profile != null && profile.intValue() > 0) {
                                    dvProfile = profile.intValue();
                                    break;
                                }
                            }
                            index++;
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // Dolby Vision takes precedence: the HDR10 properties are read only when no
                    // video track reported a profile.
                    if (dvProfile > 0) {
                        this.hdrDetected.value = true;
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubCategoryLoader(this.dolbyVisionState, this.videoFormatState, (Continuation) null, (byte) 1));
                    } else {
                        String primaries = null;
                        try {
                            primaries = this.mpv.getPropertyString("video-params/primaries");
                        } catch (Exception ignored) {
                        }
                        String gamma = null;
                        try {
                            gamma = this.mpv.getPropertyString("video-params/gamma");
                        } catch (Exception ignored) {
                        }
                        // HDR10: BT.2020 primaries with the PQ transfer curve
                        boolean isHdr10;
                        try {
                            // Both values must match exactly; a null from a failed read, or
                            // primaries of bt.709, leaves isHdr10 false and launches nothing.
                            isHdr10 = Intrinsics.areEqual(primaries, "bt.2020") && Intrinsics.areEqual(gamma, "pq");
                        } catch (Exception e2) {
                            e2.getMessage();
                            isHdr10 = false;
                        }
                        if (isHdr10) {
                            this.hdrDetected.value = true;
                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubCategoryLoader(this.hdr10State, this.videoFormatState, (Continuation) null, (byte) 2));
                        }
                    }
                }
            }
            if (eventId == 7) {
                // The reason stays 0 when the property is missing or unreadable, which skips the
                // error branch below.
                int endReason = 0;
                try {
                    Integer reasonValue = this.mpv.getPropertyInt("end-file-reason");
                    if (reasonValue != null) {
                        endReason = reasonValue.intValue();
                    }
                } catch (Exception ignored) {
                }
                // The task with the buffering state is launched on every event 7, whatever the
                // reason.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EndFileCoroutine(this.bufferingState, (Continuation) null, (byte) 0));
                try {
                    this.mpv.getPropertyString("error-string");
                } catch (Exception ignored) {
                }
                if (endReason == 4) {
                    String errorString = null;
                    try {
                        errorString = this.mpv.getPropertyString("error-string");
                    } catch (Exception ignored) {
                    }
                    String message;
                    // Extra diagnostics are gathered only when the file never loaded and mpv gave
                    // no error string; e.g. no cache state but a known file format gives Stream
                    // format detected but failed to load.
                    if (!this.fileLoaded.value && errorString == null) {
                        String cacheState = null;
                        try {
                            cacheState = this.mpv.getPropertyString("demuxer-cache-state");
                        } catch (Exception ignored) {
                        }
                        String fileFormat = null;
                        try {
                            fileFormat = this.mpv.getPropertyString("file-format");
                        } catch (Exception ignored) {
                        }
                        if (cacheState == null && fileFormat == null) {
                            message = "Stream not accessible or invalid format";
                        } else if (fileFormat == null) {
                            message = "Failed to detect stream format";
                        } else {
                            message = "Stream format detected but failed to load";
                        }
                    } else {
                        message = null;
                    }
                    // mpv's own error string wins. Otherwise a stream that never loaded keeps its
                    // diagnostic or gets the generic load message, and a stream that had loaded
                    // gets Playback Error: Unknown.
                    if (endReason == 4 && errorString != null) {
                        message = "Playback Error: ".concat(errorString);
                    } else if (!this.fileLoaded.value) {
                        if (message == null) {
                            message = "Failed to load stream";
                        }
                    } else {
                        message = "Playback Error: Unknown";
                    }
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveTVLaunchedEffect(message, this.transform, this.errorState, (Continuation) null, (byte) 18));
                    // The follow-up task is skipped when the error string contains resolve, dns or
                    // hostname, matched without regard to case. It still runs when there is no
                    // error string at all.
                    if (errorString == null || (!StringsKt.contains(errorString, "resolve", true) && !StringsKt.contains(errorString, "dns", true) && !StringsKt.contains(errorString, "hostname", true))) {
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(this.channelSource, this.activeState, this.retryState, this.errorState, (Continuation) null, (byte) 16));
                    }
                }
            }
        }
    }

    /**
     * Property changes of these other types are ignored; only the boolean overload reacts.
     */
    @Override // is.xyz.mpv.MPV.EventObserver
    public final void eventProperty(String property, double value) {
    }

    @Override // is.xyz.mpv.MPV.EventObserver
    public final void eventProperty(String property, long value) {
    }

    @Override // is.xyz.mpv.MPV.EventObserver
    public final void eventProperty(String property, MPVNode value) {
    }

    @Override // is.xyz.mpv.MPV.EventObserver
    public final void eventProperty(String property, String value) {
    }

    @Override // is.xyz.mpv.MPV.EventObserver
    public final void eventProperty(String property) {
    }

    @Override // is.xyz.mpv.MPV.EventObserver
    public final void eventProperty(String property, boolean value) {
        // Only the paused-for-cache property is handled, and only for an active session; the new
        // flag value is passed to the launched task together with the buffering state.
        if (((Boolean) this.activeState.getValue()).booleanValue() && property.equals("paused-for-cache")) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemoryStatePoller(value, this.bufferingState, (Continuation) null, (byte) 5));
        }
    }
}

/*
 * Builds an mpv player when invoked as an effect and returns the object that later tears it down.
 * invoke creates and initializes the player, publishes it into the shared Compose state, runs the
 * caller's initializer, marks the player ready and attaches the current surface if there is one.
 * It then requests audio focus, registers a receiver for the becoming-noisy broadcast, and
 * installs an event observer that writes position, duration, speed, buffer, cache, end-of-file and
 * error states using an IO-dispatched coroutine scope. Every resource acquired along the way is
 * handed to the returned MpvPlayerDisposer.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.compose.runtime.MutableState;

import is.xyz.mpv.MPV;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class MpvDisposableEffect implements Function1 {
    /**
     * Compose states shared with the caller; invoke writes mpv, ready, surface-attached, paused
     * and noisy itself and passes the rest on to the observer and handlers.
     */
    public final MutableState $bufferState;
    public final MutableState $cacheState;
    public final ChannelSource2 $channelSource;
    public final Context $context;
    public final MutableState $durationState;
    public final MutableState $eofState;
    public final MutableState $errorState;
    public final MutableState $focusLostState;
    public final Function1 $initializer;
    public final MutableState $mpvState;
    public final MutableState $noisyState;
    public final Function1 $onDispose;
    public final MutableState $pausedForCacheState;
    public final MutableState $pausedState;
    public final MutableState $positionState;
    public final MutableState $readyState;
    public final MutableState $speedState;
    public final MutableState $surfaceAttachedState;
    public final MutableState $surfaceState;

    public MpvDisposableEffect(Context context, MutableState mpvState, Function1 initializer, MutableState readyState, MutableState surfaceState, MutableState pausedState, MutableState noisyState, MutableState surfaceAttachedState, MutableState focusLostState, MutableState cacheState, MutableState pausedForCacheState, MutableState positionState, MutableState durationState, MutableState speedState, MutableState bufferState, MutableState eofState, Function1 onDispose, ChannelSource2 channelSource, MutableState errorState) {
        this.$context = context;
        this.$mpvState = mpvState;
        this.$initializer = initializer;
        this.$readyState = readyState;
        this.$surfaceState = surfaceState;
        this.$pausedState = pausedState;
        this.$noisyState = noisyState;
        this.$surfaceAttachedState = surfaceAttachedState;
        this.$focusLostState = focusLostState;
        this.$cacheState = cacheState;
        this.$pausedForCacheState = pausedForCacheState;
        this.$positionState = positionState;
        this.$durationState = durationState;
        this.$speedState = speedState;
        this.$bufferState = bufferState;
        this.$eofState = eofState;
        this.$onDispose = onDispose;
        this.$channelSource = channelSource;
        this.$errorState = errorState;
    }

    @Override
    public final Object invoke(Object effectScope) {
        MutableState surfaceAttachedState = this.$surfaceAttachedState;
        MPV mpv = new MPV();
        Context context = this.$context;
        mpv.create(context);
        mpv.init();
        MutableState mpvState = this.$mpvState;
        mpvState.setValue(mpv);
        Function1 initializer = this.$initializer;
        initializer.invoke(mpv);
        Boolean yes = Boolean.TRUE;
        MutableState readyState = this.$readyState;
        readyState.setValue(yes);
        Surface surface = (Surface) this.$surfaceState.getValue();
        // The surface may not exist yet; an attach failure is swallowed and leaves
        // surfaceAttachedState untouched.
        if (surface != null) {
            try {
                mpv.attachSurface(surface);
                surfaceAttachedState.setValue(yes);
            } catch (Exception e) {}
        }
        // "audio" is Context.AUDIO_SERVICE.
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        Boolean no = Boolean.FALSE;
        MutableState pausedState = this.$pausedState;
        // Paused and noisy start false for the new player, before any listener below can change
        // them.
        pausedState.setValue(no);
        MutableState noisyState = this.$noisyState;
        noisyState.setValue(no);
        AudioFocusHandler focusHandler = new AudioFocusHandler(readyState, pausedState, mpv,
                this.$focusLostState);
        // Builder(1) is AUDIOFOCUS_GAIN, usage 1 is USAGE_MEDIA and content type 3 is
        // CONTENT_TYPE_MOVIE; focus changes are delivered on the main looper.
        AudioFocusRequest request = new AudioFocusRequest.Builder(1)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(3).build())
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(focusHandler, new Handler(Looper.getMainLooper())).build();
        // Start paused when audio focus is not granted right away
        if (audioManager.requestAudioFocus(request) != 1) {
            // requestAudioFocus returns 1 only on an immediate grant, so a delayed grant also
            // lands here; pausedState is set first, and an mpv exception is swallowed so setup
            // continues.
            pausedState.setValue(Boolean.TRUE);
            try {
                mpv.setPropertyBoolean("pause", true);
            } catch (Exception e) {}
        }
        AudioNoisyReceiver noisyReceiver = new AudioNoisyReceiver(readyState, noisyState, mpv);
        // The receiver and the context it was registered on are both passed to the disposer.
        context.registerReceiver(noisyReceiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
        // A new job with no parent, so cancelling this scope affects only the coroutines started
        // for this player; work runs on the IO dispatcher.
        CompletableJob job = JobKt.Job((Job) null);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(job.plus(
                Dispatchers.getIO()));
        // Two fresh flags shared only with the observer built below.
        BooleanHolder firstFlag = new BooleanHolder();
        BooleanHolder secondFlag = new BooleanHolder();
        ChannelSource2 channelSource = this.$channelSource;
        PlayerEventObserver observer = new PlayerEventObserver(readyState, firstFlag, scope, this.$cacheState,
                this.$pausedForCacheState, secondFlag, mpv, this.$positionState, this.$durationState,
                this.$speedState, this.$bufferState, this.$eofState, this.$onDispose,
                channelSource, this.$errorState);
        // The observer is added before the property is observed; format 3 is mpv's flag (boolean)
        // format.
        mpv.addObserver(observer);
        mpv.observeProperty("paused-for-cache", 3);
        // The disposer also receives mpvState and the initializer along with every resource
        // acquired above.
        return new MpvPlayerDisposer(channelSource, context, noisyReceiver, audioManager, request, mpv, observer,
                readyState, scope, mpvState, initializer);
    }
}

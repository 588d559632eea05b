/*
 * Runs one of several actions on an AudioOutputManager, chosen by the stored type byte. Type 0
 * stops spatializer monitoring. Type 1 starts it and seeds the controller's state flows. Any other
 * type only refreshes the output device. The controller's spatialSupported flag and its
 * stateListener and playbackListener fields are shared between the branches: type 1 sets them and
 * type 0 reads and clears them. Type 0 does nothing unless type 1 has run first.
 */
package app.core;

import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpatializerStateTask implements Function0 {
    /**
     * Selects the branch in invoke: 0 or 1, while every other value takes the refresh path.
     */
    public final byte type;
    public final AudioOutputManager controller;

    public SpatializerStateTask(AudioOutputManager audioOutputManager, byte b) {
        this.type = b;
        this.controller = audioOutputManager;
    }

    @Override
    public final Object invoke() {
        Spatializer spatializer;
        switch (this.type) {
            case 0:
                // spatialSupported works as a "registered" guard. Clearing it first makes a
                // repeated teardown a no-op, for example two type 0 calls in a row unregister only
                // once.
                if (this.controller.spatialSupported) {
                    this.controller.spatialSupported = false;
                    AudioManager audioManager = this.controller.audioManager;
                    // Removes the device callback that type 1 registered.
                    audioManager.unregisterAudioDeviceCallback(this.controller.spatializerListener);
                    // Spatializer is only available from API 32. Below that, only the device
                    // callback is removed.
                    if (Build.VERSION.SDK_INT >= 32) {
                        try {
                            spatializer = audioManager.getSpatializer();
                            spatializer.getClass();
                            SpatializerStateListener spatializerStateListener = this.controller.stateListener;
                            if (spatializerStateListener == null) {
                                spatializerStateListener = null;
                            }
                            if (spatializerStateListener != null) {
                                // Removes the listener only if type 1 stored one.
                                spatializer.removeOnSpatializerStateChangedListener(spatializerStateListener);
                            }
                            // Head tracker listeners exist only from API 33.
                            if (Build.VERSION.SDK_INT >= 33) {
                                HeadTrackerListener headTrackerListener = this.controller.playbackListener;
                                if (headTrackerListener == null) {
                                    headTrackerListener = null;
                                }
                                if (headTrackerListener != null) {
                                    spatializer.removeOnHeadTrackerAvailableListener(headTrackerListener);
                                }
                            }
                        } catch (Throwable th) {
                            // Any failure here is swallowed. The listener fields below are still
                            // cleared, so a failed removal is not tried again.
                            th.getMessage();
                        }
                        // Cleared so that the next type 1 call stores fresh listeners.
                        this.controller.stateListener = null;
                        this.controller.playbackListener = null;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                AudioManager audioManager2 = this.controller.audioManager;
                // A null handler means the callbacks run on the main looper's thread.
                audioManager2.registerAudioDeviceCallback(this.controller.spatializerListener, null);
                // Set before the refresh so that a later type 0 call knows it must unregister.
                this.controller.spatialSupported = true;
                this.controller.refreshOutputDevice();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.controller.headTrackingAvailable;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = this.controller.spatializerEnabled;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = this.controller.immersiveLevelActive;
                if (Build.VERSION.SDK_INT >= 32) {
                    try {
                        Spatializer spatializer2 = audioManager2.getSpatializer();
                        spatializer2.getClass();
                        boolean z = false;
                        // A level of 0 means no immersive level, so the flow becomes false. Any
                        // other level makes it true.
                        if (spatializer2.getImmersiveAudioLevel() != 0) {
                            z = true;
                        }
                        mutableStateFlow3.getClass();
                        mutableStateFlow3.setValue(Boolean.valueOf(z));
                        Boolean valueOf = Boolean.valueOf(spatializer2.isEnabled());
                        mutableStateFlow2.getClass();
                        mutableStateFlow2.setValue(valueOf);
                        // Below API 33, headTrackingAvailable keeps its previous value.
                        if (Build.VERSION.SDK_INT >= 33) {
                            Boolean valueOf2 = Boolean.valueOf(spatializer2.isHeadTrackerAvailable());
                            mutableStateFlow.getClass();
                            mutableStateFlow.setValue(valueOf2);
                        }
                        // Runs only after the immersive and enabled flows, and on API 33 and above
                        // the head tracker flow, have been set.
                        this.controller.updateSpatialSupport();
                        Object value = mutableStateFlow3.getValue();
                        Object value2 = mutableStateFlow2.getValue();
                        Object value3 = mutableStateFlow.getValue();
                        Object value4 = this.controller.spatialAudioSupported.getValue();
                        Object value5 = this.controller.multichannelSpatialSupported.getValue();
                        SpatializerCompat.logImmersiveAudioLevel(spatializer2);
                        Objects.toString(value);
                        Objects.toString(value2);
                        Objects.toString(value3);
                        Objects.toString(value4);
                        Objects.toString(value5);
                        SpatializerStateListener spatializerStateListener2 = new SpatializerStateListener(this.controller);
                        kotlin.Lazy lazyValue2 = AudioOutputManager.backgroundExecutor;
                        // The first access to the lazy executor creates it. Both listeners are
                        // called back on this shared background executor.
                        Object value6 = lazyValue2.getValue();
                        value6.getClass();
                        spatializer2.addOnSpatializerStateChangedListener((ExecutorService) value6, spatializerStateListener2);
                        // Stored so that type 0 can remove it later.
                        this.controller.stateListener = spatializerStateListener2;
                        if (Build.VERSION.SDK_INT >= 33) {
                            HeadTrackerListener headTrackerListener2 = new HeadTrackerListener(this.controller);
                            Object value7 = lazyValue2.getValue();
                            value7.getClass();
                            spatializer2.addOnHeadTrackerAvailableListener((ExecutorService) value7, headTrackerListener2);
                            this.controller.playbackListener = headTrackerListener2;
                        }
                    } catch (Throwable th2) {
                        // A failure part-way through leaves any flows set so far as they are and
                        // skips the later listener registration. spatialSupported stays true
                        // either way.
                        th2.getMessage();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                kotlin.Lazy lazyValue22 = AudioOutputManager.backgroundExecutor;
                // Type 2 and every other unrecognized type value only refresh the output device.
                this.controller.refreshOutputDevice();
                return Unit.INSTANCE;
            default:
                kotlin.Lazy lazyValue23 = AudioOutputManager.backgroundExecutor;
                this.controller.refreshOutputDevice();
                return Unit.INSTANCE;
        }
    }
}

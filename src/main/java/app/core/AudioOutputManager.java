/*
 * Picks the current audio output device, works out what it can decode and spatialize, reduces that
 * to a quality tier, and turns the tier into ExoPlayer track-selection settings.
 * refreshOutputDevice is the entry point. It chooses the highest-priority output and records its
 * route, name and Bluetooth sample-rate quality. It then calls updateEncodingSupport,
 * refreshSpatializerStatus (which calls updateSpatialSupport) and updateQualityTier in that order,
 * because each later step reads state the earlier ones wrote. Results are kept in MutableStateFlow
 * fields, some exposed as read-only StateFlow views, plus volatile device and codec fields that
 * applyTrackParameters, buildTrackSelector and describe read back.
 */
package app.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;

import androidx.media3.common.C;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Detects audio output hardware capabilities and manages track selection
 * for the player.
 */
public final class AudioOutputManager {

    /**
     * True when the spatializer reports an immersive level other than NONE; updateQualityTier and
     * describe both require it together with spatializerEnabled before treating spatial audio as
     * on.
     */
    public final MutableStateFlow immersiveLevelActive;
    /**
     * Read-only view over spatializerEnabled, so outside code can observe the value but only
     * refreshSpatializerStatus changes it.
     */
    public final StateFlow spatializerEnabledFlow;

    public final MutableStateFlow headTrackingAvailable;
    /**
     * Written only by updateSpatialSupport: stereo 16-bit PCM can be spatialized for media/music
     * attributes; false on API below 32 or on any failure.
     */
    public final MutableStateFlow spatialAudioSupported;
    /**
     * Same test as spatialAudioSupported but for a 5.1 channel mask; updateQualityTier checks this
     * flag first and it overrides the stereo one.
     */
    public final MutableStateFlow multichannelSpatialSupported;
    public final StateFlow outputTypeFlow;
    public final MutableStateFlow outputName;


    /**
     * Derived from the Bluetooth device's highest sample rate in refreshOutputDevice; every other
     * route is reset to STANDARD. updateQualityTier maps it to a tier only for route ordinal 0.
     */
    public final MutableStateFlow outputQuality;
    public final StateFlow qualityTierFlow;
    public boolean spatialSupported;
    public final Context context;
    public final AudioManager audioManager;
    public final MutableStateFlow spatializerEnabled;
    /**
     * The device chosen by refreshOutputDevice, or null when no outputs were reported. It is
     * volatile because it is written and read from methods that may run on different threads;
     * updateEncodingSupport passes it to AudioCapabilities, so it must be set first.
     */
    public volatile AudioDeviceInfo currentDevice;
    /**
     * These three codec flags are written only by updateEncodingSupport and all reset to false
     * when its capability query throws.
     */
    public volatile boolean atmosSupported;
    public volatile boolean eac3Supported;
    public volatile boolean ac3Supported;
    public final MutableStateFlow outputType;
    public final MutableStateFlow qualityTier;

    public HeadTrackerListener playbackListener;

    public final AudioDeviceListener spatializerListener;

    public SpatializerStateListener stateListener;
    /**
     * Created on the first getValue call from the ServiceProvider3 factory; until runOnBackground
     * is used, no executor exists.
     */
    public static final kotlin.Lazy backgroundExecutor;

    static {
        ServiceProvider3 factory = new ServiceProvider3((byte) 3);
        backgroundExecutor = kotlin.LazyKt.lazy(factory);
    }

    /**
     * Every flow starts at a neutral value (false, UNKNOWN, empty name, STANDARD, BASIC). Nothing
     * reflects real hardware until refreshOutputDevice runs.
     */
    public AudioOutputManager(Context context) {
        this.context = context;
        // "audio" is the value of Context.AUDIO_SERVICE, so the cast to AudioManager holds for a
        // normal Android context.
        Object obj = context.getSystemService("audio");
        this.audioManager = (AudioManager) obj;
        
        this.immersiveLevelActive = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.spatializerEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.spatializerEnabledFlow = FlowKt.asStateFlow(spatializerEnabled);
        this.headTrackingAvailable = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.spatialAudioSupported = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.multichannelSpatialSupported = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.outputType = StateFlowKt.MutableStateFlow(OutputType.UNKNOWN);
        this.outputTypeFlow = FlowKt.asStateFlow(this.outputType);
        this.outputName = StateFlowKt.MutableStateFlow("");
        this.outputQuality = StateFlowKt.MutableStateFlow(AudioQuality.STANDARD);
        this.qualityTier = StateFlowKt.MutableStateFlow(AudioQuality2.BASIC);
        this.qualityTierFlow = FlowKt.asStateFlow(this.qualityTier);

        // The listener gets this instance so it can call back into the manager.
        this.spatializerListener = new AudioDeviceListener(this);
    }

    /** Higher values win when choosing among the available output devices. */
    public static int typePriority(int type) {
        switch (type) {
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                return 5;
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                return 10;
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                return 88;
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                return 90;
            case AudioDeviceInfo.TYPE_LINE_ANALOG:
                return 48;
            case AudioDeviceInfo.TYPE_LINE_DIGITAL:
                return 65;
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                return 94;
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                return 100;
            case AudioDeviceInfo.TYPE_HDMI:
                return 70;
            case AudioDeviceInfo.TYPE_HDMI_ARC:
                return 73;
            case AudioDeviceInfo.TYPE_USB_DEVICE:
                return 83;
            case AudioDeviceInfo.TYPE_DOCK:
                return 55;
            case AudioDeviceInfo.TYPE_AUX_LINE:
                return 50;
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                return 85;
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
                return 98;
            case AudioDeviceInfo.TYPE_BLE_SPEAKER:
                return 96;
            case AudioDeviceInfo.TYPE_HDMI_EARC:
                return 75;
            default:
                return 1;
        }
    }

    /**
     * Hands the task, wrapped with its name in BackgroundTask2, to the shared lazily created
     * executor. If the executor rejects it, for example after shutdown, the task is dropped and
     * the exception does not reach the caller.
     */
    public static void runOnBackground(String name, Function0 task) {
        try {
            Object executor = backgroundExecutor.getValue();
            ((ExecutorService) executor).execute(new BackgroundTask2(task, name));
        } catch (RejectedExecutionException e) {
            // The executor no longer accepts tasks.
            e.getMessage();
        }
    }

    /**
     * Rebuilds the player's existing parameters from the stored tier and route, so other settings
     * already on the player are kept. Call it after updateQualityTier so the tier is current.
     * Preferred MIME types are listed from most to least preferred.
     */
    public final void applyTrackParameters(ExoPlayer player) {
        AudioQuality2 tier = (AudioQuality2) this.qualityTier.getValue();
        OutputType currentOutput = (OutputType) this.outputType.getValue();
        
        TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
        
        // Branches by tier ordinal: ordinals 0 to 2 leave the channel count uncapped and differ
        // only in codec order, ordinal 3 caps at 8 channels, and ordinal 4 caps at stereo.
        switch (tier.ordinal()) {
            case 0:
                builder.setMaxAudioChannelCount(Integer.MAX_VALUE)
                       .setPreferredAudioMimeTypes(
                           "audio/mha1", "audio/mhm1",
                           "audio/eac3-joc", "audio/ac4",
                           "audio/true-hd", "audio/eac3",
                           "audio/ac3", "audio/vnd.dts.hd",
                           "audio/flac", "audio/alac",
                           "audio/vnd.dts", "audio/mp4a-latm");
                break;
                
            case 1:
                builder.setMaxAudioChannelCount(Integer.MAX_VALUE)
                       .setPreferredAudioMimeTypes(
                           "audio/flac", "audio/alac",
                           "audio/opus",
                           "audio/eac3-joc", "audio/eac3",
                           "audio/mp4a-latm");
                break;
                
            case 2:
                builder.setMaxAudioChannelCount(Integer.MAX_VALUE)
                       .setPreferredAudioMimeTypes(
                           "audio/eac3-joc", "audio/eac3",
                           "audio/ac3", "audio/flac",
                           "audio/alac", "audio/mp4a-latm",
                           "audio/opus");
                break;
                
            case 3:
                // Caps selection at 8 channels, which still allows 7.1 tracks but excludes
                // anything wider.
                builder.setMaxAudioChannelCount(8)
                       .setPreferredAudioMimeTypes(
                           "audio/flac", "audio/alac",
                           "audio/mp4a-latm", "audio/opus",
                           "audio/eac3", "audio/ac3");
                break;
                
            case 4:
                // Limits to two channels and only common stereo codecs, so surround tracks are
                // skipped whenever a stereo one exists.
                builder.setMaxAudioChannelCount(2)
                       .setPreferredAudioMimeTypes(
                           "audio/mp4a-latm", "audio/mpeg",
                           "audio/opus");
                break;
                
            // For a tier ordinal outside 0 to 4, nothing is applied to the player and the method
            // returns right after the report.
            default:
                ErrorReporter.report();
                return;
        }
        
        TrackSelectionParameters.AudioOffloadPreferences.Builder offloadBuilder =
                new TrackSelectionParameters.AudioOffloadPreferences.Builder();
        // Offload preferences depend on the output route.
        switch (currentOutput.ordinal()) {
            // Route ordinal 0 enables offload but requires gapless support and not speed-change
            // support. Ordinals 1 to 3 disable offload entirely, and every other route enables it
            // with gapless required.
            case 0:
                offloadBuilder.setAudioOffloadMode(TrackSelectionParameters.AudioOffloadPreferences.AUDIO_OFFLOAD_MODE_ENABLED)
                        .setIsGaplessSupportRequired(true)
                        .setIsSpeedChangeSupportRequired(false);
                break;
            case 1:
            case 2:
            case 3:
                offloadBuilder.setAudioOffloadMode(TrackSelectionParameters.AudioOffloadPreferences.AUDIO_OFFLOAD_MODE_DISABLED);
                break;
            default:
                offloadBuilder.setAudioOffloadMode(TrackSelectionParameters.AudioOffloadPreferences.AUDIO_OFFLOAD_MODE_ENABLED)
                        .setIsGaplessSupportRequired(true);
                break;
        }
        // The offload preferences replace whatever the player had, since they come from a fresh
        // builder rather than the current parameters.
        builder.setAudioOffloadPreferences(offloadBuilder.build());

        // The constraint setter exists only on DefaultTrackSelector's builder. If the player's
        // parameters are the plain base type, the cast is skipped and the constraint is left as it
        // was. For PREMIUM and HI_RES the constraint is turned off so tracks with more channels
        // than the device reports can still be chosen.
        if (Build.VERSION.SDK_INT >= 32 && (builder instanceof DefaultTrackSelector.Parameters.Builder)) {
            DefaultTrackSelector.Parameters.Builder builderS32 = (DefaultTrackSelector.Parameters.Builder) builder;
            builderS32.setConstrainAudioChannelCountToDeviceCapabilities(!(tier == AudioQuality2.PREMIUM || tier == AudioQuality2.HI_RES));
        }

        // Setting the parameters can make the player re-select tracks for the current item.
        player.setTrackSelectionParameters(builder.build());
        
        Object spatializerState = this.spatializerEnabled.getValue();
        Object audioQuality = this.outputQuality.getValue();
        tier.toString();
        Objects.toString(spatializerState);
        Objects.toString(audioQuality);
    }

    /**
     * Needs API 32 for Spatializer; below that, both support flags keep their previous values.
     */
    public final void updateSpatialSupport() {
        if (Build.VERSION.SDK_INT < 32) {
            return;
        }
        try {
            Spatializer spatializer = audioManager.getSpatializer();
            
            // If the spatializer is off, unavailable, or reports no immersive level, both flags
            // are cleared without probing any formats.
            if (!spatializer.isEnabled() || !spatializer.isAvailable() || spatializer.getImmersiveAudioLevel() == Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE) {
                spatialAudioSupported.setValue(Boolean.FALSE);
                multichannelSpatialSupported.setValue(Boolean.FALSE);
                return;
            }
            
            // The same media/music attributes are used for both probes, so the two results differ
            // only by channel layout.
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            
            AudioFormat stereoFmt = new AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                    .build();
            
            spatialAudioSupported.setValue(spatializer.canBeSpatialized(attrs, stereoFmt));
            
            // The 5.1 probe runs even when stereo cannot be spatialized; the two results are
            // stored independently.
            AudioFormat multiFmt = new AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_5POINT1)
                    .build();
            
            multichannelSpatialSupported.setValue(spatializer.canBeSpatialized(attrs, multiFmt));
            
            Objects.toString(this.spatialAudioSupported.getValue());
            Objects.toString(this.multichannelSpatialSupported.getValue());

        } catch (Throwable th) {
            // Any failure, including one after the stereo flag was set, leaves both flags false so
            // callers never see a half-updated pair.
            th.getMessage();
            this.spatialAudioSupported.setValue(Boolean.FALSE);
            this.multichannelSpatialSupported.setValue(Boolean.FALSE);
        }
    }

    /**
     * Determines the quality tier from the output route, decode capabilities
     * and spatializer state.
     */
    public final void updateQualityTier() {
        // Reads every input from stored state rather than querying the system, so
        // refreshOutputDevice must have run the encoding and spatializer updates first for the
        // result to be current.
        OutputType currentOutput = (OutputType) this.outputType.getValue();
        AudioQuality dacQuality = (AudioQuality) this.outputQuality.getValue();
        Boolean immersiveActive = (Boolean) this.immersiveLevelActive.getValue();
        // Spatialization counts as active only when the immersive level is not NONE and the
        // spatializer is enabled.
        boolean spatializerActive = immersiveActive && ((Boolean) this.spatializerEnabled.getValue()).booleanValue();

        
        boolean multichannelSpatialOn = ((Boolean) this.multichannelSpatialSupported.getValue()).booleanValue();

        // With no device, the defaults stand: rate 0 and 2 channels, so neither the hi-res nor the
        // surround flag can be set.
        AudioDeviceInfo dev = this.currentDevice;
        int maxSampleRate = 0; // Will be set based on device info
        int maxChannels = 2;  // Will be set based on device info
        if (dev != null) {
            int[] sr = dev.getSampleRates();
            // The highest reported value is used. For example, rates [44100, 48000] give 48000 and
            // channel counts [1, 2, 6] give 6. A null or empty array falls back to the default.
            Integer firstOrNull = sr == null ? null : ArraysKt.maxOrNull(sr);
            maxSampleRate = firstOrNull == null ? 0 : firstOrNull;
            int[] ch = dev.getChannelCounts();
            Integer firstOrNull2 = ch == null ? null : ArraysKt.maxOrNull(ch);
            maxChannels = firstOrNull2 == null ? 2 : firstOrNull2;
        }

        // Continuing the example, 6 channels set hasSurroundDac and 48000 sets hasHiResDac. A
        // device with an empty channel-count array, or no device at all, counts as reporting no
        // channels.
        boolean hasSurroundDac = maxChannels > 2;
        boolean hasHiResDac = maxSampleRate >= 48_000;
        boolean externalReportsNoChannels = dev == null || (dev.getChannelCounts().length == 0);
        boolean externalDecodePassThrough = this.atmosSupported || this.eac3Supported || this.ac3Supported;

        // Step 1: base tier from the output route and its capabilities
        AudioQuality2 quality = AudioQuality2.BASIC;
        // Each route ordinal has its own rule. Any route ordinal outside 0 to 9 is reported and
        // the method returns without updating qualityTier.
        switch (currentOutput.ordinal()) {
            case 0:
                // Route ordinal 0 maps the Bluetooth-derived outputQuality straight to a tier; its
                // ordinal 0 leaves the tier BASIC.
                switch (dacQuality.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        quality = AudioQuality2.STANDARD;
                        break;
                    case 2:
                        quality = AudioQuality2.ENHANCED;
                        break;
                    case 3:
                        quality = AudioQuality2.HI_RES;
                        break;
                    default:
                        ErrorReporter.report();
                        return;
                }
                break;

            // Route ordinals 1 and 2: any AC-3, E-AC-3 or Atmos passthrough gives PREMIUM.
            // Otherwise, a device that reports channel counts but no more than two gives STANDARD,
            // and anything else gives ENHANCED, including a device that reports no channel counts.
            case 1:
            case 2: {
                if (externalDecodePassThrough) {
                    quality = AudioQuality2.PREMIUM;
                    break;
                }
                if (!hasSurroundDac && !externalReportsNoChannels) {
                    quality = AudioQuality2.STANDARD;
                    break;
                }
                quality = AudioQuality2.ENHANCED;
                break;
            }

            case 3:
                // Route ordinal 3 gives ENHANCED when there is passthrough or more than two
                // channels, and STANDARD otherwise.
                if (externalDecodePassThrough || hasSurroundDac) {
                    quality = AudioQuality2.ENHANCED;
                    break;
                }
                quality = AudioQuality2.STANDARD;
                break;

            case 4:
                quality = AudioQuality2.HI_RES;
                break;

            case 5:
                // Route ordinal 5 needs both surround and a rate of at least 48000 for PREMIUM.
                // Hi-res alone gives HI_RES, and neither gives ENHANCED.
                if (hasSurroundDac && hasHiResDac) {
                    quality = AudioQuality2.PREMIUM;
                    break;
                }
                if (hasHiResDac) {
                    quality = AudioQuality2.HI_RES;
                    break;
                }
                quality = AudioQuality2.ENHANCED;
                break;

            case 6:
                // Route ordinal 6 reaches ENHANCED only with both surround and hi-res; otherwise
                // it is STANDARD.
                if (hasSurroundDac && hasHiResDac) {
                    quality = AudioQuality2.ENHANCED;
                    break;
                }
                quality = AudioQuality2.STANDARD;
                break;

            case 7:
                quality = AudioQuality2.STANDARD;
                break;

            case 8:
                // Route ordinal 8: Atmos gives PREMIUM. Without AC-3 or E-AC-3 support and without
                // both surround and hi-res, the tier stays BASIC if it has neither and becomes
                // STANDARD if it has one. Example: no codecs, 6 channels at 44100 gives STANDARD.
                // Any other case gives ENHANCED.
                if (this.atmosSupported) {
                    quality = AudioQuality2.PREMIUM;
                    break;
                }
                if (!this.eac3Supported && !this.ac3Supported && (!hasSurroundDac || !hasHiResDac)) {
                    if (!hasSurroundDac && !hasHiResDac) {
                        break;
                    }
                    quality = AudioQuality2.STANDARD;
                    break;
                }
                quality = AudioQuality2.ENHANCED;
                break;

            // Route ordinal 9 keeps the BASIC starting tier.
            case 9:
                break;

            default:
                ErrorReporter.report();
                return;
        }

        // Step 2: spatial audio raises the tier
        boolean hasMultichannelSpatialToken = ((Boolean) this.multichannelSpatialSupported.getValue()).booleanValue();
        boolean hasStereoSpatialToken = ((Boolean) this.spatialAudioSupported.getValue()).booleanValue();
        // Multichannel spatial support is checked first and wins over stereo support. The
        // spatializerActive mapping is used only when neither probe succeeded. Each branch remaps
        // the base tier by its ordinal. For example, base ordinal 1 with only stereo support
        // becomes HI_RES.
        if (hasMultichannelSpatialToken) {
            switch (quality.ordinal()) {
                case 0:
                case 1:
                case 2:
                    quality = AudioQuality2.PREMIUM;
                    break;
                case 3:
                case 4:
                    quality = AudioQuality2.ENHANCED;
                    break;
                default:
                    ErrorReporter.report();
                    return;
            }
        } else if (hasStereoSpatialToken) {
            switch (quality.ordinal()) {
                case 0:
                    quality = AudioQuality2.PREMIUM;
                    break;
                case 1:
                    quality = AudioQuality2.HI_RES;
                    break;
                case 2:
                case 3:
                    quality = AudioQuality2.ENHANCED;
                    break;
                case 4:
                    quality = AudioQuality2.STANDARD;
                    break;
                default:
                    ErrorReporter.report();
                    return;
            }
        } else {
            // With no probe result and no active spatializer, the base tier from step 1 stands
            // unchanged.
            if (!spatializerActive) {
                // No spatialization -> no bump.
            } else {
                switch (quality.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                        quality = AudioQuality2.PREMIUM;
                        break;
                    case 3:
                    case 4:
                        quality = AudioQuality2.ENHANCED;
                        break;
                    default:
                        ErrorReporter.report();
                        return;
                }
            }
        }

        // Publishing here updates qualityTierFlow observers. It does not reapply track parameters;
        // applyTrackParameters must be called separately.
        this.qualityTier.setValue(quality);

        Object headTracking = this.headTrackingAvailable.getValue();
        quality.toString();
        currentOutput.toString();
        Objects.toString(dacQuality);
        Objects.toString(headTracking);
    }

    /**
     * Queries all current outputs and keeps the single best one by typePriority, then refreshes
     * codec, spatializer and tier state from it. It should run whenever outputs may have changed,
     * since every other method reads what it stores.
     */
    public final void refreshOutputDevice() {
        AudioDeviceInfo[] allOutputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        
        // With no outputs, the route falls back to SPEAKER and the device to null, but the three
        // dependent updates still run so their state matches the empty case.
        if (allOutputDevices.length == 0) {
            this.outputType.setValue(OutputType.SPEAKER);
            this.outputName.setValue("");
            this.outputQuality.setValue(AudioQuality.STANDARD);
            this.currentDevice = null;
            updateEncodingSupport();
            refreshSpatializerStatus();
            updateQualityTier();
            return;
        }

        // This pass only reads each device's type, name, rates and channel counts; it has no
        // effect on which device is chosen.
        for (AudioDeviceInfo deviceInfo : allOutputDevices) {
            deviceInfo.getType();
            CharSequence productName = deviceInfo.getProductName();
            if (productName != null) {
                productName.toString();
            }
            List intArrayToList = ArraysKt.toList(deviceInfo.getSampleRates());
            List intArrayToList2 = ArraysKt.toList(deviceInfo.getChannelCounts());
            intArrayToList.toString();
            intArrayToList2.toString();
        }

        // Linear scan for the highest priority. The comparison is strict, so on a tie the earlier
        // device in the array is kept. For example, [speaker 10, wired headset 88, A2DP 100] ends
        // on A2DP with priority 100.
        AudioDeviceInfo best = allOutputDevices[0];
        int lastIndex = allOutputDevices.length - 1;
        if (lastIndex != 0) {
            int bestPriority = typePriority(best.getType());
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    AudioDeviceInfo item = allOutputDevices[i];
                    int priority = typePriority(item.getType());
                    if (bestPriority < priority) {
                        best = item;
                        bestPriority = priority;
                    }
                    if (i == lastIndex) break;
                    i++;
                }
            }
        }

        AudioDeviceInfo device = best;

        OutputType outputType;
        // Several hardware types collapse into one route: both wired types map to
        // WIRED_HEADPHONES, all four Bluetooth types to BLUETOOTH, and ARC and eARC to HDMI_ARC.
        // Types with no case map to UNKNOWN.
        switch (device.getType()) {
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                outputType = OutputType.SPEAKER;
                break;
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                outputType = OutputType.WIRED_HEADPHONES;
                break;
            case AudioDeviceInfo.TYPE_LINE_ANALOG:
            case AudioDeviceInfo.TYPE_AUX_LINE:
                outputType = OutputType.AUX;
                break;
            case AudioDeviceInfo.TYPE_LINE_DIGITAL:
                outputType = OutputType.SPDIF;
                break;
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
            case AudioDeviceInfo.TYPE_BLE_SPEAKER:
                outputType = OutputType.BLUETOOTH;
                break;
            case AudioDeviceInfo.TYPE_HDMI:
                outputType = OutputType.HDMI;
                break;
            case AudioDeviceInfo.TYPE_HDMI_ARC:
            case AudioDeviceInfo.TYPE_HDMI_EARC:
                outputType = OutputType.HDMI_ARC;
                break;
            case AudioDeviceInfo.TYPE_USB_DEVICE:
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                outputType = OutputType.USB;
                break;
            case AudioDeviceInfo.TYPE_DOCK:
                outputType = OutputType.DOCK;
                break;
            default:
                outputType = OutputType.UNKNOWN;
                break;
        }

        // A missing product name is stored as the empty string, so outputName is never null.
        CharSequence productName = device.getProductName();
        String name = productName == null ? null : productName.toString();
        if (name == null) {
            name = "";
        }

        // currentDevice is assigned before updateEncodingSupport runs below, which passes it to
        // the capability query.
        this.outputType.setValue(outputType);
        this.outputName.setValue(name);
        this.currentDevice = device;

        // Only Bluetooth routes get a quality derived from the device; every other route is reset
        // to STANDARD.
        if (outputType == OutputType.BLUETOOTH) {
            int[] sampleRates = device.getSampleRates();
            int[] channelCounts = (Build.VERSION.SDK_INT >= 31) ? device.getEncodings() : device.getChannelCounts();
            channelCounts.getClass();
            // Only the highest reported rate is used. When maxOrNull gives null, the rate counts
            // as 0 and maps to STANDARD.
            Integer firstOrNull = ArraysKt.maxOrNull(sampleRates);
            int maxSampleRate = firstOrNull == null ? 0 : firstOrNull;
            int[] channelCounts2 = device.getChannelCounts();
            ArraysKt.firstOrNull(channelCounts2);
            List intArrayToList = ArraysKt.toList(sampleRates);

            intArrayToList.toString();

            AudioQuality quality;
            // Thresholds on the highest rate: 96000 gives HI_RES, 48000 gives HIGH, 44100 gives
            // ENHANCED, and anything lower, including the 0 fallback for an empty rate list, gives
            // STANDARD.
            if (maxSampleRate >= 96_000) {
                quality = AudioQuality.HI_RES;
            } else if (maxSampleRate >= 48_000) {
                quality = AudioQuality.HIGH;
            } else if (maxSampleRate >= 44_100) {
                quality = AudioQuality.ENHANCED;
            } else {
                quality = AudioQuality.STANDARD;
            }

            this.outputQuality.setValue(quality);
        } else {
            this.outputQuality.setValue(AudioQuality.STANDARD);
        }

        Objects.toString(this.outputQuality.getValue());

        // The order matters: encoding flags need currentDevice, the spatializer refresh sets the
        // spatial flags, and updateQualityTier reads all of them.
        updateEncodingSupport();
        refreshSpatializerStatus();
        updateQualityTier();
    }

    /**
     * Creates a new selector configured from the stored tier, separate from any player. Tier
     * ordinals 0 and 1 share the widest codec list. For an unknown ordinal it returns null, so
     * callers must handle null.
     */
    public final DefaultTrackSelector buildTrackSelector() {
        AudioQuality2 tier = (AudioQuality2) this.qualityTier.getValue();

        DefaultTrackSelector selector = new DefaultTrackSelector(this.context);
        DefaultTrackSelector.Parameters.Builder b = selector.buildUponParameters();

        switch (tier.ordinal()) {
            case 0:
            case 1:
                b.setMaxAudioChannelCount(Integer.MAX_VALUE)
                    .setPreferredAudioMimeTypes(
                        "audio/mha1", "audio/mhm1",
                        "audio/eac3-joc", "audio/ac4",
                        "audio/true-hd", "audio/eac3",
                        "audio/ac3", "audio/vnd.dts.hd",
                        "audio/flac", "audio/alac",
                        "audio/vnd.dts", "audio/mp4a-latm"
                    );
                // Only tier ordinals 0 and 1 turn off the device channel-count constraint here;
                // the other tiers keep the selector's default.
                if (Build.VERSION.SDK_INT >= 32) {
                    b.setConstrainAudioChannelCountToDeviceCapabilities(false);
                }
                break;
            case 2:
                b.setMaxAudioChannelCount(Integer.MAX_VALUE)
                    .setPreferredAudioMimeTypes(
                        "audio/eac3-joc", "audio/eac3",
                        "audio/ac3", "audio/flac",
                        "audio/alac", "audio/mp4a-latm",
                        "audio/opus"
                    );
                break;
            case 3:
                b.setMaxAudioChannelCount(8)
                    .setPreferredAudioMimeTypes(
                        "audio/flac", "audio/alac",
                        "audio/mp4a-latm", "audio/opus",
                        "audio/eac3", "audio/ac3"
                    );
                break;
            case 4:
                b.setMaxAudioChannelCount(2)
                    .setPreferredAudioMimeTypes(
                        "audio/mp4a-latm", "audio/mpeg",
                        "audio/opus"
                    );
                break;
            default:
                ErrorReporter.report();
                return null;
        }

        // The built parameters are set on the selector before it is returned, so the caller gets a
        // fully configured selector.
        selector.setParameters(b.build());
        return selector;
    }

    /**
     * Reads the spatializer's immersive level, enabled state and, where supported, head tracking,
     * then re-probes format support. Below API 32, all of these flows keep their previous values.
     */
    public final void refreshSpatializerStatus() {
        if (Build.VERSION.SDK_INT < 32) {
            return;
        }
        try {
            Spatializer spatializer = this.audioManager.getSpatializer();
            
            int immersiveLevel = spatializer.getImmersiveAudioLevel();
            this.immersiveLevelActive.setValue(immersiveLevel != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE);
            
            this.spatializerEnabled.setValue(spatializer.isEnabled());

            // isHeadTrackerAvailable needs API 33. On API 32, headTrackingAvailable keeps its last
            // value, which starts as false.
            if (Build.VERSION.SDK_INT >= 33) {
                this.headTrackingAvailable.setValue(spatializer.isHeadTrackerAvailable());
            }
            
            // Runs last so the support probes see the spatializer state just read.
            updateSpatialSupport();
        } catch (Throwable th) {
            // If a call throws partway, flows set before the failure keep their new values, and
            // the support probes are skipped.
            th.getMessage();
        }
    }

    /**
     * Builds a short label from the stored state, joined by " · ", for example "Dolby Atmos ·
     * Spatial Audio · Head Tracking · Bluetooth". An empty list yields the empty string.
     */
    public final String describe() {
        ArrayList parts = new ArrayList<CharSequence>();

        if (this.atmosSupported) {
            parts.add("Dolby Atmos");
        }
        // Head tracking is listed only when spatial audio is listed, even if the tracker is
        // available.
        if ((Boolean) this.spatializerEnabled.getValue() && (Boolean) this.immersiveLevelActive.getValue()) {
            parts.add("Spatial Audio");
            if ((Boolean) this.headTrackingAvailable.getValue()) {
                parts.add("Head Tracking");
            }
        }
        
        OutputType type = (OutputType) this.outputType.getValue();
        // A Bluetooth route shows its quality label unless the quality is STANDARD. Speaker and
        // UNKNOWN routes add nothing.
        if (type == OutputType.BLUETOOTH) {
            AudioQuality quality = (AudioQuality) this.outputQuality.getValue();
            if (quality != AudioQuality.STANDARD) {
                parts.add("BT ".concat(quality.label));
            } else {
                parts.add("Bluetooth");
            }
        } else if (type != OutputType.SPEAKER && type != OutputType.UNKNOWN) {
            String name = (String) this.outputName.getValue();
            // Falls back to the route's label when the name is empty or is the literal text
            // "null".
            Object str = (name.length() > 0 && !name.equals("null")) ? name : type.label;
            parts.add(str);
        }

        return CollectionsKt.joinToString(parts, " · ", "", "", -1, "...", null);
    }

    /**
     * Asks media3 which encodings the chosen device can take, using media/movie attributes. Run it
     * after currentDevice is set; a null device is passed through to the query as is.
     */
    public final void updateEncodingSupport() {
        try {
            androidx.media3.common.AudioAttributes attrs = new androidx.media3.common.AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .build();
            AudioCapabilities caps = AudioCapabilities.getCapabilities(this.context, attrs, this.currentDevice, EmptyList.INSTANCE);

            this.ac3Supported = caps.supportsEncoding(C.ENCODING_AC3);
            this.eac3Supported = caps.supportsEncoding(C.ENCODING_E_AC3);
            this.atmosSupported = caps.supportsEncoding(C.ENCODING_E_AC3_JOC);
            
            caps.getMaxChannelCount();
              
        } catch (Exception ex) {
            ex.getMessage();
            // Any failure clears all three flags, so the tier logic treats the device as having no
            // passthrough.
            this.ac3Supported = false;
            this.eac3Supported = false;
            this.atmosSupported = false;
        }
    }
}

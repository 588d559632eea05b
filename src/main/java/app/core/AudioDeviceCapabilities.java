/*
 * Holds three capability flags for an audio device as an immutable value, while the speaker,
 * stereo, channel-count and sample-rate capabilities are fixed. The fixed capabilities appear only
 * as constant text in toString and as constant inputs to hashCode. equals compares just the three
 * flags, and hashCode reads no other instance state, so the two stay consistent.
 */
package app.core;

/**
 * Represents audio device capabilities.
 */
public final class AudioDeviceCapabilities {
    
    /**
     * Whether the device has a built-in microphone.
     */
    public final boolean hasBuiltInMicrophone;
    
    /**
     * Whether the device supports low-latency audio.
     */
    public final boolean supportsLowLatency;
    
    /**
     * Whether the device supports professional audio features.
     */
    public final boolean supportsProAudio;

    public AudioDeviceCapabilities(
            boolean hasBuiltInMicrophone,
            boolean supportsLowLatency,
            boolean supportsProAudio) {
        this.hasBuiltInMicrophone = hasBuiltInMicrophone;
        this.supportsLowLatency = supportsLowLatency;
        this.supportsProAudio = supportsProAudio;
    }

    @Override
    public String toString() {
        // The three flags are appended between fixed text, and appendTail receives the builder,
        // the last flag and the fixed trailing text; for example, new
        // AudioDeviceCapabilities(true, false, false) starts "Built-in Speaker: true, Built-in
        // Microphone: true, Stereo Support: true, Low Latency: false, Pro Audio: ".
        return ToStringHelper.appendTail(new StringBuilder("Built-in Speaker: true, Built-in Microphone: ")
                .append(hasBuiltInMicrophone).append(", Stereo Support: true, Low Latency: ").append(supportsLowLatency)
                .append(", Pro Audio: "), supportsProAudio,
                ", Max Output Channels: 2, Max Input Channels: 1, Sample Rates: 44100, 48000 Hz");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test also rejects null, and because the class is final no subclass can
        // make the comparison one-sided.
        if (!(obj instanceof AudioDeviceCapabilities)) return false;
        AudioDeviceCapabilities other = (AudioDeviceCapabilities) obj;
        return hasBuiltInMicrophone == other.hasBuiltInMicrophone &&
                supportsLowLatency == other.supportsLowLatency &&
                supportsProAudio == other.supportsProAudio;
    }

    @Override
    public int hashCode() {
        // Fixed capabilities (speaker, stereo, channel counts, sample rates) are hashed as constants.
        int hash = HashMixer.combineInt(2,
                HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(Boolean.hashCode(true)
                * 31, 31, hasBuiltInMicrophone), 31, true), 31, supportsLowLatency), 31, supportsProAudio), 31);
        return (Integer.hashCode(1) + hash) * 31 - 1429337013;
    }
}

/*
 * Immutable value holding an audio output description: a maximum output channel count, a list of
 * sample rates and a stereo flag, with Gson names that match snake_case JSON keys. New instances
 * come from the constructor, copy or the masked copyWithDefaults. equals, hashCode and toString
 * all use the same three fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AudioCapabilities2 {
    public static final int DEFAULT_CHANNELS = 8;
    @SerializedName("max_output_channels")
    private final int maxOutputChannels;
    @SerializedName("sample_rates")
    private final List<Integer> sampleRates;
    @SerializedName("stereo")
    private final boolean stereo;

    public AudioCapabilities2(int i, List<Integer> list, boolean z) {
        // Throws NullPointerException for a null list, so a constructed instance never holds a
        // null sample-rate list.
        list.getClass();
        this.maxOutputChannels = i;
        this.sampleRates = list;
        this.stereo = z;
    }

    /**
     * Each set bit in i2 keeps the source's value instead of the argument: bit 1 keeps the channel
     * count, bit 2 keeps the rates and bit 4 keeps the stereo flag. For example, mask 5 takes the
     * channels and stereo from loginAudio and uses the list argument as given, while mask 0 uses
     * all three arguments.
     */
    public static AudioCapabilities2 copyWithDefaults(AudioCapabilities2 loginAudio, int i, List list, boolean z, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = loginAudio.maxOutputChannels;
        }
        if ((i2 & 2) != 0) {
            list = loginAudio.sampleRates;
        }
        if ((i2 & 4) != 0) {
            z = loginAudio.stereo;
        }
        return loginAudio.copy(i, list, z);
    }

    public final AudioCapabilities2 copy(int i, List<Integer> list, boolean z) {
        list.getClass();
        return new AudioCapabilities2(i, list, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioCapabilities2)) {
            return false;
        }
        AudioCapabilities2 loginAudio = (AudioCapabilities2) obj;
        if (this.maxOutputChannels != loginAudio.maxOutputChannels) {
            return false;
        }
        // Null-safe comparison; for two lists it falls to List.equals, which compares the elements
        // in order.
        if (!Intrinsics.areEqual(this.sampleRates, loginAudio.sampleRates)) {
            return false;
        }
        if (this.stereo != loginAudio.stereo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built only from the three fields that equals compares, so equal instances hash equally.
        return Boolean.hashCode(this.stereo) + BuildHelpers.combineListHash(Integer.hashCode(this.maxOutputChannels) * 31, 31, this.sampleRates);
    }

    @Override
    public final String toString() {
        int i = this.maxOutputChannels;
        List list = this.sampleRates;
        boolean z = this.stereo;
        StringBuilder sb = new StringBuilder("LoginAudio(maxOutputChannels=");
        sb.append(i);
        sb.append(", sampleRates=");
        sb.append(list);
        sb.append(", stereo=");
        return BuildHelpers.appendBoolean(sb, z, ")");
    }

    public final int getMaxChannels() {
        return this.maxOutputChannels;
    }

    public final List<Integer> getRates() {
        return this.sampleRates;
    }

    public final boolean isStereo() {
        return this.stereo;
    }

    /**
     * Returns the same field as isStereo.
     */
    public final boolean getStereo() {
        return this.stereo;
    }

    public final int getMaxOutputChannels() {
        return this.maxOutputChannels;
    }

    public final List<Integer> getSampleRates() {
        return this.sampleRates;
    }
}

/*
 * Immutable value object for device playback capabilities: video codecs, DRM, HDR formats, audio
 * and graphics. Gson maps it to and from JSON through the SerializedName keys. It follows the
 * Kotlin data-class pattern: copy builds a new instance, copyWithDefaults picks each field from
 * the source or from the arguments by bit mask, and equals, hashCode and toString cover all five
 * fields in the same order.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCapabilities {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The JSON key comes from the annotation, so renaming a Java field keeps the wire format,
     * while changing an annotation string changes it.
     */
    @SerializedName("video_codecs")
    private final List<String> videoCodecs;

    @SerializedName("drm")
    private final LoginDrm drm;

    @SerializedName("hdr")
    private final List<String> hdr;

    @SerializedName("audio")
    private final AudioCapabilities2 audio;

    @SerializedName("graphics")
    private final GpuInfo graphics;

    public LoginCapabilities(List<String> videoCodecs, LoginDrm drm, List<String> hdr, AudioCapabilities2 audio, GpuInfo graphics) {
        this.videoCodecs = videoCodecs;
        this.drm = drm;
        this.hdr = hdr;
        this.audio = audio;
        this.graphics = graphics;
    }

    // Each set bit in mask keeps the value of rid for the matching field.
    public static LoginCapabilities copyWithDefaults(LoginCapabilities rid, List videoCodecs, LoginDrm drm, List hdr, AudioCapabilities2 audio, GpuInfo graphics, int mask, Object unused) {
        // For example, mask 5 (bits 1 and 4) keeps rid's videoCodecs and hdr and takes drm, audio
        // and graphics from the arguments. The last parameter is never read.
        return rid.copy(
            (mask & 1) != 0 ? rid.videoCodecs : videoCodecs,
            (mask & 2) != 0 ? rid.drm : drm,
            (mask & 4) != 0 ? rid.hdr : hdr,
            (mask & 8) != 0 ? rid.audio : audio,
            (mask & 16) != 0 ? rid.graphics : graphics
        );
    }

    public final List<String> getVideoCodecs() {
        return this.videoCodecs;
    }

    public final LoginDrm getDrm() {
        return this.drm;
    }

    public final List<String> getHdr() {
        return this.hdr;
    }

    public final AudioCapabilities2 getAudio() {
        return this.audio;
    }

    public final GpuInfo getGraphics() {
        return this.graphics;
    }

    /**
     * Returns the same stored reference as getVideoCodecs, and the sibling getters below do the
     * same for their fields.
     */
    public final List<String> getVideoCodecsList() {
        return this.videoCodecs;
    }

    public final LoginDrm getDrmConfig() {
        return this.drm;
    }

    public final List<String> getHdrList() {
        return this.hdr;
    }

    public final AudioCapabilities2 getAudioInfo() {
        return this.audio;
    }

    public final GpuInfo getGraphicsInfo() {
        return this.graphics;
    }

    public final LoginCapabilities copy(List<String> videoCodecs, LoginDrm drm, List<String> hdr, AudioCapabilities2 audio, GpuInfo graphics) {
        // The new instance shares the passed references, so a list given here is not copied.
        return new LoginCapabilities(videoCodecs, drm, hdr, audio, graphics);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoginCapabilities)) return false;
        LoginCapabilities rid = (LoginCapabilities) other;
        // Intrinsics.areEqual compares null-safely with equals, so lists match element by element.
        if (!Intrinsics.areEqual(this.videoCodecs, rid.videoCodecs)) return false;
        if (!Intrinsics.areEqual(this.drm, rid.drm)) return false;
        if (!Intrinsics.areEqual(this.hdr, rid.hdr)) return false;
        if (!Intrinsics.areEqual(this.audio, rid.audio)) return false;
        return Intrinsics.areEqual(this.graphics, rid.graphics);
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced here, so hashing requires all five fields to be non-null.
        // The running value is multiplied by 31 before each field is added, and hdr is folded in
        // through BuildHelpers.combineListHash.
        int result = this.videoCodecs.hashCode();
        return this.graphics.hashCode() + ((this.audio.hashCode() + BuildHelpers.combineListHash((this.drm.hashCode() + (result * 31)) * 31, 31, this.hdr)) * 31);
    }

    @Override
    public String toString() {
        return "LoginCapabilities(videoCodecs=" + this.videoCodecs + ", drm=" + this.drm + ", hdr=" + this.hdr + ", audio=" + this.audio + ", graphics=" + this.graphics + ")";
    }
}

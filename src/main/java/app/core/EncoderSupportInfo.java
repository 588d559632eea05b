/*
 * Value holder for an encoder's capability lists. equals, hashCode and toString each walk the same
 * nine lists in the same field order, so instances built from equal lists compare equal. The lists
 * are kept by reference, so later edits by the caller show through in every one of these methods.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class EncoderSupportInfo {
    public final List streamingProtocols;
    public final List containers;
    public final List videoCodecs;
    public final List audioCodecs;
    public final ArrayList audioOutput;
    public final List imageFormats;
    public final List functions;
    public final List drmSystems;
    public final List subtitleFormats;

    /**
     * There are no null checks or copies here: a null argument makes equals throw
     * NullPointerException when it reaches that field.
     */
    public EncoderSupportInfo(List streamingProtocols, List containers, List videoCodecs, List audioCodecs, ArrayList audioOutput, List imageFormats, List functions, List drmSystems, List subtitleFormats) {
        this.streamingProtocols = streamingProtocols;
        this.containers = containers;
        this.videoCodecs = videoCodecs;
        this.audioCodecs = audioCodecs;
        this.audioOutput = audioOutput;
        this.imageFormats = imageFormats;
        this.functions = functions;
        this.drmSystems = drmSystems;
        this.subtitleFormats = subtitleFormats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EncoderSupportInfo)) return false;
        EncoderSupportInfo other = (EncoderSupportInfo) obj;
        // List.equals compares element by element in order, and the && chain stops at the first
        // list that differs.
        return this.streamingProtocols.equals(other.streamingProtocols) &&
               this.containers.equals(other.containers) &&
               this.videoCodecs.equals(other.videoCodecs) &&
               this.audioCodecs.equals(other.audioCodecs) &&
               this.audioOutput.equals(other.audioOutput) &&
               this.imageFormats.equals(other.imageFormats) &&
               this.functions.equals(other.functions) &&
               this.drmSystems.equals(other.drmSystems) &&
               this.subtitleFormats.equals(other.subtitleFormats);
    }

    @Override
    public final int hashCode() {
        // The seed is the first list's hash times 31, and each helper call then folds one more
        // list in with multiplier 31; for an empty streamingProtocols list, whose hash is 1, the
        // seed is 31.
        int result = this.streamingProtocols.hashCode() * 31;
        result = BuildHelpers.combineListHash(result, 31, this.containers);
        result = BuildHelpers.combineListHash(result, 31, this.videoCodecs);
        result = BuildHelpers.combineListHash(result, 31, this.audioCodecs);
        result = BuildHelpers.combineArrayHash(this.audioOutput, result, 31);
        result = BuildHelpers.combineListHash(result, 31, this.imageFormats);
        result = BuildHelpers.combineListHash(result, 31, this.functions);
        result = BuildHelpers.combineListHash(result, 31, this.drmSystems);
        // The last list's hash is added to the running value without a further multiply.
        return this.subtitleFormats.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EncoderSupportInfo(streamingProtocols=");
        sb.append(this.streamingProtocols);
        sb.append(", containers=");
        sb.append(this.containers);
        sb.append(", videoCodecs=");
        // The helper appends the video codecs, the audio codecs label and list, then the
        // audioOutput label, so the next append writes that value straight after its label.
        PathShapes.appendListsAndStrings(sb, this.videoCodecs, ", audioCodecs=", this.audioCodecs, ", audioOutput=");
        sb.append(this.audioOutput);
        sb.append(", imageFormats=");
        sb.append(this.imageFormats);
        sb.append(", functions=");
        PathShapes.appendListsAndStrings(sb, this.functions, ", drmSystems=", this.drmSystems, ", subtitleFormats=");
        // Appends the last list and the closing parenthesis, then returns the finished string.
        return HashUtils.appendList(sb, this.subtitleFormats, ")");
    }
}

/*
 * Holds an episode count, an episode signature and the latest episode name, compared by value.
 */
package app.core;

public final class VodEpisodeMetadata {
    public final int episodeCount;
    public final String episodeSignature;
    public final String latestEpisodeName;
    public VodEpisodeMetadata(int i, String str, String str2) {
        this.episodeCount = i;
        this.episodeSignature = str;
        this.latestEpisodeName = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodEpisodeMetadata)) {
            return false;
        }
        VodEpisodeMetadata vodEpisodeMetadata = (VodEpisodeMetadata) obj;
        // All three fields must match: the count by == and both strings by String.equals, called
        // on this object's own strings.
        if (this.episodeCount == vodEpisodeMetadata.episodeCount && this.episodeSignature.equals(vodEpisodeMetadata.episodeSignature) && this.latestEpisodeName.equals(vodEpisodeMetadata.latestEpisodeName)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Adds the latest name's hash to the value that HashUtils.combine derives from the count's
        // hash times 31 and the signature.
        return this.latestEpisodeName.hashCode() + HashUtils.combine(Integer.hashCode(this.episodeCount) * 31, 31, this.episodeSignature);
    }

    public final String toString() {
        // Builds the labelled text in two steps: HashUtil.concatFields joins the count and
        // signature, then BuildHelpers.concatThree appends the latest name and the closing
        // parenthesis.
        return BuildHelpers.concatThree(HashUtil.concatFields(this.episodeCount, "VodEpisodeMetadata(episodeCount=", ", episodeSignature=", this.episodeSignature, ", latestEpisodeName="), this.latestEpisodeName, ")");
    }
}

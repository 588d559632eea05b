/*
 * Holds one subtitle record's attributes as an immutable value whose fields carry Gson names for
 * snake_case keys, such as download_count, or match the Java name when no annotation is present.
 * The constructor and copy apply the same null checks before storing values, so a copy follows the
 * same rules as a direct build. copy$default sits on top of copy and uses a bit mask to choose,
 * per field, between the current value and a new one. equals, hashCode and toString all walk the
 * same 25 fields in declaration order, so a new field has to be added to each of them and to both
 * copy methods.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleAttributes {
    public static final int NONE = 0;
    @SerializedName("subtitle_id")
    private final String subtitleId;
    private final String language;
    @SerializedName("download_count")
    private final int downloadCount;
    @SerializedName("new_download_count")
    private final int newDownloadCount;
    @SerializedName("hearing_impaired")
    private final boolean hearingImpaired;
    private final boolean hd;
    private final double fps;
    private final int votes;
    private final double ratings;
    @SerializedName("from_trusted")
    private final boolean fromTrusted;
    @SerializedName("foreign_parts_only")
    private final boolean foreignPartsOnly;
    @SerializedName("upload_date")
    private final String uploadDate;
    @SerializedName("ai_translated")
    private final boolean aiTranslated;
    @SerializedName("nb_cd")
    private final int nbCd;
    private final String slug;
    @SerializedName("machine_translated")
    private final boolean machineTranslated;
    private final String release;
    private final String comments;
    /**
     * Both legacy ids are boxed Long and are not null-checked, so a record without them stores
     * null; equals, hashCode and toString each handle that case.
     */
    @SerializedName("legacy_subtitle_id")
    private final Long legacySubtitleId;
    @SerializedName("legacy_uploader_id")
    private final Long legacyUploaderId;
    private final SubtitleUploader uploader;
    @SerializedName("feature_details")
    private final SubtitleFeatureDetails featureDetails;
    private final String url;
    @SerializedName("related_links")
    private final List<SubtitleRelatedLink> relatedLinks;
    private final List<SubtitleFile> files;

    /**
     * Callers in code must give all 25 values in this exact order; when Gson builds an instance of
     * a class with no no-argument constructor it allocates it without calling a constructor, so
     * these checks run only for instances made here or through copy.
     */
    public SubtitleAttributes(String subtitleId, String language, int downloadCount, int newDownloadCount, boolean hearingImpaired, boolean hd, double fps, int votes, double ratings, boolean fromTrusted, boolean foreignPartsOnly, String uploadDate, boolean aiTranslated, int nbCd, String slug, boolean machineTranslated, String release, String comments, Long legacySubtitleId, Long legacyUploaderId, SubtitleUploader uploader, SubtitleFeatureDetails featureDetails, String url, List<SubtitleRelatedLink> relatedLinks, List<SubtitleFile> files) {
        NullChecks.checkNotNull(subtitleId, language, uploadDate, slug, release);
        // uploader, featureDetails, url, relatedLinks and files throw NullPointerException when
        // null, and hashCode later calls hashCode on uploader, featureDetails and files directly,
        // relying on this; comments and the two legacy ids are passed to no check and may be null.
        Objects.requireNonNull(uploader);
        Objects.requireNonNull(featureDetails);
        Objects.requireNonNull(url);
        Objects.requireNonNull(relatedLinks);
        Objects.requireNonNull(files);
        this.subtitleId = subtitleId;
        this.language = language;
        this.downloadCount = downloadCount;
        this.newDownloadCount = newDownloadCount;
        this.hearingImpaired = hearingImpaired;
        this.hd = hd;
        this.fps = fps;
        this.votes = votes;
        this.ratings = ratings;
        this.fromTrusted = fromTrusted;
        this.foreignPartsOnly = foreignPartsOnly;
        this.uploadDate = uploadDate;
        this.aiTranslated = aiTranslated;
        this.nbCd = nbCd;
        this.slug = slug;
        this.machineTranslated = machineTranslated;
        this.release = release;
        this.comments = comments;
        this.legacySubtitleId = legacySubtitleId;
        this.legacyUploaderId = legacyUploaderId;
        this.uploader = uploader;
        this.featureDetails = featureDetails;
        this.url = url;
        // Both lists are stored as given, with no copy made here, so the caller's list instance is
        // the one equals, hashCode and toString later read.
        this.relatedLinks = relatedLinks;
        this.files = files;
    }

    public final String getSubtitleId() {
        return this.subtitleId;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final int getDownloadCount() {
        return this.downloadCount;
    }

    public final int getNewDownloadCount() {
        return this.newDownloadCount;
    }

    public final boolean isHearingImpaired() {
        return this.hearingImpaired;
    }

    public final boolean isHd() {
        return this.hd;
    }

    public final double getFps() {
        return this.fps;
    }

    public final int getVotes() {
        return this.votes;
    }

    public final double getRatings() {
        return this.ratings;
    }

    public final boolean isFromTrusted() {
        return this.fromTrusted;
    }

    public final boolean isForeignPartsOnly() {
        return this.foreignPartsOnly;
    }

    public final String getUploadDate() {
        return this.uploadDate;
    }

    public final boolean isAiTranslated() {
        return this.aiTranslated;
    }

    public final int getNbCd() {
        return this.nbCd;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final boolean isMachineTranslated() {
        return this.machineTranslated;
    }

    public final String getRelease() {
        return this.release;
    }

    public final String getComments() {
        return this.comments;
    }

    public final Long getLegacySubtitleIdValue() {
        return this.legacySubtitleId;
    }

    public final Long getLegacyUploaderId() {
        return this.legacyUploaderId;
    }

    public final SubtitleUploader getUploader() {
        return this.uploader;
    }

    public final SubtitleFeatureDetails getFeatureDetails() {
        return this.featureDetails;
    }

    public final String getUrl() {
        return this.url;
    }

    public final List<SubtitleRelatedLink> getRelatedLinks() {
        return this.relatedLinks;
    }

    public final List<SubtitleFile> getFiles() {
        return this.files;
    }

    /**
     * From here on, each getter returns the same field as one of the accessors above, for example
     * getRatingValue and getRatings both return ratings, so a change to a field's storage must
     * keep both names in step.
     */
    public final double getRatingValue() {
        return this.ratings;
    }

    public final String getReleaseName() {
        return this.release;
    }

    public final int getNewDownloadTotal() {
        return this.newDownloadCount;
    }

    public final double getFpsValue() {
        return this.fps;
    }

    public final String getUploadDateString() {
        return this.uploadDate;
    }

    public final int getVoteCount() {
        return this.votes;
    }

    public final boolean isForeignPartsOnlyFlag() {
        return this.foreignPartsOnly;
    }

    public final String getSlugText() {
        return this.slug;
    }

    public final boolean isFromTrustedFlag() {
        return this.fromTrusted;
    }

    public final List<SubtitleFile> getFileList() {
        return this.files;
    }

    public final SubtitleFeatureDetails getFeatureDetailsRef() {
        return this.featureDetails;
    }

    public final Long getLegacySubtitleId() {
        return this.legacySubtitleId;
    }

    public final SubtitleUploader getUploaderRef() {
        return this.uploader;
    }

    public final Long getLegacyUploaderIdValue() {
        return this.legacyUploaderId;
    }

    public final String getCommentsText() {
        return this.comments;
    }

    public final String getLanguageValue() {
        return this.language;
    }

    public final int getDownloadTotal() {
        return this.downloadCount;
    }

    public final boolean isHearingImpairedFlag() {
        return this.hearingImpaired;
    }

    public final boolean isHdValue() {
        return this.hd;
    }

    public final int getNbCdValue() {
        return this.nbCd;
    }

    public final boolean isMachineTranslatedFlag() {
        return this.machineTranslated;
    }

    public final boolean isAiTranslatedFlag() {
        return this.aiTranslated;
    }

    public final List<SubtitleRelatedLink> getRelatedLinkList() {
        return this.relatedLinks;
    }

    public final String getSubtitleIdValue() {
        return this.subtitleId;
    }

    public final String getUrlValue() {
        return this.url;
    }

    // Each bit set in flags keeps the current value of the matching field instead of the given one.
    public static /* synthetic */ SubtitleAttributes copy$default(
        SubtitleAttributes self,
        String subtitleId,
        String language,
        int downloadCount,
        int newDownloadCount,
        boolean hearingImpaired,
        boolean hd,
        double fps,
        int votes,
        double ratings,
        boolean fromTrusted,
        boolean foreignPartsOnly,
        String uploadDate,
        boolean aiTranslated,
        int nbCd,
        String slug,
        boolean machineTranslated,
        String release,
        String comments,
        Long legacySubtitleId,
        Long legacyUploaderId,
        SubtitleUploader uploader,
        SubtitleFeatureDetails featureDetails,
        String url,
        List<SubtitleRelatedLink> relatedLinks,
        List<SubtitleFile> files,
        int flags,
        Object obj
    ) {
        // Bit k, counting from zero, belongs to the k-th parameter in declaration order, from 1
        // for subtitleId up to 16777216 for files; for example flags 5, which is 1 plus 4, keeps
        // subtitleId and downloadCount from self and takes the other 23 values from the arguments,
        // while flags 0 takes them all from the arguments. The result passes through copy, so a
        // null argument whose bit is clear still meets copy's null checks.
        return self.copy(
            (flags & 1) != 0 ? self.subtitleId : subtitleId,
            (flags & 2) != 0 ? self.language : language,
            (flags & 4) != 0 ? self.downloadCount : downloadCount,
            (flags & 8) != 0 ? self.newDownloadCount : newDownloadCount,
            (flags & 16) != 0 ? self.hearingImpaired : hearingImpaired,
            (flags & 32) != 0 ? self.hd : hd,
            (flags & 64) != 0 ? self.fps : fps,
            (flags & 128) != 0 ? self.votes : votes,
            (flags & 256) != 0 ? self.ratings : ratings,
            (flags & 512) != 0 ? self.fromTrusted : fromTrusted,
            (flags & 1024) != 0 ? self.foreignPartsOnly : foreignPartsOnly,
            (flags & 2048) != 0 ? self.uploadDate : uploadDate,
            (flags & 4096) != 0 ? self.aiTranslated : aiTranslated,
            (flags & 8192) != 0 ? self.nbCd : nbCd,
            (flags & 16384) != 0 ? self.slug : slug,
            (flags & 32768) != 0 ? self.machineTranslated : machineTranslated,
            (flags & 65536) != 0 ? self.release : release,
            (flags & 131072) != 0 ? self.comments : comments,
            (flags & 262144) != 0 ? self.legacySubtitleId : legacySubtitleId,
            (flags & 524288) != 0 ? self.legacyUploaderId : legacyUploaderId,
            (flags & 1048576) != 0 ? self.uploader : uploader,
            (flags & 2097152) != 0 ? self.featureDetails : featureDetails,
            (flags & 4194304) != 0 ? self.url : url,
            (flags & 8388608) != 0 ? self.relatedLinks : relatedLinks,
            (flags & 16777216) != 0 ? self.files : files
        );
    }

    /**
     * Builds a new instance rather than changing this one; the checks repeat the constructor's so
     * that a failure comes from copy itself before any object is built.
     */
    public final SubtitleAttributes copy(String subtitleId, String language, int downloadCount, int newDownloadCount, boolean hearingImpaired, boolean hd, double fps, int votes, double ratings, boolean fromTrusted, boolean foreignPartsOnly, String uploadDate, boolean aiTranslated, int nbCd, String slug, boolean machineTranslated, String release, String comments, Long legacySubtitleId, Long legacyUploaderId, SubtitleUploader uploader, SubtitleFeatureDetails featureDetails, String url, List<SubtitleRelatedLink> relatedLinks, List<SubtitleFile> files) {
        NullChecks.checkNotNull(subtitleId, language, uploadDate, slug, release);
        Objects.requireNonNull(uploader);
        Objects.requireNonNull(featureDetails);
        Objects.requireNonNull(url);
        Objects.requireNonNull(relatedLinks);
        Objects.requireNonNull(files);
        return new SubtitleAttributes(subtitleId, language, downloadCount, newDownloadCount, hearingImpaired, hd, fps, votes, ratings, fromTrusted, foreignPartsOnly, uploadDate, aiTranslated, nbCd, slug, machineTranslated, release, comments, legacySubtitleId, legacyUploaderId, uploader, featureDetails, url, relatedLinks, files);
    }

    /**
     * Two records are equal only when all 25 fields match; strings, boxed ids, nested objects and
     * lists go through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
     * equals, so the lists match only when their List.equals says so.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this instanceof test and returns false before any field is read.
        if (!(other instanceof SubtitleAttributes)) {
            return false;
        }
        SubtitleAttributes that = (SubtitleAttributes) other;
        return Intrinsics.areEqual(this.subtitleId, that.subtitleId)
            && Intrinsics.areEqual(this.language, that.language)
            && this.downloadCount == that.downloadCount
            && this.newDownloadCount == that.newDownloadCount
            && this.hearingImpaired == that.hearingImpaired
            && this.hd == that.hd
            && Double.compare(this.fps, that.fps) == 0
            && this.votes == that.votes
            && Double.compare(this.ratings, that.ratings) == 0
            && this.fromTrusted == that.fromTrusted
            && this.foreignPartsOnly == that.foreignPartsOnly
            && Intrinsics.areEqual(this.uploadDate, that.uploadDate)
            && this.aiTranslated == that.aiTranslated
            && this.nbCd == that.nbCd
            && Intrinsics.areEqual(this.slug, that.slug)
            && this.machineTranslated == that.machineTranslated
            && Intrinsics.areEqual(this.release, that.release)
            && Intrinsics.areEqual(this.comments, that.comments)
            && Intrinsics.areEqual(this.legacySubtitleId, that.legacySubtitleId)
            && Intrinsics.areEqual(this.legacyUploaderId, that.legacyUploaderId)
            && Intrinsics.areEqual(this.uploader, that.uploader)
            && Intrinsics.areEqual(this.featureDetails, that.featureDetails)
            && Intrinsics.areEqual(this.url, that.url)
            && Intrinsics.areEqual(this.relatedLinks, that.relatedLinks)
            && Intrinsics.areEqual(this.files, that.files);
    }

    /**
     * Folds the same 25 fields that equals compares, in the same order, so equal records get equal
     * hashes; int overflow simply wraps. Changing the order of the folds gives different numbers
     * but keeps that agreement as long as the set of fields stays the same.
     */
    public int hashCode() {
        // Starts from subtitleId's hash times 31; subtitleId is read with no null guard, unlike
        // comments further down.
        int result = HashUtils.hashString(this.subtitleId.hashCode() * 31, 31, this.language);
        result = HashUtil.hashInt(this.downloadCount, result, 31);
        result = HashUtils2.hashBoolean(
            HashUtils2.hashBoolean(HashUtil.hashInt(this.newDownloadCount, result, 31), 31, this.hearingImpaired),
            31,
            this.hd
        );
        // The steps written out inline here show the fold pattern: add the field's hash to the
        // running value, then multiply by 31. For example, a running value of 2 and an fps hash of
        // 5 give (5 + 2) * 31 = 217.
        result = (Double.hashCode(this.fps) + result) * 31;
        result = HashUtil.hashInt(this.votes, result, 31);
        result = HashUtils2.hashBoolean(
            HashUtils.hashString(
                HashUtils2.hashBoolean(
                    HashUtils2.hashBoolean((Double.hashCode(this.ratings) + result) * 31, 31, this.fromTrusted),
                    31,
                    this.foreignPartsOnly
                ),
                31,
                this.uploadDate
            ),
            31,
            this.aiTranslated
        );
        result = HashUtils.hashString(
            HashUtils2.hashBoolean(
                HashUtils.hashString(HashUtil.hashInt(this.nbCd, result, 31), 31, this.slug),
                31,
                this.machineTranslated
            ),
            31,
            this.release
        );
        // The three nullable fields count as 0 when null; if all three are null the running value
        // r becomes r * 31 * 31 * 31, that is r * 29791, wrapping on overflow.
        result = (((result + (this.comments == null ? 0 : this.comments.hashCode())) * 31
            + (this.legacySubtitleId == null ? 0 : this.legacySubtitleId.hashCode())) * 31
            + (this.legacyUploaderId != null ? this.legacyUploaderId.hashCode() : 0)) * 31;
        // uploader is dereferenced without a guard because the constructor's requireNonNull keeps
        // it non-null for instances built there.
        result = (this.uploader.hashCode() + result) * 31;
        result = BuildHelpers.combineListHash(
            HashUtils.hashString((this.featureDetails.hashCode() + result) * 31, 31, this.url),
            31,
            this.relatedLinks
        );
        // The last field is added without a final multiply by 31, so files' hash is the
        // lowest-weighted term of the result.
        return this.files.hashCode() + result;
    }

    /**
     * Produces a Kotlin data-class style text, SubtitleAttributes(subtitleId=..., ..., files=...),
     * listing every field once in declaration order.
     */
    public String toString() {
        // Each field is first copied to a local, and the text is then built from those locals in
        // the same order.
        String subtitleId = this.subtitleId;
        String language = this.language;
        int downloadCount = this.downloadCount;
        int newDownloadCount = this.newDownloadCount;
        boolean hearingImpaired = this.hearingImpaired;
        boolean hd = this.hd;
        double fps = this.fps;
        int votes = this.votes;
        double ratings = this.ratings;
        boolean fromTrusted = this.fromTrusted;
        boolean foreignPartsOnly = this.foreignPartsOnly;
        String uploadDate = this.uploadDate;
        boolean aiTranslated = this.aiTranslated;
        int nbCd = this.nbCd;
        String slug = this.slug;
        boolean machineTranslated = this.machineTranslated;
        String release = this.release;
        String comments = this.comments;
        Long legacySubtitleId = this.legacySubtitleId;
        Long legacyUploaderId = this.legacyUploaderId;
        SubtitleUploader uploader = this.uploader;
        SubtitleFeatureDetails featureDetails = this.featureDetails;
        String url = this.url;
        List<SubtitleRelatedLink> relatedLinks = this.relatedLinks;
        List<SubtitleFile> files = this.files;
        // The first five pieces, the class name and two labelled values, go through BuildHelpers,
        // and later runs of values go through the appendMixed and appendBooleans helpers; the
        // remaining labels and values are appended one by one, so the label strings must keep
        // their leading comma and space to keep the separators right.
        StringBuilder builder = BuildHelpers.buildFive("SubtitleAttributes(subtitleId=", subtitleId, ", language=", language, ", downloadCount=");
        BuildHelpers.appendMixed(builder, downloadCount, ", newDownloadCount=", newDownloadCount, ", hearingImpaired=");
        HashUtils.appendBooleans(builder, hearingImpaired, ", hd=", hd, ", fps=");
        // A double is appended in Java's own text form, so 23.976 prints as 23.976 and a NaN
        // prints as NaN.
        builder.append(fps);
        builder.append(", votes=");
        builder.append(votes);
        builder.append(", ratings=");
        builder.append(ratings);
        builder.append(", fromTrusted=");
        HashUtils.appendBooleans(builder, fromTrusted, ", foreignPartsOnly=", foreignPartsOnly, ", uploadDate=");
        builder.append(uploadDate);
        builder.append(", aiTranslated=");
        builder.append(aiTranslated);
        builder.append(", nbCd=");
        builder.append(nbCd);
        builder.append(", slug=");
        builder.append(slug);
        builder.append(", machineTranslated=");
        builder.append(machineTranslated);
        builder.append(", release=");
        builder.append(release);
        builder.append(", comments=");
        // comments may be null, and StringBuilder.append writes the text "null" for it, as it also
        // does for the two legacy ids below, so toString never throws on these nullable fields.
        builder.append(comments);
        builder.append(", legacySubtitleId=");
        builder.append(legacySubtitleId);
        builder.append(", legacyUploaderId=");
        builder.append(legacyUploaderId);
        builder.append(", uploader=");
        // Nested objects and lists print through their own toString, so the whole text grows with
        // the number of files and related links.
        builder.append(uploader);
        builder.append(", featureDetails=");
        builder.append(featureDetails);
        builder.append(", url=");
        builder.append(url);
        builder.append(", relatedLinks=");
        builder.append(relatedLinks);
        builder.append(", files=");
        builder.append(files);
        // The closing parenthesis comes last, mirroring the opening one in the first chunk built
        // by BuildHelpers.buildFive.
        builder.append(")");
        return builder.toString();
    }
}

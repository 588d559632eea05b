/*
 * An immutable uploader record of three nullable strings with Kotlin data-class style members:
 * positional component accessors, a copy with per-field keep masks, field-wise equality and
 * hashing, and a readable toString. Gson maps the ID to the JSON key "uploader_id", and the other
 * two fields use their own names. The no-argument constructor fills in defaults through the mask
 * constructor.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Uploader information
 */
public final class SubtitleUploader {
    public static final int STABILITY = 0;

    @SerializedName("uploader_id")
    private final String uploaderId;
    private final String name;
    private final String rank;

    public SubtitleUploader(String uploaderId, String name, String rank) {
        this.uploaderId = uploaderId;
        this.name = name;
        this.rank = rank;
    }

    /**
     * Mask 7 sets all three bits, giving uploaderId null, name "Anonymous" and rank "anonymous" in
     * lowercase.
     */
    public SubtitleUploader() {
        this(null, null, null, 7, null);
    }

    /**
     * A set bit replaces the argument with its default: bit 1 the ID (null), bit 2 the name, bit 4
     * the rank. For example, mask 6 keeps the given ID and defaults the other two.
     */
    public SubtitleUploader(String uploaderId, String name, String rank, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : uploaderId, (mask & 2) != 0 ? "Anonymous" : name, (mask & 4) != 0 ? "anonymous" : rank);
    }

    public final String getUploaderId() {
        return this.uploaderId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRank() {
        return this.rank;
    }

    public final String component1() {
        return this.uploaderId;
    }

    public final String component2() {
        return this.name;
    }

    public final String component3() {
        return this.rank;
    }

    /**
     * Here a set bit keeps the source's value instead. For example, mask 5 keeps the ID and rank
     * and takes only the new name. The last parameter is not read.
     */
    public static /* synthetic */ SubtitleUploader copy$default(SubtitleUploader source, String uploaderId, String name, String rank, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            uploaderId = source.uploaderId;
        }
        if ((mask & 2) != 0) {
            name = source.name;
        }
        if ((mask & 4) != 0) {
            rank = source.rank;
        }
        return source.copy(uploaderId, name, rank);
    }

    public final SubtitleUploader copy(String uploaderId, String name, String rank) {
        return new SubtitleUploader(uploaderId, name, rank);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubtitleUploader)) return false;
        SubtitleUploader that = (SubtitleUploader) other;
        if (!Intrinsics.areEqual(this.uploaderId, that.uploaderId)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.rank, that.rank)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, and equal objects hash alike because hashing and equals use the
        // same three fields.
        int result = this.uploaderId == null ? 0 : this.uploaderId.hashCode();
        result = HashUtils.combineHash(result * 31, 31, this.name);
        return result + (this.rank == null ? 0 : this.rank.hashCode());
    }

    @Override
    public String toString() {
        // The pieces are passed in field order, so the text reads SubtitleUploader(uploaderId=…,
        // name=…, rank=…).
        return BuildHelpers.concatThree(
                BuildHelpers.buildFive("SubtitleUploader(uploaderId=", this.uploaderId, ", name=", this.name, ", rank="),
                this.rank,
                ")"
        );
    }
}

/*
 * Holds one video entry as Gson reads it, with all eighteen JSON values kept as nullable strings,
 * ids, status and score included. toRecord turns an entry into a CategoryItem and parses three of
 * the fields to integers on the way. copy and copy$default build changed instances, and
 * copy$default uses a bit mask to pick which fields carry over. equals, hashCode and toString all
 * cover the same eighteen fields in declaration order. Every field has two getters, a plain one
 * and an Alias one, and both return the same stored value.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LatestVodItem {
    public static final int DEFAULT_OPTIONS = 0;
    @SerializedName("vod_id")
    private final String vod_id;
    @SerializedName("vod_name")
    private final String vod_name;
    @SerializedName("vod_sub")
    private final String vod_sub;
    @SerializedName("vod_en")
    private final String vod_en;
    @SerializedName("vod_status")
    private final String vod_status;
    @SerializedName("vod_class")
    private final String vod_class;
    @SerializedName("vod_pic")
    private final String vod_pic;
    @SerializedName("vod_actor")
    private final String vod_actor;
    @SerializedName("vod_director")
    private final String vod_director;
    @SerializedName("vod_blurb")
    private final String vod_blurb;
    @SerializedName("vod_remarks")
    private final String vod_remarks;
    @SerializedName("vod_area")
    private final String vod_area;
    @SerializedName("vod_lang")
    private final String vod_lang;
    @SerializedName("vod_year")
    private final String vod_year;
    @SerializedName("vod_score")
    private final String vod_score;
    @SerializedName("vod_time")
    private final String vod_time;
    @SerializedName("type_id")
    private final String type_id;
    /**
     * type_id_1 is the only field that toRecord does not pass on; only the getters, copy,
     * equality, hashing and toString read it.
     */
    @SerializedName("type_id_1")
    private final String type_id_1;

    /**
     * Stores every argument unchanged, with no null checks or parsing; the eighteen parameters
     * follow field declaration order, which copy and copy$default repeat, so reordering one
     * signature means reordering all three.
     */
    public LatestVodItem(String vod_id, String vod_name, String vod_sub, String vod_en, String vod_status, String vod_class, String vod_pic, String vod_actor, String vod_director, String vod_blurb, String vod_remarks, String vod_area, String vod_lang, String vod_year, String vod_score, String vod_time, String type_id, String type_id_1) {
        this.vod_id = vod_id;
        this.vod_name = vod_name;
        this.vod_sub = vod_sub;
        this.vod_en = vod_en;
        this.vod_status = vod_status;
        this.vod_class = vod_class;
        this.vod_pic = vod_pic;
        this.vod_actor = vod_actor;
        this.vod_director = vod_director;
        this.vod_blurb = vod_blurb;
        this.vod_remarks = vod_remarks;
        this.vod_area = vod_area;
        this.vod_lang = vod_lang;
        this.vod_year = vod_year;
        this.vod_score = vod_score;
        this.vod_time = vod_time;
        this.type_id = type_id;
        this.type_id_1 = type_id_1;
    }

    /**
     * Plain getters return the stored raw string, which may be null, with no conversion; numeric
     * parsing happens only in toRecord.
     */
    public final String getTypeId1() {
        return this.type_id_1;
    }

    public final String getVodSub() {
        return this.vod_sub;
    }

    public final String getVodEn() {
        return this.vod_en;
    }

    public final String getVodStatus() {
        return this.vod_status;
    }

    public final String getVodClass() {
        return this.vod_class;
    }

    public final String getVodPic() {
        return this.vod_pic;
    }

    public final String getVodActor() {
        return this.vod_actor;
    }

    public final String getVodDirector() {
        return this.vod_director;
    }

    public final String getVodBlurb() {
        return this.vod_blurb;
    }

    public final String getVodArea() {
        return this.vod_area;
    }

    public final String getVodLang() {
        return this.vod_lang;
    }

    public final String getVodTime() {
        return this.vod_time;
    }

    public final String getTypeId() {
        return this.type_id;
    }

    public final String getVodId() {
        return this.vod_id;
    }

    public final String getVodName() {
        return this.vod_name;
    }

    public final String getVodYear() {
        return this.vod_year;
    }

    public final String getVodScore() {
        return this.vod_score;
    }

    public final String getVodRemarks() {
        return this.vod_remarks;
    }

    /**
     * Builds a CategoryItem in which vod_id, type_id and vod_status become Integers via
     * toIntOrNull, which gives null for null, non-numeric or out-of-range text: "42" gives 42,
     * "4a" gives null, " 42" gives null, "3000000000" gives null. The other fields pass through as
     * strings in the order shown, vod_year and vod_score included, and the last two CategoryItem
     * arguments are always null.
     */
    public final CategoryItem toRecord() {
        // Copying to locals lets each value be null-checked once before toIntOrNull, which takes a
        // non-null string.
        String vodId = this.vod_id;
        String typeId = this.type_id;
        String vodStatus = this.vod_status;
        return new CategoryItem(vodId != null ? StringsKt.toIntOrNull(vodId) : null, typeId != null ? StringsKt.toIntOrNull(typeId) : null, this.vod_name, this.vod_sub, this.vod_en, vodStatus != null ? StringsKt.toIntOrNull(vodStatus) : null, this.vod_class, this.vod_pic, this.vod_actor, this.vod_director, this.vod_blurb, this.vod_remarks, this.vod_area, this.vod_lang, this.vod_year, this.vod_score, this.vod_time, null, null);
    }

    // Each set bit in mask keeps the source item's value for that field instead of the given one.
    public static LatestVodItem copy$default(LatestVodItem latestVodItem, String vodId, String vodName, String vodSub, String vodEn, String vodStatus, String vodClass, String vodPic, String vodActor, String vodDirector, String vodBlurb, String vodRemarks, String vodArea, String vodLang, String vodYear, String vodScore, String vodTime, String typeId, String typeId1, int mask, Object marker) {
        // Worked mask: 3 sets bits 1 and 2, so vod_id and vod_name come from the source item and
        // the other sixteen fields from the arguments; 262143 (all eighteen bits, 2^18 - 1)
        // reproduces the source values exactly, and 0 uses every argument.
        String vod_id = (mask & 1) != 0 ? latestVodItem.vod_id : vodId;
        String vod_name = (mask & 2) != 0 ? latestVodItem.vod_name : vodName;
        String vod_sub = (mask & 4) != 0 ? latestVodItem.vod_sub : vodSub;
        String vod_en = (mask & 8) != 0 ? latestVodItem.vod_en : vodEn;
        String vod_status = (mask & 16) != 0 ? latestVodItem.vod_status : vodStatus;
        String vod_class = (mask & 32) != 0 ? latestVodItem.vod_class : vodClass;
        String vod_pic = (mask & 64) != 0 ? latestVodItem.vod_pic : vodPic;
        String vod_actor = (mask & 128) != 0 ? latestVodItem.vod_actor : vodActor;
        String vod_director = (mask & 256) != 0 ? latestVodItem.vod_director : vodDirector;
        String vod_blurb = (mask & 512) != 0 ? latestVodItem.vod_blurb : vodBlurb;
        String vod_remarks = (mask & 1024) != 0 ? latestVodItem.vod_remarks : vodRemarks;
        String vod_area = (mask & 2048) != 0 ? latestVodItem.vod_area : vodArea;
        String vod_lang = (mask & 4096) != 0 ? latestVodItem.vod_lang : vodLang;
        String vod_year = (mask & 8192) != 0 ? latestVodItem.vod_year : vodYear;
        String vod_score = (mask & 16384) != 0 ? latestVodItem.vod_score : vodScore;
        String vod_time = (mask & 32768) != 0 ? latestVodItem.vod_time : vodTime;
        String type_id = (mask & 65536) != 0 ? latestVodItem.type_id : typeId;
        // Bit 131072 is 1 << 17, the highest of the eighteen field bits; here the parameter itself
        // is overwritten instead of a new local being declared.
        if ((mask & 131072) != 0) {
            typeId1 = latestVodItem.type_id_1;
        }
        // Goes through copy, so the result is always a new instance even when every bit is set.
        return latestVodItem.copy(vod_id, vod_name, vod_sub, vod_en, vod_status, vod_class, vod_pic, vod_actor, vod_director, vod_blurb, vod_remarks, vod_area, vod_lang, vod_year, vod_score, vod_time, type_id, typeId1);
    }

    /**
     * Alias getters repeat the plain getters field for field; both read the same final field, so
     * they always return the same value.
     */
    public final String getVodBlurbAlias() {
        return this.vod_blurb;
    }

    public final String getVodAreaAlias() {
        return this.vod_area;
    }

    public final String getVodLangAlias() {
        return this.vod_lang;
    }

    public final String getVodYearAlias() {
        return this.vod_year;
    }

    public final String getVodScoreAlias() {
        return this.vod_score;
    }

    public final String getVodRemarksAlias() {
        return this.vod_remarks;
    }

    public final String getVodDirectorAlias() {
        return this.vod_director;
    }

    public final String getVodTimeAlias() {
        return this.vod_time;
    }

    public final String getTypeId1Alias() {
        return this.type_id_1;
    }

    public final String getVodIdAlias() {
        return this.vod_id;
    }

    public final String getVodNameAlias() {
        return this.vod_name;
    }

    public final String getVodSubAlias() {
        return this.vod_sub;
    }

    public final String getVodEnAlias() {
        return this.vod_en;
    }

    public final String getVodStatusAlias() {
        return this.vod_status;
    }

    public final String getVodClassAlias() {
        return this.vod_class;
    }

    public final String getVodPicAlias() {
        return this.vod_pic;
    }

    public final String getVodActorAlias() {
        return this.vod_actor;
    }

    public final String getTypeIdAlias() {
        return this.type_id;
    }

    /**
     * Takes all eighteen values explicitly, with no defaults; to change only some fields, pass the
     * current getter values for the others or use copy$default with a mask.
     */
    public final LatestVodItem copy(String vod_id, String vod_name, String vod_sub, String vod_en, String vod_status, String vod_class, String vod_pic, String vod_actor, String vod_director, String vod_blurb, String vod_remarks, String vod_area, String vod_lang, String vod_year, String vod_score, String vod_time, String type_id, String type_id_1) {
        return new LatestVodItem(vod_id, vod_name, vod_sub, vod_en, vod_status, vod_class, vod_pic, vod_actor, vod_director, vod_blurb, vod_remarks, vod_area, vod_lang, vod_year, vod_score, vod_time, type_id, type_id_1);
    }

    @Override
    public String toString() {
        // Prints every field as name=value inside LatestVodItem(...), in declaration order; each
        // call ends with the label whose value opens the next call, so moving a field means moving
        // its label along with it.
        StringBuilder builder = StringConcat.begin("LatestVodItem(vod_id=", this.vod_id, ", vod_name=", this.vod_name, ", vod_sub=");
        StringConcat.appendParts(builder, this.vod_sub, ", vod_en=", this.vod_en, ", vod_status=");
        StringConcat.appendParts(builder, this.vod_status, ", vod_class=", this.vod_class, ", vod_pic=");
        StringConcat.appendParts(builder, this.vod_pic, ", vod_actor=", this.vod_actor, ", vod_director=");
        StringConcat.appendParts(builder, this.vod_director, ", vod_blurb=", this.vod_blurb, ", vod_remarks=");
        StringConcat.appendParts(builder, this.vod_remarks, ", vod_area=", this.vod_area, ", vod_lang=");
        StringConcat.appendParts(builder, this.vod_lang, ", vod_year=", this.vod_year, ", vod_score=");
        StringConcat.appendParts(builder, this.vod_score, ", vod_time=", this.vod_time, ", type_id=");
        return StringConcat.finish(builder, this.type_id, ", type_id_1=", this.type_id_1, ")");
    }

    @Override
    public int hashCode() {
        // Folds all eighteen fields in declaration order with multiplier 31, counting null as 0
        // and letting int overflow wrap. For example, vod_id "a" (hash 97) followed by a null
        // vod_name gives 97 * 31 + 0 = 3007 before vod_sub is folded in. It uses the same fields
        // as equals, so equal items hash equally.
        return (((((((((((((((((this.vod_id == null ? 0 : this.vod_id.hashCode()) * 31
                + (this.vod_name == null ? 0 : this.vod_name.hashCode())) * 31 + (this.vod_sub == null ? 0 : this.vod_sub.hashCode())) * 31
                + (this.vod_en == null ? 0 : this.vod_en.hashCode())) * 31 + (this.vod_status == null ? 0 : this.vod_status.hashCode()))
                * 31 + (this.vod_class == null ? 0 : this.vod_class.hashCode())) * 31 + (this.vod_pic == null ? 0 : this.vod_pic.hashCode()))
                * 31 + (this.vod_actor == null ? 0 : this.vod_actor.hashCode())) * 31
                + (this.vod_director == null ? 0 : this.vod_director.hashCode())) * 31
                + (this.vod_blurb == null ? 0 : this.vod_blurb.hashCode())) * 31
                + (this.vod_remarks == null ? 0 : this.vod_remarks.hashCode())) * 31
                + (this.vod_area == null ? 0 : this.vod_area.hashCode())) * 31 + (this.vod_lang == null ? 0 : this.vod_lang.hashCode()))
                * 31 + (this.vod_year == null ? 0 : this.vod_year.hashCode())) * 31
                + (this.vod_score == null ? 0 : this.vod_score.hashCode())) * 31 + (this.vod_time == null ? 0 : this.vod_time.hashCode()))
                * 31 + (this.type_id == null ? 0 : this.type_id.hashCode())) * 31 + (this.type_id_1 != null ? this.type_id_1.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference means equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof returns false for null and for other types; since the class is final, no
        // subclass can make equality one-sided.
        if (!(obj instanceof LatestVodItem)) {
            return false;
        }
        LatestVodItem latestVodItem = (LatestVodItem) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals, so
        // comparison is exact and case-sensitive, and "1" differs from "01". Fields are checked in
        // declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.vod_id, latestVodItem.vod_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_name, latestVodItem.vod_name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_sub, latestVodItem.vod_sub)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_en, latestVodItem.vod_en)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_status, latestVodItem.vod_status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_class, latestVodItem.vod_class)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_pic, latestVodItem.vod_pic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_actor, latestVodItem.vod_actor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_director, latestVodItem.vod_director)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_blurb, latestVodItem.vod_blurb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_remarks, latestVodItem.vod_remarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_area, latestVodItem.vod_area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_lang, latestVodItem.vod_lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_year, latestVodItem.vod_year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_score, latestVodItem.vod_score)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_time, latestVodItem.vod_time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type_id, latestVodItem.type_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type_id_1, latestVodItem.type_id_1)) {
            return false;
        }
        // Reached only when all eighteen fields match, the same set that hashCode folds.
        return true;
    }
}

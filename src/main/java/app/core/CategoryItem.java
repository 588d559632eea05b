/*
 * Holds one catalogue entry read from JSON by Gson, whose keys map one-to-one onto the same-named
 * final fields, and exposes it as an immutable value. Values enter only through the constructor or
 * Gson's reflection. They are read back either by the getters or by numbered positional accessors
 * that follow the constructor's parameter order. New variants are built with copy or
 * copyWithDefaults rather than by mutation. equals, hashCode and toString each cover all nineteen
 * fields, so entries differing in any single field compare unequal and usually hash differently.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final so no subclass can exist, which keeps the instanceof test in equals symmetric
 * between any two instances.
 */
public final class CategoryItem {
    public static final int ZERO = 0;

    /**
     * Ids and status are boxed Integer, so a key that is absent or null in the JSON leaves null
     * rather than 0. Every getter and positional accessor for them can therefore return null, and
     * unboxing one without a check throws NullPointerException.
     */
    @SerializedName("vod_id")
    private final Integer vod_id;
    @SerializedName("type_id")
    private final Integer type_id;
    @SerializedName("vod_name")
    private final String vod_name;
    @SerializedName("vod_sub")
    private final String vod_sub;
    @SerializedName("vod_en")
    private final String vod_en;
    @SerializedName("vod_status")
    private final Integer vod_status;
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
    /**
     * Year and score are kept as String rather than numbers, so any caller doing arithmetic or
     * sorting on them must parse the text first and handle values that do not parse.
     */
    @SerializedName("vod_year")
    private final String vod_year;
    @SerializedName("vod_score")
    private final String vod_score;
    @SerializedName("vod_time")
    private final String vod_time;
    @SerializedName("vod_content")
    private final String vod_content;
    @SerializedName("type_name")
    private final String type_name;

    public CategoryItem(
            Integer vod_id,
            Integer type_id,
            String vod_name,
            String vod_sub,
            String vod_en,
            Integer vod_status,
            String vod_class,
            String vod_pic,
            String vod_actor,
            String vod_director,
            String vod_blurb,
            String vod_remarks,
            String vod_area,
            String vod_lang,
            String vod_year,
            String vod_score,
            String vod_time,
            String vod_content,
            String type_name
    ) {
        // Each argument reference is stored exactly as given, with no null check, trimming or
        // range validation, so every field may legitimately be null.
        this.vod_id = vod_id;
        this.type_id = type_id;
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
        this.vod_content = vod_content;
        this.type_name = type_name;
    }

    public final Integer getVod_id() {
        return this.vod_id;
    }
    public final Integer getVod_status() {
        return this.vod_status;
    }
    public final Integer getType_id() {
        return this.type_id;
    }
    public final String getVod_name() {
        return this.vod_name;
    }
    public final String getVod_sub() {
        return this.vod_sub;
    }
    public final String getVod_en() {
        return this.vod_en;
    }
    public final String getVod_class() {
        return this.vod_class;
    }
    public final String getVod_pic() {
        return this.vod_pic;
    }
    public final String getVod_actor() {
        return this.vod_actor;
    }
    public final String getVod_director() {
        return this.vod_director;
    }
    public final String getVod_blurb() {
        return this.vod_blurb;
    }
    public final String getVod_remarks() {
        return this.vod_remarks;
    }
    public final String getVod_area() {
        return this.vod_area;
    }
    public final String getVod_lang() {
        return this.vod_lang;
    }
    public final String getVod_year() {
        return this.vod_year;
    }
    public final String getVod_score() {
        return this.vod_score;
    }
    public final String getVod_time() {
        return this.vod_time;
    }
    public final String getVod_content() {
        return this.vod_content;
    }
    public final String getType_name() {
        return this.type_name;
    }

    /**
     * Positional accessors are numbered in constructor parameter order, 1 for vod_id through 19
     * for type_name, and return the same fields as the matching getters. Reordering constructor
     * parameters without renumbering these would make positional reads return the wrong field.
     */
    public final Integer component1() {
        return this.vod_id;
    }
    public final Integer component2() {
        return this.type_id;
    }
    public final String component3() {
        return this.vod_name;
    }
    public final String component4() {
        return this.vod_sub;
    }
    public final String component5() {
        return this.vod_en;
    }
    public final Integer component6() {
        return this.vod_status;
    }
    public final String component7() {
        return this.vod_class;
    }
    public final String component8() {
        return this.vod_pic;
    }
    public final String component9() {
        return this.vod_actor;
    }
    public final String component10() {
        return this.vod_director;
    }
    public final String component11() {
        return this.vod_blurb;
    }
    public final String component12() {
        return this.vod_remarks;
    }
    public final String component13() {
        return this.vod_area;
    }
    public final String component14() {
        return this.vod_lang;
    }
    public final String component15() {
        return this.vod_year;
    }
    public final String component16() {
        return this.vod_score;
    }
    public final String component17() {
        return this.vod_time;
    }
    public final String component18() {
        return this.vod_content;
    }
    public final String component19() {
        return this.type_name;
    }

    public final CategoryItem copy(
            Integer vod_id,
            Integer type_id,
            String vod_name,
            String vod_sub,
            String vod_en,
            Integer vod_status,
            String vod_class,
            String vod_pic,
            String vod_actor,
            String vod_director,
            String vod_blurb,
            String vod_remarks,
            String vod_area,
            String vod_lang,
            String vod_year,
            String vod_score,
            String vod_time,
            String vod_content,
            String type_name
    ) {
        // copy never reads this instance: every argument goes straight into the constructor. A
        // caller who wants to keep a current value must pass it back in, or use copyWithDefaults.
        return new CategoryItem(
                vod_id, type_id, vod_name, vod_sub, vod_en, vod_status, vod_class,
                vod_pic, vod_actor, vod_director, vod_blurb, vod_remarks, vod_area,
                vod_lang, vod_year, vod_score, vod_time, vod_content, type_name
        );
    }

    @Override
    public final boolean equals(Object other) {
        // Identity check first, so comparing an object with itself returns true without walking
        // all nineteen fields.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // test.
        if (!(other instanceof CategoryItem)) return false;
        CategoryItem that = (CategoryItem) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. Integer ids therefore compare by value, so two separate boxes holding 200 match.
        // Fields are checked in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.vod_id, that.vod_id)) return false;
        if (!Intrinsics.areEqual(this.type_id, that.type_id)) return false;
        if (!Intrinsics.areEqual(this.vod_name, that.vod_name)) return false;
        if (!Intrinsics.areEqual(this.vod_sub, that.vod_sub)) return false;
        if (!Intrinsics.areEqual(this.vod_en, that.vod_en)) return false;
        if (!Intrinsics.areEqual(this.vod_status, that.vod_status)) return false;
        if (!Intrinsics.areEqual(this.vod_class, that.vod_class)) return false;
        if (!Intrinsics.areEqual(this.vod_pic, that.vod_pic)) return false;
        if (!Intrinsics.areEqual(this.vod_actor, that.vod_actor)) return false;
        if (!Intrinsics.areEqual(this.vod_director, that.vod_director)) return false;
        if (!Intrinsics.areEqual(this.vod_blurb, that.vod_blurb)) return false;
        if (!Intrinsics.areEqual(this.vod_remarks, that.vod_remarks)) return false;
        if (!Intrinsics.areEqual(this.vod_area, that.vod_area)) return false;
        if (!Intrinsics.areEqual(this.vod_lang, that.vod_lang)) return false;
        if (!Intrinsics.areEqual(this.vod_year, that.vod_year)) return false;
        if (!Intrinsics.areEqual(this.vod_score, that.vod_score)) return false;
        if (!Intrinsics.areEqual(this.vod_time, that.vod_time)) return false;
        if (!Intrinsics.areEqual(this.vod_content, that.vod_content)) return false;
        if (!Intrinsics.areEqual(this.type_name, that.type_name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right, multiplying the running total by 31 before adding the
        // next field's hash, with null counting as 0. For vod_id 1 and type_id 2 the first step
        // gives 1*31+2 = 33, and each later field multiplies that by 31 again. int overflow wraps
        // silently. Since the same nineteen fields feed equals, equal entries always get equal
        // hashes.
        return (((((((((((((((((
                (vod_id != null ? vod_id.hashCode() : 0) * 31 +
                        (type_id != null ? type_id.hashCode() : 0)) * 31 +
                        (vod_name != null ? vod_name.hashCode() : 0)) * 31 +
                        (vod_sub != null ? vod_sub.hashCode() : 0)) * 31 +
                        (vod_en != null ? vod_en.hashCode() : 0)) * 31 +
                        (vod_status != null ? vod_status.hashCode() : 0)) * 31 +
                        (vod_class != null ? vod_class.hashCode() : 0)) * 31 +
                        (vod_pic != null ? vod_pic.hashCode() : 0)) * 31 +
                        (vod_actor != null ? vod_actor.hashCode() : 0)) * 31 +
                        (vod_director != null ? vod_director.hashCode() : 0)) * 31 +
                        (vod_blurb != null ? vod_blurb.hashCode() : 0)) * 31 +
                        (vod_remarks != null ? vod_remarks.hashCode() : 0)) * 31 +
                        (vod_area != null ? vod_area.hashCode() : 0)) * 31 +
                        (vod_lang != null ? vod_lang.hashCode() : 0)) * 31 +
                        (vod_year != null ? vod_year.hashCode() : 0)) * 31 +
                        (vod_score != null ? vod_score.hashCode() : 0)) * 31 +
                        (vod_time != null ? vod_time.hashCode() : 0)) * 31 +
                        (vod_content != null ? vod_content.hashCode() : 0)) * 31 +
                        (type_name != null ? type_name.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("VodItem(vod_id=");
        builder.append(this.vod_id);
        builder.append(", type_id=");
        builder.append(this.type_id);
        builder.append(", vod_name=");
        // The appendAll arguments alternate field values and labels. Each call ends with the label
        // of the field that the following statement appends, so the order of these calls fixes
        // where each label sits.
        StringBuilderUtils.appendAll(builder, this.vod_name, ", vod_sub=", this.vod_sub, ", vod_en=");
        builder.append(this.vod_en);
        builder.append(", vod_status=");
        builder.append(this.vod_status);
        builder.append(", vod_class=");
        StringBuilderUtils.appendAll(builder, this.vod_class, ", vod_pic=", this.vod_pic, ", vod_actor=");
        StringBuilderUtils.appendAll(builder, this.vod_actor, ", vod_director=", this.vod_director, ", vod_blurb=");
        StringBuilderUtils.appendAll(builder, this.vod_blurb, ", vod_remarks=", this.vod_remarks, ", vod_area=");
        StringBuilderUtils.appendAll(builder, this.vod_area, ", vod_lang=", this.vod_lang, ", vod_year=");
        StringBuilderUtils.appendAll(builder, this.vod_year, ", vod_score=", this.vod_score, ", vod_time=");
        StringBuilderUtils.appendAll(builder, this.vod_time, ", vod_content=", this.vod_content, ", type_name=");
        // Appends type_name and the closing parenthesis and returns the finished String, so
        // toString never exposes the builder.
        return StringBuilderUtils.appendAndBuild(builder, this.type_name, ")");
    }

    // Copies the instance; where a mask bit is set, that field is taken from the instance
    public static CategoryItem copyWithDefaults(
            CategoryItem instance,
            Integer vod_id,
            Integer type_id,
            String vod_name,
            String vod_sub,
            String vod_en,
            Integer vod_status,
            String vod_class,
            String vod_pic,
            String vod_actor,
            String vod_director,
            String vod_blurb,
            String vod_remarks,
            String vod_area,
            String vod_lang,
            String vod_year,
            String vod_score,
            String vod_time,
            String vod_content,
            String type_name,
            int mask,
            Object marker) {
        // Bit n, counted from 0, selects the n-th constructor parameter: 1 is vod_id, 2 type_id, 4
        // vod_name, up to 262144 for type_name. For mask 5 (1+4), vod_id and vod_name come from
        // instance and the other seventeen come from the arguments, whose values for those two are
        // ignored. Mask 0 behaves like a plain copy with the given arguments. A mask with all
        // nineteen low bits set (524287) reproduces instance field for field. marker is never
        // read.
        return instance.copy(
                (mask & 1) != 0 ? instance.vod_id : vod_id,
                (mask & 2) != 0 ? instance.type_id : type_id,
                (mask & 4) != 0 ? instance.vod_name : vod_name,
                (mask & 8) != 0 ? instance.vod_sub : vod_sub,
                (mask & 16) != 0 ? instance.vod_en : vod_en,
                (mask & 32) != 0 ? instance.vod_status : vod_status,
                (mask & 64) != 0 ? instance.vod_class : vod_class,
                (mask & 128) != 0 ? instance.vod_pic : vod_pic,
                (mask & 256) != 0 ? instance.vod_actor : vod_actor,
                (mask & 512) != 0 ? instance.vod_director : vod_director,
                (mask & 1024) != 0 ? instance.vod_blurb : vod_blurb,
                (mask & 2048) != 0 ? instance.vod_remarks : vod_remarks,
                (mask & 4096) != 0 ? instance.vod_area : vod_area,
                (mask & 8192) != 0 ? instance.vod_lang : vod_lang,
                (mask & 16384) != 0 ? instance.vod_year : vod_year,
                (mask & 32768) != 0 ? instance.vod_score : vod_score,
                (mask & 65536) != 0 ? instance.vod_time : vod_time,
                (mask & 131072) != 0 ? instance.vod_content : vod_content,
                (mask & 262144) != 0 ? instance.type_name : type_name
        );
    }
}

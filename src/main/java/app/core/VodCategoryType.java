/*
 * Holds one video category record whose fields Gson fills from the snake_case JSON keys named in
 * each @SerializedName, including a nested list of VodSubCategory entries. All fields are final
 * and set once by the full constructor, which the no-argument constructor and the bit-mask
 * constructor both reach after swapping defaults in. copyWithDefaults merges an existing instance
 * with replacement values and passes the result through copy, which repeats the null checks before
 * building a new instance. equals, hashCode and toString each walk all twenty-one fields in
 * declaration order, and every field has two getters that return the same value.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Declared final, so the instanceof test in equals never meets a subclass and the field-by-field
 * comparison stays symmetric.
 */
public final class VodCategoryType {

    public static final int MAX_DEPTH = 8;

    /**
     * Each field is bound to the JSON key in its annotation, so renaming a Java field leaves the
     * wire format alone, while changing the annotation value changes which key Gson reads and
     * writes.
     */
    @SerializedName("type_id")
    private final int type_id;

    @SerializedName("type_name")
    private final String type_name;

    @SerializedName("type_en")
    private final String type_en;

    @SerializedName("type_sort")
    private final int type_sort;

    @SerializedName("type_mid")
    private final int type_mid;

    @SerializedName("type_pid")
    private final int type_pid;

    @SerializedName("type_status")
    private final int type_status;

    @SerializedName("type_tpl")
    private final String type_tpl;

    @SerializedName("type_tpl_list")
    private final String type_tpl_list;

    @SerializedName("type_tpl_detail")
    private final String type_tpl_detail;

    @SerializedName("type_tpl_play")
    private final String type_tpl_play;

    @SerializedName("type_tpl_down")
    private final String type_tpl_down;

    @SerializedName("type_key")
    private final String type_key;

    @SerializedName("type_des")
    private final String type_des;

    @SerializedName("type_title")
    private final String type_title;

    @SerializedName("type_union")
    private final String type_union;

    @SerializedName("type_extend")
    private final String type_extend;

    @SerializedName("type_logo")
    private final String type_logo;

    @SerializedName("type_pic")
    private final String type_pic;

    @SerializedName("type_jumpurl")
    private final String type_jumpurl;

    /**
     * The only field not passed to NullChecks.checkNotNull in the constructor or in copy, so it
     * may be null; it is null after the no-argument constructor or when bit 0x100000 is set in the
     * masked constructor.
     */
    @SerializedName("child")
    private final List<VodSubCategory> child;

    /**
     * Takes values in field declaration order; the masked constructor, copy and copyWithDefaults
     * all pass their arguments in exactly this order, so reordering parameters here must be
     * mirrored in each of them.
     */
    public VodCategoryType(int type_id, String type_name, String type_en, int type_sort, int type_mid, int type_pid, int type_status, String type_tpl, String type_tpl_list, String type_tpl_detail,
                           String type_tpl_play, String type_tpl_down, String type_key, String type_des, String type_title, String type_union, String type_extend, String type_logo,
                           String type_pic, String type_jumpurl, List<VodSubCategory> child) {


        // The fifteen String arguments go to NullChecks.checkNotNull in three groups of five
        // before any field is assigned; child is not among them, so a null list gets through.
        NullChecks.checkNotNull(type_name, type_en, type_tpl, type_tpl_list, type_tpl_detail);
        NullChecks.checkNotNull(type_tpl_play, type_tpl_down, type_key, type_des, type_title);
        NullChecks.checkNotNull(type_union, type_extend, type_logo, type_pic, type_jumpurl);

        this.type_id = type_id;
        this.type_name = type_name;
        this.type_en = type_en;
        this.type_sort = type_sort;
        this.type_mid = type_mid;
        this.type_pid = type_pid;
        this.type_status = type_status;
        this.type_tpl = type_tpl;
        this.type_tpl_list = type_tpl_list;
        this.type_tpl_detail = type_tpl_detail;
        this.type_tpl_play = type_tpl_play;
        this.type_tpl_down = type_tpl_down;
        this.type_key = type_key;
        this.type_des = type_des;
        this.type_title = type_title;
        this.type_union = type_union;
        this.type_extend = type_extend;
        this.type_logo = type_logo;
        this.type_pic = type_pic;
        this.type_jumpurl = type_jumpurl;
        // Stores the caller's list reference as passed, so later changes the caller makes to that
        // list show through getChild, equals and hashCode.
        this.child = child;
    }

    public VodCategoryType() {
        // The mask 2097151 is 0x1FFFFF, twenty-one set bits, one per field, so the masked
        // constructor swaps every argument for its default: ints become 0, Strings become "" and
        // child becomes null. The nulls passed here therefore never reach the null checks. Gson
        // calls a no-argument constructor when one exists and then overwrites the fields present
        // in the JSON, so keys missing from the input keep these defaults.
        this(0, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097151, null);
    }

    // Each set bit in mask replaces the matching argument with its default (0, "" or null).
    public VodCategoryType(int type_id, String type_name, String type_en, int type_sort, int type_mid, int type_pid, int type_status, String type_tpl, String type_tpl_list, String type_tpl_detail,
                           String type_tpl_play, String type_tpl_down, String type_key, String type_des, String type_title, String type_union, String type_extend, String type_logo,
                           String type_pic, String type_jumpurl, List<VodSubCategory> child, int mask, DefaultConstructorMarker marker) {
        // Bit n selects the n-th parameter counting from zero; for example mask 0x6 (bits 1 and 2)
        // turns type_name and type_en into "" while every other argument passes through unchanged.
        // A null String whose bit is clear still goes on to the full constructor's null checks,
        // and marker is never read.
        this((mask & 1) != 0 ? 0 : type_id, (mask & 2) != 0 ? "" : type_name, (mask & 4) != 0 ? "" : type_en, (mask & 8) != 0 ? 0 : type_sort,
                (mask & 0x10) != 0 ? 0 : type_mid, (mask & 0x20) != 0 ? 0 : type_pid, (mask & 0x40) != 0 ? 0 : type_status,
                (mask & 0x80) != 0 ? "" : type_tpl, (mask & 0x100) != 0 ? "" : type_tpl_list, (mask & 0x200) != 0 ? "" : type_tpl_detail,
                (mask & 0x400) != 0 ? "" : type_tpl_play, (mask & 0x800) != 0 ? "" : type_tpl_down, (mask & 0x1000) != 0 ? "" : type_key,
                (mask & 0x2000) != 0 ? "" : type_des, (mask & 0x4000) != 0 ? "" : type_title, (mask & 0x8000) != 0 ? "" : type_union,
                (mask & 0x10000) != 0 ? "" : type_extend, (mask & 0x20000) != 0 ? "" : type_logo, (mask & 0x40000) != 0 ? "" : type_pic,
                (mask & 0x80000) != 0 ? "" : type_jumpurl, (mask & 0x100000) != 0 ? null : child);
    }

    // Each set bit in mask keeps the source's value instead of the matching argument.
    public static VodCategoryType copyWithDefaults(VodCategoryType source, int type_id, String type_name, String type_en, int type_sort, int type_mid, int type_pid, int type_status,
                                                   String type_tpl, String type_tpl_list, String type_tpl_detail, String type_tpl_play, String type_tpl_down, String type_key,
                                                   String type_des, String type_title, String type_union, String type_extend, String type_logo, String type_pic,
                                                   String type_jumpurl, List<VodSubCategory> child, int mask, Object marker) {
        // Here a set bit takes the value from source instead. For instance mask 0x1FFFFE keeps
        // every field of source except type_id, which comes from the argument; mask 0 ignores the
        // fields of source and uses only the arguments. marker is never read.
        int id = (mask & 1) != 0 ? source.type_id : type_id;
        String name = (mask & 2) != 0 ? source.type_name : type_name;
        String en = (mask & 4) != 0 ? source.type_en : type_en;
        int sort = (mask & 8) != 0 ? source.type_sort : type_sort;
        int mid = (mask & 0x10) != 0 ? source.type_mid : type_mid;
        int pid = (mask & 0x20) != 0 ? source.type_pid : type_pid;
        int status = (mask & 0x40) != 0 ? source.type_status : type_status;
        String tpl = (mask & 0x80) != 0 ? source.type_tpl : type_tpl;
        String tplList = (mask & 0x100) != 0 ? source.type_tpl_list : type_tpl_list;
        String tplDetail = (mask & 0x200) != 0 ? source.type_tpl_detail : type_tpl_detail;
        String tplPlay = (mask & 0x400) != 0 ? source.type_tpl_play : type_tpl_play;
        String tplDown = (mask & 0x800) != 0 ? source.type_tpl_down : type_tpl_down;
        String key = (mask & 0x1000) != 0 ? source.type_key : type_key;
        String des = (mask & 0x2000) != 0 ? source.type_des : type_des;
        String title = (mask & 0x4000) != 0 ? source.type_title : type_title;
        String union = (mask & 0x8000) != 0 ? source.type_union : type_union;
        String extend = (mask & 0x10000) != 0 ? source.type_extend : type_extend;
        String logo = (mask & 0x20000) != 0 ? source.type_logo : type_logo;
        String pic = (mask & 0x40000) != 0 ? source.type_pic : type_pic;
        String jumpurl;
        if ((mask & 0x80000) != 0) {
            jumpurl = source.type_jumpurl;
        } else {
            jumpurl = type_jumpurl;
        }
        List<VodSubCategory> children;
        // child follows the same rule; taking the argument can yield null, which copy accepts.
        if ((mask & 0x100000) != 0) {
            children = source.child;
        } else {
            children = child;
        }
        // The merged values go through copy rather than straight to the constructor, so a null
        // String chosen from the arguments fails copy's checks before any object is built.
        return source.copy(id, name, en, sort, mid, pid, status, tpl, tplList, tplDetail, tplPlay, tplDown, key, des, title, union, extend,
                logo, pic, jumpurl, children);
    }

    /**
     * Like every field, type_tpl_detail also has getTypeTplDetail2, which returns the same value,
     * so callers may use either.
     */
    public final String getTypeTplDetail() {
        return type_tpl_detail;
    }

    /**
     * getTypeDes2 and getTypeDes both read type_des.
     */
    public final String getTypeDes2() {
        return type_des;
    }

    public final String getTypeTplDown() {
        return type_tpl_down;
    }

    public final int getTypeStatus() {
        return type_status;
    }

    public final String getTypeKey() {
        return type_key;
    }

    public final String getTypeEn2() {
        return type_en;
    }

    public final String getTypeTpl() {
        return type_tpl;
    }

    public final String getTypeTplPlay() {
        return type_tpl_play;
    }

    public final int getTypePid() {
        return type_pid;
    }

    public final String getTypePic() {
        return type_pic;
    }

    public final int getTypeMid() {
        return type_mid;
    }

    public final String getTypeExtend() {
        return type_extend;
    }

    public final String getTypeUnion() {
        return type_union;
    }

    /**
     * Returns type_pid exactly as getTypePid does.
     */
    public final int getTypePid2() {
        return type_pid;
    }

    public final String getTypeEn() {
        return type_en;
    }

    public final String getTypeTitle() {
        return type_title;
    }

    public final String getTypeTpl2() {
        return type_tpl;
    }

    public final String getTypePic2() {
        return type_pic;
    }

    public final String getTypeExtend2() {
        return type_extend;
    }

    public final String getTypeTitle2() {
        return type_title;
    }

    public final String getTypeTplList() {
        return type_tpl_list;
    }

    public final String getTypeKey2() {
        return type_key;
    }

    /**
     * Builds a new instance from the arguments alone and reads no field of this object, so the
     * receiver only serves as the target of the call and is never changed.
     */
    public final VodCategoryType copy(int type_id, String type_name, String type_en, int type_sort, int type_mid, int type_pid, int type_status, String type_tpl, String type_tpl_list, String type_tpl_detail, String type_tpl_play, String type_tpl_down, String type_key, String type_des, String type_title, String type_union, String type_extend, String type_logo, String type_pic, String type_jumpurl, List<VodSubCategory> child) {


        NullChecks.checkNotNull(type_name, type_en, type_tpl, type_tpl_list, type_tpl_detail);
        NullChecks.checkNotNull(type_tpl_play, type_tpl_down, type_key, type_des, type_title);
        // The last five Strings are checked with getClass(), which throws NullPointerException on
        // null, instead of through NullChecks; the constructor called below then passes all
        // fifteen Strings through NullChecks again.
        type_union.getClass();
        type_extend.getClass();
        type_logo.getClass();
        type_pic.getClass();
        type_jumpurl.getClass();


        return new VodCategoryType(type_id, type_name, type_en, type_sort, type_mid, type_pid, type_status, type_tpl, type_tpl_list, type_tpl_detail, type_tpl_play, type_tpl_down, type_key, type_des, type_title, type_union, type_extend, type_logo, type_pic, type_jumpurl, child);
    }

    public final String getTypeLogo() {
        return type_logo;
    }

    /**
     * Compares the twenty-one fields in declaration order and returns false at the first
     * difference: ints by value, Strings and child through Intrinsics.areEqual, which counts two
     * nulls as equal and otherwise calls equals, so child lists match only when they hold equal
     * elements in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(obj instanceof VodCategoryType)) {
            return false;
        }

        VodCategoryType vodCategoryType = (VodCategoryType) obj;

        if (this.type_id != vodCategoryType.type_id) return false;
        if (!Intrinsics.areEqual(this.type_name, vodCategoryType.type_name)) return false;
        if (!Intrinsics.areEqual(this.type_en, vodCategoryType.type_en)) return false;
        if (this.type_sort != vodCategoryType.type_sort) return false;
        if (this.type_mid != vodCategoryType.type_mid) return false;
        if (this.type_pid != vodCategoryType.type_pid) return false;
        if (this.type_status != vodCategoryType.type_status) return false;
        if (!Intrinsics.areEqual(this.type_tpl, vodCategoryType.type_tpl)) return false;
        if (!Intrinsics.areEqual(this.type_tpl_list, vodCategoryType.type_tpl_list)) return false;
        if (!Intrinsics.areEqual(this.type_tpl_detail, vodCategoryType.type_tpl_detail)) return false;
        if (!Intrinsics.areEqual(this.type_tpl_play, vodCategoryType.type_tpl_play)) return false;
        if (!Intrinsics.areEqual(this.type_tpl_down, vodCategoryType.type_tpl_down)) return false;
        if (!Intrinsics.areEqual(this.type_key, vodCategoryType.type_key)) return false;
        if (!Intrinsics.areEqual(this.type_des, vodCategoryType.type_des)) return false;
        if (!Intrinsics.areEqual(this.type_title, vodCategoryType.type_title)) return false;
        if (!Intrinsics.areEqual(this.type_union, vodCategoryType.type_union)) return false;
        if (!Intrinsics.areEqual(this.type_extend, vodCategoryType.type_extend)) return false;
        if (!Intrinsics.areEqual(this.type_logo, vodCategoryType.type_logo)) return false;
        if (!Intrinsics.areEqual(this.type_pic, vodCategoryType.type_pic)) return false;
        if (!Intrinsics.areEqual(this.type_jumpurl, vodCategoryType.type_jumpurl)) return false;
        if (!Intrinsics.areEqual(this.child, vodCategoryType.child)) return false;

        return true;
    }

    public final int getTypeId() {
        return type_id;
    }

    public final String getTypeTplDown2() {
        return type_tpl_down;
    }

    public final int getTypeSort() {
        return type_sort;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with type_id times 31, then folds in the same fields equals compares, in
        // the same order. HashUtils.combineString takes the running hash first, while
        // HashUtil.combineInt takes the int value first; keep each helper's argument order when
        // adding a field.
        int hash = Integer.hashCode(type_id) * 31;

        hash = HashUtils.combineString(hash, 31, type_name);
        hash = HashUtils.combineString(hash, 31, type_en);
        hash = HashUtil.combineInt(type_sort, hash, 31);
        hash = HashUtil.combineInt(type_mid, hash, 31);
        hash = HashUtil.combineInt(type_pid, hash, 31);
        hash = HashUtil.combineInt(type_status, hash, 31);
        hash = HashUtils.combineString(hash, 31, type_tpl);
        hash = HashUtils.combineString(hash, 31, type_tpl_list);
        hash = HashUtils.combineString(hash, 31, type_tpl_detail);
        hash = HashUtils.combineString(hash, 31, type_tpl_play);
        hash = HashUtils.combineString(hash, 31, type_tpl_down);
        hash = HashUtils.combineString(hash, 31, type_key);
        hash = HashUtils.combineString(hash, 31, type_des);
        hash = HashUtils.combineString(hash, 31, type_title);
        hash = HashUtils.combineString(hash, 31, type_union);
        hash = HashUtils.combineString(hash, 31, type_extend);
        hash = HashUtils.combineString(hash, 31, type_logo);
        hash = HashUtils.combineString(hash, 31, type_pic);
        hash = HashUtils.combineString(hash, 31, type_jumpurl);

        // child is added last without a further multiplier, and a null list adds 0, which matches
        // equals treating two null lists as equal.
        return hash + (child == null ? 0 : child.hashCode());
    }

    public final int getTypeStatus2() {
        return type_status;
    }

    public final int getTypeMid2() {
        return type_mid;
    }

    public final String getTypeJumpurl() {
        return type_jumpurl;
    }

    public final String getTypeUnion2() {
        return type_union;
    }

    public final String getTypeLogo2() {
        return type_logo;
    }

    public final int getTypeSort2() {
        return type_sort;
    }

    /**
     * After the no-argument constructor alone this is "" rather than null, because the mask there
     * sets every String to "".
     */
    public final String getTypeName() {
        return type_name;
    }

    public final List<VodSubCategory> getChild() {
        return child;
    }

    public final String getTypeTplList2() {
        return type_tpl_list;
    }

    public final String getTypeTplDetail2() {
        return type_tpl_detail;
    }

    public final String getTypeName2() {
        return type_name;
    }

    @Override
    public String toString() {
        // The label strings passed across these calls run in field declaration order, and each
        // call ends with the label of the field whose value the next call starts with, from
        // "VodCategoryType(type_id=" through ", child=".
        StringBuilder builder = HashUtil.builderOf(this.type_id, "VodCategoryType(type_id=", ", type_name=", this.type_name, ", type_en=");
        HashUtil.appendStringInt(builder, this.type_en, ", type_sort=", this.type_sort, ", type_mid=");
        BuildHelpers.appendIntInt(builder, this.type_mid, ", type_pid=", this.type_pid, ", type_status=");
        // type_status, type_tpl and the type_tpl_list label are appended directly between helper
        // calls, because the next helper call begins with the value of type_tpl_list.
        builder.append(this.type_status);
        builder.append(", type_tpl=");
        builder.append(this.type_tpl);
        builder.append(", type_tpl_list=");
        BuildHelpers.appendStrings(builder, this.type_tpl_list, ", type_tpl_detail=", this.type_tpl_detail, ", type_tpl_play=");
        BuildHelpers.appendStrings(builder, this.type_tpl_play, ", type_tpl_down=", this.type_tpl_down, ", type_key=");
        BuildHelpers.appendStrings(builder, this.type_key, ", type_des=", this.type_des, ", type_title=");
        BuildHelpers.appendStrings(builder, this.type_title, ", type_union=", this.type_union, ", type_extend=");
        BuildHelpers.appendStrings(builder, this.type_extend, ", type_logo=", this.type_logo, ", type_pic=");
        BuildHelpers.appendStrings(builder, this.type_pic, ", type_jumpurl=", this.type_jumpurl, ", child=");
        // finishToString receives child, which may be null, together with the closing parenthesis
        // that ends the text.
        return HashUtils.finishToString(builder, this.child, ")");
    }

    public final String getTypeTplPlay2() {
        return type_tpl_play;
    }

    public final int getTypeId2() {
        return type_id;
    }

    public final String getTypeDes() {
        return type_des;
    }

    public final String getTypeJumpurl2() {
        return type_jumpurl;
    }

    /**
     * getChild2 returns the same list reference as getChild; neither wraps nor copies it, so a
     * caller can reach the stored list through either.
     */
    public final List<VodSubCategory> getChild2() {
        return child;
    }
}

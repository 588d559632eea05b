/*
 * Holds one video sub-category read from JSON as twenty final values, five int and fifteen String,
 * each bound by @SerializedName to the JSON key of the same name. Objects come from the full
 * constructor, from a masked constructor that swaps chosen arguments for 0 or an empty string, or
 * from the no-argument constructor, which masks all twenty. copy builds a new object from twenty
 * explicit values, and copy$default fills in values from an existing object before calling it.
 * component1 to component20 return the values in constructor order. equals, hashCode and toString
 * each cover all twenty values.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 视频子分类数据类，用于存储分类的详细信息
 * Video sub category data class, used to store detailed information of sub categories
 */
public final class VodSubCategory {

    /**
     * Same value as the 0 that the no-argument constructor gives type_id, although the
     * constructors use the literal 0 rather than this constant.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * 分类ID
     */
    @SerializedName("type_id")
    private final int type_id;

    /**
     * 分类名称
     */
    @SerializedName("type_name")
    private final String type_name;

    /**
     * 分类英文名称
     */
    @SerializedName("type_en")
    private final String type_en;

    /**
     * 分类排序
     */
    @SerializedName("type_sort")
    private final int type_sort;

    /**
     * 分类模型 ID
     */
    @SerializedName("type_mid")
    private final int type_mid;

    /**
     * 父分类ID
     */
    @SerializedName("type_pid")
    private final int type_pid;

    /**
     * 分类状态
     */
    @SerializedName("type_status")
    private final int type_status;

    /**
     * 分类模版
     */
    @SerializedName("type_tpl")
    private final String type_tpl;

    /**
     * 分类模版列表
     */
    @SerializedName("type_tpl_list")
    private final String type_tpl_list;

    /**
     * 分类模版详情
     */
    @SerializedName("type_tpl_detail")
    private final String type_tpl_detail;

    /**
     * 分类播放模版
     */
    @SerializedName("type_tpl_play")
    private final String type_tpl_play;

    /**
     * 分类下载模版
     */
    @SerializedName("type_tpl_down")
    private final String type_tpl_down;

    /**
     * 分类关键词
     */
    @SerializedName("type_key")
    private final String type_key;       // 关键词

    /**
     * 分类描述
     */
    @SerializedName("type_des")
    private final String type_des;       // 描述

    /**
     * 分类标题
     */
    @SerializedName("type_title")
    private final String type_title;     // 标题

    /**
     * 分类联盟
     */
    @SerializedName("type_union")
    private final String type_union;     // 联盟

    /**
     * 分类扩展
     */
    @SerializedName("type_extend")
    private final String type_extend;

    /**
     * 分类logo
     */
    @SerializedName("type_logo")
    private final String type_logo;      // logo

    /**
     * 分类图片
     */
    @SerializedName("type_pic")
    private final String type_pic;

    /**
     * 分类跳转URL
     */
    @SerializedName("type_jumpurl")
    private final String type_jumpurl;

    /**
     * 视频子分类构造函数
     */
    public VodSubCategory(int typeId, String typeName, String typeEn, int typeSort, int typeMid, int typePid, int typeStatus, String typeTpl, String typeTplList, String typeTplDetail, String typeTplPlay, String typeTplDown, String typeKey, String typeDes, String typeTitle, String typeUnion, String typeExtend, String typeLogo, String typePic, String typeJumpurl) {
        // The fifteen String parameters go to NullChecks.checkNotNull in three groups of five, and
        // the five ints are not checked. All checks run before any field is assigned.
        NullChecks.checkNotNull(typeName, typeEn, typeTpl, typeTplList, typeTplDetail);
        NullChecks.checkNotNull(typeTplPlay, typeTplDown, typeKey, typeDes, typeTitle);
        NullChecks.checkNotNull(typeUnion, typeExtend, typeLogo, typePic, typeJumpurl);
        this.type_id = typeId;
        this.type_name = typeName;
        this.type_en = typeEn;
        this.type_sort = typeSort;
        this.type_mid = typeMid;
        this.type_pid = typePid;
        this.type_status = typeStatus;
        this.type_tpl = typeTpl;
        this.type_tpl_list = typeTplList;
        this.type_tpl_detail = typeTplDetail;
        this.type_tpl_play = typeTplPlay;
        this.type_tpl_down = typeTplDown;
        this.type_key = typeKey;
        this.type_des = typeDes;
        this.type_title = typeTitle;
        this.type_union = typeUnion;
        this.type_extend = typeExtend;
        this.type_logo = typeLogo;
        this.type_pic = typePic;
        this.type_jumpurl = typeJumpurl;
    }

    /**
     * 获取分类ID
     */
    public final int getTypeId() {
        // The fields are final and each getter returns the stored value directly, so a getter
        // gives the same value for the whole life of the object.
        return type_id;
    }

    /**
     * 获取分类名称
     */
    public final String getTypeName() {
        return type_name;
    }

    /**
     * 获取分类英文名称
     */
    public final String getTypeEn() {
        return type_en;
    }

    /**
     * 获取分类排序
     */
    public final int getTypeSort() {
        return type_sort;
    }

    /**
     * 获取分类模型 ID
     */
    public final int getTypeMid() {
        return type_mid;
    }

    /**
     * 获取父分类ID
     */
    public final int getTypePid() {
        return type_pid;
    }

    /**
     * 获取分类状态
     */
    public final int getTypeStatus() {
        return type_status;
    }

    /**
     * 获取分类模版
     */
    public final String getTypeTpl() {
        return type_tpl;
    }

    /**
     * 获取分类模版列表
     */
    public final String getTypeTplList() {
        return type_tpl_list;
    }

    /**
     * 获取分类模版详情
     */
    public final String getTypeTplDetail() {
        return type_tpl_detail;
    }

    /**
     * 获取分类播放模版
     */
    public final String getTypeTplPlay() {
        return type_tpl_play;
    }

    /**
     * 获取分类下载模版
     */
    public final String getTypeTplDown() {
        return type_tpl_down;
    }

    /**
     * 获取分类关键词
     */
    public final String getTypeKey() {
        return type_key;
    }

    /**
     * 获取分类描述
     */
    public final String getTypeDes() {
        return type_des;
    }

    /**
     * 获取分类标题
     */
    public final String getTypeTitle() {
        return type_title;
    }

    /**
     * 获取分类联盟
     */
    public final String getTypeUnion() {
        return type_union;
    }

    /**
     * 获取分类扩展
     */
    public final String getTypeExtend() {
        return type_extend;
    }

    /**
     * 获取分类logo
     */
    public final String getTypeLogo() {
        return type_logo;
    }

    /**
     * 获取分类图片
     */
    public final String getTypePic() {
        return type_pic;
    }

    /**
     * 获取分类跳转URL
     */
    public final String getTypeJumpurl() {
        return type_jumpurl;
    }

    @Override
    public String toString() {
        // Labels use the JSON key names rather than the getter names. Values print unquoted, so an
        // empty String shows as nothing between the equals sign and the comma.
        return "VodSubCategory(type_id=" + this.type_id + ", type_name=" + this.type_name + ", type_en=" + this.type_en + ", type_sort=" + this.type_sort + ", type_mid=" + this.type_mid + ", type_pid=" + this.type_pid + ", type_status=" + this.type_status + ", type_tpl=" + this.type_tpl + ", type_tpl_list=" + this.type_tpl_list + ", type_tpl_detail=" + this.type_tpl_detail + ", type_tpl_play=" + this.type_tpl_play + ", type_tpl_down=" + this.type_tpl_down + ", type_key=" + this.type_key + ", type_des=" + this.type_des + ", type_title=" + this.type_title + ", type_union=" + this.type_union + ", type_extend=" + this.type_extend + ", type_logo=" + this.type_logo + ", type_pic=" + this.type_pic + ", type_jumpurl=" + this.type_jumpurl + ")";
    }

    @Override
    public int hashCode() {
        // Starts from type_id's hash times 31, then folds in type_name, type_en, type_sort,
        // type_mid, type_pid and type_status in that order, through HashUtil.mixInt and
        // HashUtils.combineString, each given 31.
        int i = Integer.hashCode(this.type_id) * 31;
        int result = HashUtil.mixInt(this.type_pid, HashUtil.mixInt(this.type_mid, HashUtil.mixInt(this.type_sort, HashUtils.combineString(HashUtils.combineString(i, 31, this.type_name), 31, this.type_en), 31), 31), 31);
        // Continues with the twelve String values from type_tpl through type_pic, then adds
        // type_jumpurl's own hashCode last. A null type_jumpurl throws NullPointerException here.
        // Together these are the same twenty values that equals compares.
        return this.type_jumpurl.hashCode() + HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtil.mixInt(this.type_status, result, 31), 31, this.type_tpl), 31, this.type_tpl_list), 31, this.type_tpl_detail), 31, this.type_tpl_play), 31, this.type_tpl_down), 31, this.type_key), 31, this.type_des), 31, this.type_title), 31, this.type_union), 31, this.type_extend), 31, this.type_logo), 31, this.type_pic);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass instance can reach the cast.
        if (!(other instanceof VodSubCategory)) {
            return false;
        }
        VodSubCategory vodSubCategory = (VodSubCategory) other;
        // Ints are compared with == and Strings with Intrinsics.areEqual, which treats two nulls
        // as equal and otherwise calls equals. The && chain stops at the first value that differs.
        return this.type_id == vodSubCategory.type_id && Intrinsics.areEqual(this.type_name, vodSubCategory.type_name) && Intrinsics.areEqual(this.type_en, vodSubCategory.type_en) && this.type_sort == vodSubCategory.type_sort && this.type_mid == vodSubCategory.type_mid && this.type_pid == vodSubCategory.type_pid && this.type_status == vodSubCategory.type_status && Intrinsics.areEqual(this.type_tpl, vodSubCategory.type_tpl) && Intrinsics.areEqual(this.type_tpl_list, vodSubCategory.type_tpl_list) && Intrinsics.areEqual(this.type_tpl_detail, vodSubCategory.type_tpl_detail) && Intrinsics.areEqual(this.type_tpl_play, vodSubCategory.type_tpl_play) && Intrinsics.areEqual(this.type_tpl_down, vodSubCategory.type_tpl_down) && Intrinsics.areEqual(this.type_key, vodSubCategory.type_key) && Intrinsics.areEqual(this.type_des, vodSubCategory.type_des) && Intrinsics.areEqual(this.type_title, vodSubCategory.type_title) && Intrinsics.areEqual(this.type_union, vodSubCategory.type_union) && Intrinsics.areEqual(this.type_extend, vodSubCategory.type_extend) && Intrinsics.areEqual(this.type_logo, vodSubCategory.type_logo) && Intrinsics.areEqual(this.type_pic, vodSubCategory.type_pic) && Intrinsics.areEqual(this.type_jumpurl, vodSubCategory.type_jumpurl);
    }

    public /* synthetic */ VodSubCategory(int typeId, String typeName, String typeEn, int typeSort, int typeMid, int typePid, int typeStatus, String typeTpl, String typeTplList, String typeTplDetail, String typeTplPlay, String typeTplDown, String typeKey, String typeDes, String typeTitle, String typeUnion, String typeExtend, String typeLogo, String typePic, String typeJumpurl, int mask, DefaultConstructorMarker marker) {
        // Each of the twenty arguments has its own bit, in parameter order, from 1 for typeId up
        // to 524288 for typeJumpurl. A set bit replaces the argument with 0 for an int or "" for a
        // String. Example: mask 10 (2 + 8) replaces typeName with "" and typeSort with 0, and
        // passes the other eighteen arguments through unchanged.
        this((mask & 1) != 0 ? 0 : typeId, (mask & 2) != 0 ? "" : typeName, (mask & 4) != 0 ? "" : typeEn, (mask & 8) != 0 ? 0 : typeSort, (mask & 16) != 0 ? 0 : typeMid, (mask & 32) != 0 ? 0 : typePid, (mask & 64) != 0 ? 0 : typeStatus, (mask & 128) != 0 ? "" : typeTpl, (mask & 256) != 0 ? "" : typeTplList, (mask & 512) != 0 ? "" : typeTplDetail, (mask & 1024) != 0 ? "" : typeTplPlay, (mask & 2048) != 0 ? "" : typeTplDown, (mask & 4096) != 0 ? "" : typeKey, (mask & 8192) != 0 ? "" : typeDes, (mask & 16384) != 0 ? "" : typeTitle, (mask & 32768) != 0 ? "" : typeUnion, (mask & 65536) != 0 ? "" : typeExtend, (mask & 131072) != 0 ? "" : typeLogo, (mask & 262144) != 0 ? "" : typePic, (mask & 524288) != 0 ? "" : typeJumpurl);
    }

    public VodSubCategory() {
        // 1048575 is 2^20 − 1, so all twenty bits are set and every null or 0 passed here is
        // replaced, giving 0 in each int and "" in each String. Gson uses a no-argument
        // constructor when a class has one, so JSON keys that are absent keep these defaults.
        this(0, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575, null);
    }

    /**
     * Uses the same bit order as the masked constructor, but a set bit keeps the source object's
     * value and a clear bit takes the passed argument. Example: mask 1048574 sets every bit except
     * 1, so the result differs from source only in type_id.
     */
    public static /* synthetic */ VodSubCategory copy$default(VodSubCategory source, int typeId, String typeName, String typeEn, int typeSort, int typeMid, int typePid, int typeStatus, String typeTpl, String typeTplList, String typeTplDetail, String typeTplPlay, String typeTplDown, String typeKey, String typeDes, String typeTitle, String typeUnion, String typeExtend, String typeLogo, String typePic, String typeJumpurl, int mask, Object unused) {
        String logo;
        String pic;
        int id = (mask & 1) != 0 ? source.type_id : typeId;
        String name = (mask & 2) != 0 ? source.type_name : typeName;
        String en = (mask & 4) != 0 ? source.type_en : typeEn;
        int sort = (mask & 8) != 0 ? source.type_sort : typeSort;
        int mid = (mask & 16) != 0 ? source.type_mid : typeMid;
        int pid = (mask & 32) != 0 ? source.type_pid : typePid;
        int status = (mask & 64) != 0 ? source.type_status : typeStatus;
        String tpl = (mask & 128) != 0 ? source.type_tpl : typeTpl;
        String tplList = (mask & 256) != 0 ? source.type_tpl_list : typeTplList;
        String tplDetail = (mask & 512) != 0 ? source.type_tpl_detail : typeTplDetail;
        String tplPlay = (mask & 1024) != 0 ? source.type_tpl_play : typeTplPlay;
        String tplDown = (mask & 2048) != 0 ? source.type_tpl_down : typeTplDown;
        String key = (mask & 4096) != 0 ? source.type_key : typeKey;
        String des = (mask & 8192) != 0 ? source.type_des : typeDes;
        String title = (mask & 16384) != 0 ? source.type_title : typeTitle;
        String union = (mask & 32768) != 0 ? source.type_union : typeUnion;
        String extend = (mask & 65536) != 0 ? source.type_extend : typeExtend;
        String logoCandidate = (mask & 131072) != 0 ? source.type_logo : typeLogo;
        // Both branches give logo the same value. Only bit 262144 decides whether type_pic comes
        // from source or from typePic.
        if ((mask & 262144) != 0) {
            logo = logoCandidate;
            pic = source.type_pic;
        } else {
            logo = logoCandidate;
            pic = typePic;
        }
        // The chosen values go through copy, so copy's null checks apply to the copied result as
        // well.
        return source.copy(id, name, en, sort, mid, pid, status, tpl, tplList, tplDetail, tplPlay, tplDown, key, des, title, union, extend, logo, pic, (mask & 524288) != 0 ? source.type_jumpurl : typeJumpurl);
    }

    /**
     * component1 to component20 return the fields in the same order as the constructor parameters,
     * which is the order Kotlin destructuring uses.
     */
    public final int component1() {
        return this.type_id;
    }

    public final String component2() {
        return this.type_name;
    }

    public final String component3() {
        return this.type_en;
    }

    public final int component4() {
        return this.type_sort;
    }

    public final int component5() {
        return this.type_mid;
    }

    public final int component6() {
        return this.type_pid;
    }

    public final int component7() {
        return this.type_status;
    }

    public final String component8() {
        return this.type_tpl;
    }

    public final String component9() {
        return this.type_tpl_list;
    }

    public final String component10() {
        return this.type_tpl_detail;
    }

    public final String component11() {
        return this.type_tpl_play;
    }

    public final String component12() {
        return this.type_tpl_down;
    }

    public final String component13() {
        return this.type_key;
    }

    public final String component14() {
        return this.type_des;
    }

    public final String component15() {
        return this.type_title;
    }

    public final String component16() {
        return this.type_union;
    }

    public final String component17() {
        return this.type_extend;
    }

    public final String component18() {
        return this.type_logo;
    }

    public final String component19() {
        return this.type_pic;
    }

    public final String component20() {
        return this.type_jumpurl;
    }

    /**
     * Takes every value explicitly. To change only some of the values, callers go through
     * copy$default, which fills in the rest from an existing object.
     */
    public final VodSubCategory copy(int id, String name, String en, int sort, int mid, int pid, int status, String tpl, String tplList, String tplDetail, String tplPlay, String tplDown, String key, String des, String title, String union, String extend, String logo, String pic, String jumpurl) {
        NullChecks.checkNotNull(name, en, tpl, tplList, tplDetail);
        NullChecks.checkNotNull(tplPlay, tplDown, key, des, title);
        // Calling getClass on a null reference throws NullPointerException, so a null union,
        // extend, logo, pic or jumpurl stops copy before any object is built.
        union.getClass();
        extend.getClass();
        logo.getClass();
        pic.getClass();
        jumpurl.getClass();
        // The new object goes through the full constructor, which passes all fifteen strings to
        // NullChecks.checkNotNull again.
        return new VodSubCategory(id, name, en, sort, mid, pid, status, tpl, tplList, tplDetail, tplPlay, tplDown, key, des, title, union, extend, logo, pic, jumpurl);
    }
}

/*
 * Gson-mapped page of search results. It holds a status code and message, the page number, page
 * count, page size limit, total count, and the list of VodItem entries. It follows the data-class
 * pattern: copy with a masked variant, equality over all seven fields, a hash and a string form
 * built in field order through helper calls. The no-argument constructor goes through the masked
 * constructor, so each field gets a default: zero, an empty msg string and an empty list rather
 * than null.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class VodSearchResponse {
    public static final int DEFAULT_LIMIT = 8;
    @SerializedName("code")
    private final int code;
    @SerializedName("msg")
    private final String msg;
    @SerializedName("page")
    private final int page;
    @SerializedName("pagecount")
    private final int pagecount;
    @SerializedName("limit")
    private final int limit;
    @SerializedName("total")
    private final int total;
    @SerializedName("list")
    private final List<VodItem> list;

    public VodSearchResponse(int code, String msg, int page, int pagecount, int limit, int total, List<VodItem> list) {
        this.code = code;
        this.msg = msg;
        this.page = page;
        this.pagecount = pagecount;
        this.limit = limit;
        this.total = total;
        this.list = list;
    }

    // Each set bit of the mask keeps this instance's value for that parameter.
    public static VodSearchResponse copy$default(VodSearchResponse response, int i, String str, int i2, int i3, int i4, int i5, List list, int i6, Object obj) {
        // Bits 1 to 64 map to code, msg, page, pagecount, limit, total and list in order. Example:
        // mask 6 keeps msg and page from response and takes the other five from the arguments.
        return response.copy((i6 & 1) != 0 ? response.code : i, (i6 & 2) != 0 ? response.msg : str, (i6 & 4) != 0 ? response.page : i2, (i6 & 8) != 0 ? response.pagecount : i3, (i6 & 16) != 0 ? response.limit : i4, (i6 & 32) != 0 ? response.total : i5, (i6 & 64) != 0 ? response.list : list);
    }

    public final int getPagecount() {
        return this.pagecount;
    }

    /**
     * Returns the same field as getPagecount.
     */
    public final int getPageCount() {
        return this.pagecount;
    }

    public final int getPage() {
        return this.page;
    }

    public final List<VodItem> getList() {
        return this.list;
    }

    public final int getLimit() {
        return this.limit;
    }

    /**
     * Returns the same field as getLimit; the other Ref getters likewise mirror their plain
     * getters.
     */
    public final int getLimitRef() {
        return this.limit;
    }

    public final int getCode() {
        return this.code;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodSearchResponse)) {
            return false;
        }
        VodSearchResponse that = (VodSearchResponse) other;
        // Int fields compare with != and msg and list go through areEqual, which accepts null; the
        // first mismatch returns false.
        if (this.code != that.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, that.msg)) {
            return false;
        }
        if (this.page != that.page) {
            return false;
        }
        if (this.pagecount != that.pagecount) {
            return false;
        }
        if (this.limit != that.limit) {
            return false;
        }
        if (this.total != that.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, that.list)) {
            return false;
        }
        return true;
    }

    /**
     * Positional accessor for the first field, code.
     */
    public final int component1() {
        return this.code;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int hashCode() {
        // Starts from the code's hash times 31, then folds in msg, page, pagecount, limit and
        // total with multiplier 31 through helpers.
        int iHashCode = HashUtils.addStringHash(Integer.hashCode(this.code) * 31, 31, this.msg);
        int iHashCode2 = HashUtil.addIntHash(this.page, iHashCode, 31);
        int iHashCode3 = HashUtil.addIntHash(this.pagecount, iHashCode2, 31);
        int iHashCode4 = HashUtil.addIntHash(this.limit, iHashCode3, 31);
        int iHashCode5 = HashUtil.addIntHash(this.total, iHashCode4, 31);
        // Calls hashCode on list directly, so list must be non-null here; the defaulting
        // constructor supplies an empty list.
        return this.list.hashCode() + iHashCode5;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final VodSearchResponse copy(int code, String msg, int page, int pagecount, int limit, int total, List<VodItem> list) {
        // The new instance holds the same list object that was passed in.
        return new VodSearchResponse(code, msg, page, pagecount, limit, total, list);
    }

    public final List<VodItem> getListRef() {
        return this.list;
    }

    public final String getMsgRef() {
        return this.msg;
    }

    public final String toString() {
        int i = this.code;
        String str = this.msg;
        int i2 = this.page;
        int i3 = this.pagecount;
        int i4 = this.limit;
        int i5 = this.total;
        List<VodItem> list = this.list;
        // Builds the text piecewise in field order: code and msg first, then the int pairs, and
        // finally the list and the closing parenthesis.
        StringBuilder sb = HashUtil.startToString(i, "VodSearchResponse(code=", ", msg=", str, ", page=");
        BuildHelpers.appendMixed(sb, i2, ", pagecount=", i3, ", limit=");
        BuildHelpers.appendMixed(sb, i4, ", total=", i5, ", list=");
        return HashUtils.finishToString(sb, list, ")");
    }

    public final int getTotalRef() {
        return this.total;
    }

    public VodSearchResponse() {
        // Mask 127 is 1+2+4+8+16+32+64, so every one of the seven fields takes its default.
        this(0, null, 0, 0, 0, 0, null, 127, null);
    }

    public final int getPageRef() {
        return this.page;
    }

    // Each set bit of the mask replaces that parameter with its default value.
    public VodSearchResponse(int i, String str, int i2, int i3, int i4, int i5, List list, int i6, DefaultConstructorMarker marker) {
        // Mask example: 2 replaces only msg with "", and 64 replaces only list with
        // CollectionsKt.emptyList().
        this((i6 & 1) != 0 ? 0 : i, (i6 & 2) != 0 ? "" : str, (i6 & 4) != 0 ? 0 : i2, (i6 & 8) != 0 ? 0 : i3, (i6 & 16) != 0 ? 0 : i4, (i6 & 32) != 0 ? 0 : i5, (i6 & 64) != 0 ? CollectionsKt.emptyList() : list);
    }
}

/*
 * Gson-mapped reply for a video-on-demand detail request: a status code and message, paging
 * counters, and a list of VodItem. It behaves as an immutable value type: construction rejects
 * null msg and list, equality and hashing cover all seven fields, and copies are built from an
 * existing instance. A bit-mask constructor and a static copy helper let callers supply only some
 * fields, with each mask bit choosing a default or an existing value for one parameter.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VodDetailResponse {

    public static final int DEFAULT_MASK = 8;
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

    public VodDetailResponse(int code, String msg, int page, int pagecount, int limit, int total, List<VodItem> list) {
        // getClass on a null reference throws NullPointerException, so msg and list are never null
        // once construction succeeds.
        msg.getClass();
        list.getClass();
        this.code = code;
        this.msg = msg;
        this.page = page;
        this.pagecount = pagecount;
        this.limit = limit;
        this.total = total;
        this.list = list;
    }

    /**
     * Yields an instance with every field at its default; the DefaultConstructorMarker argument is
     * passed as null because only the mask is read.
     */
    public VodDetailResponse() {
        // Mask 127 sets all seven bits, so the null arguments are replaced by zero, "" and
        // CollectionsKt.emptyList().
        this(0, null, 0, 0, 0, 0, null, 127, null);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getPage() {
        return page;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getLimit() {
        return limit;
    }

    public int getTotal() {
        return total;
    }

    public List<VodItem> getList() {
        return list;
    }

    /**
     * These alias getters return exactly the same fields as the plain getters above.
     */
    public int getCodeValue() {
        return code;
    }

    public String getMsgAlias() {
        return msg;
    }

    public int getPageValue() {
        return page;
    }

    public int getPagecountAlias() {
        return pagecount;
    }

    public int getLimitValue() {
        return limit;
    }

    public int getTotalValue() {
        return total;
    }

    public List<VodItem> getListValue() {
        return list;
    }

    public VodDetailResponse(int code, String msg, int page, int pagecount, int limit, int total, List list, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in declared order: 1 code, 2 msg, 4 page, 8 pagecount, 0x10
        // limit, 0x20 total, 0x40 list. A set bit replaces that argument with its default. For
        // example, mask 0x42 gives msg "" and an empty list, and keeps the other arguments. The
        // marker is never read.
        this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? "" : msg, (mask & 4) != 0 ? 0 : page, (mask & 8) != 0 ? 0 : pagecount, (mask & 0x10) != 0 ? 0 : limit, (mask & 0x20) != 0 ? 0 : total, (mask & 0x40) != 0 ? CollectionsKt.emptyList() : list);
    }

    public static VodDetailResponse copyWithDefaults(VodDetailResponse receiver, int code, String msg, int page, int pagecount, int limit, int total, List list, int mask, Object marker) {
        // Here a set bit keeps the receiver's field in place of the argument. For example, mask
        // 0x7D keeps every field except msg, so the copy differs only in its message. The result
        // still goes through copy's null checks.
        return receiver.copy((mask & 1) != 0 ? receiver.code : code, (mask & 2) != 0 ? receiver.msg : msg, (mask & 4) != 0 ? receiver.page : page, (mask & 8) != 0 ? receiver.pagecount : pagecount, (mask & 0x10) != 0 ? receiver.limit : limit, (mask & 0x20) != 0 ? receiver.total : total, (mask & 0x40) != 0 ? receiver.list : list);
    }

    public VodDetailResponse copy(int code, String msg, int page, int pagecount, int limit, int total, List<VodItem> list) {
        // Same null rejection as the main constructor, so a copy cannot have a null msg or list.
        msg.getClass();
        list.getClass();
        return new VodDetailResponse(code, msg, page, pagecount, limit, total, list);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VodDetailResponse)) return false;
        VodDetailResponse other = (VodDetailResponse) o;
        if (this.code != other.code) return false;
        if (!Intrinsics.areEqual(this.msg, other.msg)) return false;
        if (this.page != other.page) return false;
        if (this.pagecount != other.pagecount) return false;
        if (this.limit != other.limit) return false;
        if (this.total != other.total) return false;
        if (!Intrinsics.areEqual(this.list, other.list)) return false;
        return true;
    }

    public int hashCode() {
        // Starts from Integer.hashCode(code) * 31, folds in msg and the four counters through the
        // helpers, then adds list.hashCode() last without multiplying.
        int code = DataClassHelpers.addStringHash(Integer.hashCode(this.code) * 31, 31, msg);
        code = HashUtil.addIntHash(page, code, 31);
        code = HashUtil.addIntHash(pagecount, code, 31);
        code = HashUtil.addIntHash(limit, code, 31);
        code = HashUtil.addIntHash(total, code, 31);
        return list.hashCode() + code;
    }

    public String toString() {
        // Builds "VodDetailResponse(code=…, msg=…, page=…, pagecount=…, limit=…, total=…, list=…)"
        // with fields in declared order.
        StringBuilder builder = HashUtil.beginBuilder(code, "VodDetailResponse(code=", ", msg=", msg, ", page=");
        BuildHelpers.appendMixed(builder, page, ", pagecount=", pagecount, ", limit=");
        BuildHelpers.appendMixed(builder, limit, ", total=", total, ", list=");
        return DataClassHelpers.appendLast(builder, list, ")");
    }
}

package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One page of the VOD list envelope (VodApi cvk/19 and cvk/20): status code, message, paging
 * counters and the page's items, mapped by Gson field names.
 */
public final class ChannelGroup {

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
    private final List<CategoryItem> list;

    public ChannelGroup(int code, String msg, int page, int pagecount, int limit, int total, List<CategoryItem> list) {
        this.code = code;
        this.msg = msg;
        this.page = page;
        this.pagecount = pagecount;
        this.limit = limit;
        this.total = total;
        this.list = list;
    }

    /**
     * The items of this page. A response without a list gives an empty list.
     */
    public final List<CategoryItem> getItems() {
        return this.list == null ? CollectionsKt.emptyList() : this.list;
    }

    /**
     * The envelope carries no period, so this is always 0; the requested period travels beside
     * the group (VodResponseWithHours.actualHours).
     */
    public final int getTotalHours() {
        return 0;
    }

    /** Number of items on the server for this query ("total"). */
    public final int getTotalCount() {
        return this.total;
    }

    /** The server's message ("msg"). */
    public final String getTitle() {
        return this.msg;
    }

    /** Page size the server used ("limit"). */
    public final int getCount() {
        return this.limit;
    }

    /** Number of items on this page. */
    public final int getItemCount() {
        return getItems().size();
    }

    /** The page number of this page ("page"). */
    public final int getCurrentPage() {
        return this.page;
    }

    /** Number of pages for this query ("pagecount"); 0 when the server sent none. */
    public final int getPageCount() {
        return this.pagecount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelGroup)) return false;
        ChannelGroup other = (ChannelGroup) o;
        return this.code == other.code && Intrinsics.areEqual(this.msg, other.msg) && this.page == other.page
                && this.pagecount == other.pagecount && this.limit == other.limit && this.total == other.total
                && Intrinsics.areEqual(this.list, other.list);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.code);
        result = result * 31 + (this.msg == null ? 0 : this.msg.hashCode());
        result = result * 31 + Integer.hashCode(this.page);
        result = result * 31 + Integer.hashCode(this.pagecount);
        result = result * 31 + Integer.hashCode(this.limit);
        result = result * 31 + Integer.hashCode(this.total);
        return result * 31 + (this.list == null ? 0 : this.list.hashCode());
    }

    @Override
    public String toString() {
        return "ChannelGroup(code=" + this.code + ", msg=" + this.msg + ", page=" + this.page + ", pagecount="
                + this.pagecount + ", limit=" + this.limit + ", total=" + this.total + ", list=" + this.list + ")";
    }
}

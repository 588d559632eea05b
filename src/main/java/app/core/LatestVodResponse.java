/*
 * Holds one page of latest video-on-demand items as read by Gson: a status code, a total, a page
 * number and the item list. The object never changes after construction. Copies and default
 * construction use an int bit mask: each set bit picks a field's default or existing value instead
 * of the one passed in.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LatestVodResponse {
    public static final int STABILITY = 8;

    @SerializedName("code")
    private final int code;

    @SerializedName("total")
    private final int total;

    @SerializedName("page")
    private final int page;

    @SerializedName("data")
    private final List<LatestVodItem> data;

    /**
     * Mask 15 sets all four bits, so code, total and page become 0 and data becomes an empty list.
     */
    public LatestVodResponse() {
        this(0, 0, 0, null, 15, null);
    }


    public LatestVodResponse(int i, int i2, int i3, List<LatestVodItem> data) {
        // Calling getClass on data throws NullPointerException when the list is null, so every
        // instance built here has a non-null list.
        data.getClass();
        this.code = i;
        this.total = i2;
        this.page = i3;
        this.data = data;
    }

    /**
     * Bit 1 keeps code, bit 2 total, bit 4 page and bit 8 data from the source. For example, mask
     * 6 keeps total and page and takes the passed code and list.
     */
    public static LatestVodResponse copy$default(LatestVodResponse latestVodResponse, int i, int i2, int i3, List list, int i4, Object obj) {
        if ((i4 & 1) != 0) {
            i = latestVodResponse.code;
        }
        if ((i4 & 2) != 0) {
            i2 = latestVodResponse.total;
        }
        if ((i4 & 4) != 0) {
            i3 = latestVodResponse.page;
        }
        if ((i4 & 8) != 0) {
            list = latestVodResponse.data;
        }
        return latestVodResponse.copy(i, i2, i3, list);
    }

    public final int component1() {
        return this.code;
    }

    public final int component2() {
        return this.total;
    }

    public final int component3() {
        return this.page;
    }

    public final List<LatestVodItem> component4() {
        return this.data;
    }

    public final LatestVodResponse copy(int i, int i2, int i3, List<LatestVodItem> data) {
        data.getClass();
        return new LatestVodResponse(i, i2, i3, data);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestVodResponse)) {
            return false;
        }
        LatestVodResponse latestVodResponse = (LatestVodResponse) obj;
        // The list is compared by value, so two responses holding equal item lists are equal.
        return this.code == latestVodResponse.code && this.total == latestVodResponse.total && this.page == latestVodResponse.page && Intrinsics.areEqual(this.data, latestVodResponse.data);
    }

    public final int getCode() {
        return this.code;
    }

    public final List<LatestVodItem> getData() {
        return this.data;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public int hashCode() {
        return this.data.hashCode() + HashUtil.combine(this.page, HashUtil.combine(this.total, Integer.hashCode(this.code) * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "LatestVodResponse(code=" + this.code + ", total=" + this.total + ", page=" + this.page + ", data=" + this.data + ")";
    }


    /**
     * A set mask bit replaces that argument with its default: 0 for the numbers, an empty list for
     * data.
     */
    public LatestVodResponse(int i, int i2, int i3, List list, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this((i4 & 1) != 0 ? 0 : i, (i4 & 2) != 0 ? 0 : i2, (i4 & 4) != 0 ? 0 : i3, (i4 & 8) != 0 ? CollectionsKt.emptyList() : list);
    }
}

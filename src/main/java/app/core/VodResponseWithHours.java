/*
 * Gson-serializable pairing of a ChannelGroup, stored under the key vodResponse, with an int
 * actualHours. Most getters delegate to the wrapped group. getActualHours and getHours both return
 * actualHours, and getVodResponse and getResponseData both return the group.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * VOD 응답과 시청 시간 정보를 함께 저장하는 데이터 클래스
 */
public final class VodResponseWithHours {

    @SerializedName(value = "vodResponse")
    private final ChannelGroup vodResponse;

    @SerializedName("actualHours")
    private final int actualHours; // 실제 선택된 시간

    public VodResponseWithHours(ChannelGroup vodResponse, int actualHours) {
        this.vodResponse = vodResponse;
        this.actualHours = actualHours;
    }

    /**
     * Mask bit 1 keeps the source's group and bit 2 keeps the source's hours, and the last
     * parameter is ignored. For example, mask 2 yields the passed group with the source's
     * actualHours.
     */
    public static VodResponseWithHours copy(VodResponseWithHours source, ChannelGroup vodResponse, int actualHours, int mask, Object unused) {
        if ((mask & 1) != 0) {
            vodResponse = source.vodResponse;
        }

        if ((mask & 2) != 0) {
            actualHours = source.actualHours;
        }

        return source.copy(vodResponse, actualHours);
    }

    public final VodResponseWithHours copy(ChannelGroup vodResponse, int actualHours) {
        return new VodResponseWithHours(vodResponse, actualHours);
    }

    public final int getTotalHours() {
        // The constructor accepts a null group, but this and every other delegating getter
        // dereference it and would throw NullPointerException.
        return this.vodResponse.getTotalHours();
    }

    public final int getTotalCount() {
        return this.vodResponse.getTotalCount();
    }

    public final String getVodTitle() {
        return this.vodResponse.getTitle();
    }

    public final int getActualHours() {
        return this.actualHours;
    }

    public final int getVodCount() {
        return this.vodResponse.getCount();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof VodResponseWithHours)) {
                return false;
            }

            VodResponseWithHours that = (VodResponseWithHours)other;
            // Intrinsics.areEqual is null-safe, so two instances with null groups compare equal
            // here.
            if (!Intrinsics.areEqual(this.vodResponse, that.vodResponse)) {
                return false;
            }

            if (this.actualHours != that.actualHours) {
                return false;
            }
        }

        return true;
    }

    public final ChannelGroup getVodResponse() {
        return this.vodResponse;
    }

    @Override
    public int hashCode() {
        // Unlike equals, hashCode dereferences vodResponse directly, so a null group throws here.
        int hash = this.vodResponse.hashCode() * 31;
        return Integer.hashCode(this.actualHours) + hash;
    }

    public final ChannelGroup getResponseData() {
        return this.vodResponse;
    }

    public final List<CategoryItem> getSegments() {
        return this.vodResponse.getItems();
    }

    public final int getSegmentCount() {
        return this.vodResponse.getItemCount();
    }

    public final int getHours() {
        return this.actualHours;
    }

    @Override
    public String toString() {
        ChannelGroup vodResponse = this.vodResponse;
        int actualHours = this.actualHours;
        return "VodResponseWithHours(vodResponse=" + vodResponse + ", actualHours=" + actualHours + ")";
    }

    public static final int STABILITY = 8;

    public final int getPageCount() {
        return this.vodResponse.getPageCount();
    }
}

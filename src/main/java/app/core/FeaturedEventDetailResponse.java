/*
 * Wraps one FeaturedEvent that Gson fills from the JSON field "event", with value semantics where
 * equality, hashing and text depend only on that event. The no-argument and marker constructors
 * substitute a default FeaturedEvent when none is given.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedEventDetailResponse {
    public static final int $stable = 0;

    @SerializedName("event")
    private final FeaturedEvent event;

    public FeaturedEventDetailResponse(FeaturedEvent event) {
        this.event = event;
    }

    public FeaturedEventDetailResponse() {
        // Mask 1 flags the sole argument as omitted, so the marker constructor supplies the
        // default event.
        this(null, 1, null);
    }

    public static FeaturedEventDetailResponse copy$default(FeaturedEventDetailResponse featuredEventDetailResponse, FeaturedEvent featuredEvent, int i, Object obj) {
        // Bit 0 of i set keeps this object's event: copy$default(r, x, 1, null) ignores x and
        // copies r's event.
        if ((i & 1) != 0) {
            featuredEvent = featuredEventDetailResponse.event;
        }
        return featuredEventDetailResponse.copy(featuredEvent);
    }

    public final FeaturedEvent component1() {
        return this.event;
    }

    public final FeaturedEventDetailResponse copy(FeaturedEvent event) {
        return new FeaturedEventDetailResponse(event);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FeaturedEventDetailResponse) && Intrinsics.areEqual(this.event, ((FeaturedEventDetailResponse) obj).event);
    }

    public final FeaturedEvent getEvent() {
        return this.event;
    }

    @Override
    public int hashCode() {
        FeaturedEvent featuredEvent = this.event;
        // A null event hashes to 0, matching equals, where Intrinsics.areEqual treats two nulls as
        // equal.
        return featuredEvent == null ? 0 : featuredEvent.hashCode();
    }

    @Override
    public String toString() {
        FeaturedEvent featuredEvent = this.event;
        StringBuilder sb = new StringBuilder();
        sb.append("FeaturedEventDetailResponse(event=");
        sb.append(featuredEvent);
        sb.append(')');
        return sb.toString();
    }

    public FeaturedEventDetailResponse(FeaturedEvent featuredEvent, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // All eleven leading arguments are null and mask 2047 has its eleven low bits set, so by
        // Kotlin's default-argument convention every FeaturedEvent parameter takes its default.
        this((i & 1) != 0 ? new FeaturedEvent(null, null, null, null, null, null, null, null, null, null, null, 2047, null) : featuredEvent);
    }
}

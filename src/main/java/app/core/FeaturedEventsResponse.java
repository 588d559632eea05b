/*
 * Holds the list of featured events read from JSON under the key "events", and gives it
 * value-style equality, hashing, text form and copying. The no-argument constructor passes mask 1
 * to the marker constructor, which puts in an empty list, so an instance built without arguments
 * never holds null.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FeaturedEventsResponse {
    public static final int DEFAULT_LIMIT = 8;

    @SerializedName("events")
    private final List<FeaturedEvent> events;

    public FeaturedEventsResponse() {
        this(null, 1, null);
    }

    /**
     * Bit 0 of the mask picks this instance's events over the list argument. For example, mask 1
     * with a null list copies the current list, while mask 0 passes the list on unchanged. The
     * last parameter is not read.
     */
    public static FeaturedEventsResponse copy$default(FeaturedEventsResponse featuredEventsResponse, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            list = featuredEventsResponse.events;
        }
        return featuredEventsResponse.copy(list);
    }

    public final List<FeaturedEvent> component1() {
        return this.events;
    }

    public final FeaturedEventsResponse copy(List<FeaturedEvent> events) {
        // A null list throws a NullPointerException here, before any instance is built.
        Objects.requireNonNull(events);
        return new FeaturedEventsResponse(events);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeaturedEventsResponse)) {
            return false;
        }
        // Equality depends only on the events list, which matches hashCode below, so two responses
        // with equal lists are interchangeable as map keys.
        return Intrinsics.areEqual(this.events, ((FeaturedEventsResponse) other).events);
    }

    public final List<FeaturedEvent> getEvents() {
        return this.events;
    }

    @Override
    public int hashCode() {
        return this.events.hashCode();
    }

    @Override
    public String toString() {
        return "FeaturedEventsResponse(events=" + this.events + ")";
    }

    public FeaturedEventsResponse(List<FeaturedEvent> events) {
        Objects.requireNonNull(events);
        this.events = events;
    }

    /**
     * When bit 0 of i is set, the list argument is ignored and an empty list is used. Otherwise
     * the list goes through the null check in the main constructor.
     */
    public FeaturedEventsResponse(List list, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list);
    }
}

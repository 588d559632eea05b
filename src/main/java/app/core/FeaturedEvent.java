/*
 * Immutable record of a featured event that Gson maps to and from JSON, with eight string fields
 * and lists of channels and sport events. Every constructor path ends in the main constructor or
 * copy, and both check the arguments for null. The masked constructor fills unset fields with
 * empty strings or lists. copyWithDefaults instead fills them from an existing event. equals,
 * hashCode and toString each cover all eleven fields in declaration order.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FeaturedEvent {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The SerializedName keys are the JSON names Gson reads and writes, so renaming a Java field
     * keeps the wire format, while changing a key breaks parsing of existing payloads.
     */
    @SerializedName("id")
    private final String id;

    @SerializedName("legacy_id")
    private final String legacyId;

    @SerializedName("title")
    private final String title;

    @SerializedName("description")
    private final String description;

    @SerializedName("background_image")
    private final String backgroundImage;

    /**
     * Both dates are kept as the raw JSON strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    @SerializedName("start_date")
    private final String startDate;

    @SerializedName("end_date")
    private final String endDate;

    @SerializedName("status")
    private final String status;

    @SerializedName("channels")
    private final List<FeaturedChannel> channels;

    @SerializedName("sport_events")
    private final List<FeaturedSportEvent> sportEvents;

    @SerializedName("created_at")
    private final String createdAt;

    /**
     * The first five strings go to PathShapes.requireStrings, and each later argument is
     * dereferenced with getClass(), which throws NullPointerException on null, so a missing value
     * fails here before any field is assigned.
     */
    public FeaturedEvent(String id, String legacyId, String title, String description, String backgroundImage, String startDate, String endDate, String status, List<FeaturedChannel> channels, List<FeaturedSportEvent> sportEvents, String createdAt) {
        PathShapes.requireStrings(id, legacyId, title, description, backgroundImage);
        startDate.getClass();
        endDate.getClass();
        status.getClass();
        channels.getClass();
        sportEvents.getClass();
        createdAt.getClass();
        this.id = id;
        this.legacyId = legacyId;
        this.title = title;
        this.description = description;
        this.backgroundImage = backgroundImage;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
        this.channels = channels;
        this.sportEvents = sportEvents;
        this.createdAt = createdAt;
    }

    /**
     * 2047 is binary 11111111111, so all eleven bits are set and every null passed here is
     * replaced by "" or an empty list before the main constructor sees it.
     */
    public FeaturedEvent() {
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public FeaturedEvent(String id, String legacyId, String title, String description, String backgroundImage, String startDate, String endDate, String status, List channels, List sportEvents, String createdAt, int mask, DefaultConstructorMarker marker) {
        // Bit values follow argument order, from 1 for id up to 1024 for createdAt. A clear bit
        // passes the argument through unchanged, so a null whose bit is clear still reaches the
        // null checks. For example, mask 768 (256 + 512) replaces only channels and sportEvents
        // with empty lists.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : legacyId, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? "" : backgroundImage, (mask & 32) != 0 ? "" : startDate, (mask & 64) != 0 ? "" : endDate, (mask & 128) != 0 ? "" : status, (mask & 256) != 0 ? CollectionsKt.emptyList() : channels, (mask & 512) != 0 ? CollectionsKt.emptyList() : sportEvents, (mask & 1024) != 0 ? "" : createdAt);
    }

    // Each set bit in mask keeps the matching value of the given event.
    public static FeaturedEvent copyWithDefaults(FeaturedEvent featuredEvent, String id, String legacyId, String title, String description, String backgroundImage, String startDate, String endDate, String status, List channels, List sportEvents, String createdAt, int mask, Object obj) {
        // For example, mask 1023 keeps the first ten fields of featuredEvent and takes createdAt
        // from the arguments.
        if ((mask & 1) != 0) {
            id = featuredEvent.id;
        }
        if ((mask & 2) != 0) {
            legacyId = featuredEvent.legacyId;
        }
        if ((mask & 4) != 0) {
            title = featuredEvent.title;
        }
        if ((mask & 8) != 0) {
            description = featuredEvent.description;
        }
        if ((mask & 16) != 0) {
            backgroundImage = featuredEvent.backgroundImage;
        }
        if ((mask & 32) != 0) {
            startDate = featuredEvent.startDate;
        }
        if ((mask & 64) != 0) {
            endDate = featuredEvent.endDate;
        }
        if ((mask & 128) != 0) {
            status = featuredEvent.status;
        }
        if ((mask & 256) != 0) {
            channels = featuredEvent.channels;
        }
        if ((mask & 512) != 0) {
            sportEvents = featuredEvent.sportEvents;
        }
        if ((mask & 1024) != 0) {
            createdAt = featuredEvent.createdAt;
        }
        // copy repeats the constructor's null checks, so any argument whose bit is clear must be
        // non-null.
        return featuredEvent.copy(id, legacyId, title, description, backgroundImage, startDate, endDate, status, channels, sportEvents, createdAt);
    }

    /**
     * The componentN accessors return the fields in declaration order, one through eleven,
     * matching the getters below and allowing positional destructuring.
     */
    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.legacyId;
    }

    public final String component3() {
        return this.title;
    }

    public final String component4() {
        return this.description;
    }

    public final String component5() {
        return this.backgroundImage;
    }

    public final String component6() {
        return this.startDate;
    }

    public final String component7() {
        return this.endDate;
    }

    public final String component8() {
        return this.status;
    }

    public final List<FeaturedChannel> component9() {
        return this.channels;
    }

    public final List<FeaturedSportEvent> component10() {
        return this.sportEvents;
    }

    public final String component11() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLegacyId() {
        return this.legacyId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getBackgroundImage() {
        return this.backgroundImage;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final List<FeaturedChannel> getChannels() {
        return this.channels;
    }

    public final List<FeaturedSportEvent> getSportEvents() {
        return this.sportEvents;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Builds a new event only from the eleven arguments, after the same null checks as the
     * constructor; it reads no field of this instance.
     */
    public final FeaturedEvent copy(String id, String legacyId, String title, String description, String backgroundImage, String startDate, String endDate, String status, List<FeaturedChannel> channels, List<FeaturedSportEvent> sportEvents, String createdAt) {
        PathShapes.requireStrings(id, legacyId, title, description, backgroundImage);
        startDate.getClass();
        endDate.getClass();
        status.getClass();
        channels.getClass();
        sportEvents.getClass();
        createdAt.getClass();
        return new FeaturedEvent(id, legacyId, title, description, backgroundImage, startDate, endDate, status, channels, sportEvents, createdAt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeaturedEvent)) {
            return false;
        }
        FeaturedEvent featuredEvent = (FeaturedEvent) obj;
        // Every field is compared with Intrinsics.areEqual, so the lists compare through
        // List.equals and match when they hold equal elements in the same order.
        return Intrinsics.areEqual(this.id, featuredEvent.id) && Intrinsics.areEqual(this.legacyId, featuredEvent.legacyId) && Intrinsics.areEqual(this.title, featuredEvent.title) && Intrinsics.areEqual(this.description, featuredEvent.description) && Intrinsics.areEqual(this.backgroundImage, featuredEvent.backgroundImage) && Intrinsics.areEqual(this.startDate, featuredEvent.startDate) && Intrinsics.areEqual(this.endDate, featuredEvent.endDate) && Intrinsics.areEqual(this.status, featuredEvent.status) && Intrinsics.areEqual(this.channels, featuredEvent.channels) && Intrinsics.areEqual(this.sportEvents, featuredEvent.sportEvents) && Intrinsics.areEqual(this.createdAt, featuredEvent.createdAt);
    }

    @Override
    public int hashCode() {
        // Starts from id.hashCode() * 31 and folds in each later field in declaration order
        // through combineHash and combineListHash, adding createdAt's hash last. Equal events
        // therefore feed identical inputs and hash alike.
        return this.createdAt.hashCode() + BuildHelpers.combineListHash(BuildHelpers.combineListHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.id.hashCode() * 31, 31, this.legacyId), 31, this.title), 31, this.description), 31, this.backgroundImage), 31, this.startDate), 31, this.endDate), 31, this.status), 31, this.channels), 31, this.sportEvents);
    }

    @Override
    public String toString() {
        String id = this.id;
        String legacyId = this.legacyId;
        String title = this.title;
        String description = this.description;
        String backgroundImage = this.backgroundImage;
        String startDate = this.startDate;
        String endDate = this.endDate;
        String status = this.status;
        List<FeaturedChannel> channels = this.channels;
        List<FeaturedSportEvent> sportEvents = this.sportEvents;
        String createdAt = this.createdAt;
        // Labels and field values are appended alternately in field order, giving
        // FeaturedEvent(id=…, legacyId=…, …, createdAt=…).
        StringBuilder builder = BuildHelpers.buildFive("FeaturedEvent(id=", id, ", legacyId=", legacyId, ", title=");
        BuildHelpers.appendStringsFour(builder, title, ", description=", description, ", backgroundImage=");
        BuildHelpers.appendStringsFour(builder, backgroundImage, ", startDate=", startDate, ", endDate=");
        BuildHelpers.appendStringsFour(builder, endDate, ", status=", status, ", channels=");
        PathShapes.appendListsAndStrings(builder, channels, ", sportEvents=", sportEvents, ", createdAt=");
        return BuildHelpers.appendTwo(builder, createdAt, ")");
    }
}

/*
 * Models an event category mapped by Gson, with a name, an id, an optional parent id, an
 * always-live flag and a list of LiveEvent streams. Category, id and streams must be non-null in
 * the main constructor and in copy, while parentId may be null. A mask-based constructor fills in
 * defaults, and copyWithDefaults keeps old values instead. Several getter pairs return the same
 * field. equals, hashCode and toString cover all five fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventCategory {
    public static final int STABILITY = 8;
    @SerializedName("category")
    private final String category;
    @SerializedName("id")
    private final String id;
    @SerializedName("parent_id")
    private final Integer parentId;
    @SerializedName("always_live")
    private final boolean alwaysLive;
    @SerializedName("streams")
    private final List<LiveEvent> streams;

    public EventCategory(String category, String id, Integer parentId, boolean alwaysLive, List<LiveEvent> streams) {
        // Each getClass call throws a NullPointerException on null, so only parentId may be null.
        category.getClass();
        id.getClass();
        streams.getClass();
        this.category = category;
        this.id = id;
        this.parentId = parentId;
        this.alwaysLive = alwaysLive;
        this.streams = streams;
    }

    // Kotlin Data Class Defaults Constructor
    public EventCategory() {
        // Mask 31 sets all five bits, which gives an empty category and id, a null parentId, a
        // false alwaysLive and an empty streams list.
        this(null, null, null, false, null, 31, null);
    }

    public EventCategory(String category, String id, Integer parentId, boolean alwaysLive, List streams, int mask, DefaultConstructorMarker marker) {
        // Each set bit swaps in a default: bit 1 makes category empty, bit 2 makes id empty, bit 4
        // makes parentId null, bit 8 makes alwaysLive false and bit 16 makes streams an emptyList;
        // for example, mask 3 replaces only the two strings.
        this((mask & 1) != 0 ? "" : category, (mask & 2) != 0 ? "" : id, (mask & 4) != 0 ? null : parentId, (mask & 8) != 0 ? false : alwaysLive, (mask & 16) != 0 ? kotlin.collections.CollectionsKt.emptyList() : streams);
    }

    // Data Class Copy
    public static EventCategory copyWithDefaults(EventCategory self, String category, String id, Integer parentId, boolean alwaysLive, List streams, int mask, Object unused) {
        // Here a set bit keeps the current instance's value instead of a default, so mask 31
        // returns a copy equal to self.
        return self.copy((mask & 1) != 0 ? self.category : category, (mask & 2) != 0 ? self.id : id, (mask & 4) != 0 ? self.parentId : parentId, (mask & 8) != 0 ? self.alwaysLive : alwaysLive, (mask & 16) != 0 ? self.streams : streams);
    }

    public final boolean isAlwaysLive() {
        return this.alwaysLive;
    }

    public final Integer getParentId() {
        return this.parentId;
    }

    public final Integer getParentIdValue() {
        return this.parentId;
    }

    public final String getCategory() {
        return this.category;
    }

    public final List<LiveEvent> getStreams() {
        return this.streams;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventCategory)) {
            return false;
        }
        EventCategory that = (EventCategory) other;
        if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, that.parentId)) {
            return false;
        }
        if (this.alwaysLive != that.alwaysLive) {
            return false;
        }
        return Intrinsics.areEqual(this.streams, that.streams);
    }

    public final String getCategoryValue() {
        return this.category;
    }

    @Override
    public int hashCode() {
        // A null parentId adds 0 to the hash; the other fields are combined through
        // HashUtils.combineHash and HashUtils2.combineWithFlag with multiplier 31.
        int parentIdHash = this.parentId == null ? 0 : this.parentId.hashCode();
        return HashUtils2.combineWithFlag((HashUtils.combineHash(this.category.hashCode() * 31, 31, this.id) + parentIdHash) * 31, 31, this.alwaysLive) + this.streams.hashCode();
    }

    public final boolean getAlwaysLive() {
        return this.alwaysLive;
    }

    public final List<LiveEvent> getStreamList() {
        return this.streams;
    }

    public final String getIdValue() {
        return this.id;
    }

    @Override
    public String toString() {
        String category = this.category;
        String id = this.id;
        Integer parentId = this.parentId;
        boolean isAlwaysLive = this.alwaysLive;
        List<LiveEvent> streams = this.streams;
        // The text lists category, id, parentId, alwaysLive and streams in that order, and the
        // closing parenthesis is passed to HashUtils.appendListAndClose.
        return HashUtils.appendListAndClose(BuildHelpers.buildFive("EventCategory(category=", category, ", id=", id, ", parentId=").append(parentId).append(", alwaysLive=").append(isAlwaysLive).append(", streams="), streams, ")");
    }

    public final EventCategory copy(String category, String id, Integer parentId, boolean alwaysLive, List<LiveEvent> streams) {
        category.getClass();
        id.getClass();
        streams.getClass();
        return new EventCategory(category, id, parentId, alwaysLive, streams);
    }
}

/*
 * An immutable record of a featured channel (id, legacy id, name, description, logo URL and sort
 * order), with each field's JSON key given by Gson's SerializedName. It follows the Kotlin
 * data-class pattern: a full constructor, a defaults constructor driven by a bit mask, a copy
 * helper that keeps chosen fields, and equals, hashCode and toString over all six fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedChannel {
    // Compose stability marker.
    public static final int STABILITY = 0;

    @SerializedName("id")
    private final String id;
    
    @SerializedName("legacy_id")
    private final String legacyId;
    
    @SerializedName("name")
    private final String name;
    
    @SerializedName("description")
    private final String description;
    
    @SerializedName("logo_url")
    private final String logoUrl;
    
    @SerializedName("sort_order")
    private final int sortOrder;

    public FeaturedChannel(String id, String legacyId, String name, String description, String logoUrl,
            int sortOrder) {
        this.id = id;
        this.legacyId = legacyId;
        this.name = name;
        this.description = description;
        this.logoUrl = logoUrl;
        this.sortOrder = sortOrder;
    }

    public FeaturedChannel() {
        // Mask 63 is 0x3F, which sets all six bits (1+2+4+8+16+32), so every string becomes "" and
        // sortOrder becomes 0; the null arguments are never stored.
        this(null, null, null, null, null, 0, 63, null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public FeaturedChannel(String id, String legacyId, String name, String description, String logoUrl,
            int sortOrder, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so id and name become "" while legacyId,
        // description, logoUrl and sortOrder come from the arguments.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : legacyId, (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? "" : description, (mask & 0x10) != 0 ? "" : logoUrl,
                (mask & 0x20) != 0 ? 0 : sortOrder);
    }

    // Each set bit of mask keeps the channel's current value instead of the given argument.
    public static FeaturedChannel copyWithDefaults(FeaturedChannel channel, String id, String legacyId, String name,
            String description, String logoUrl, int sortOrder, int mask, Object marker) {
        // For example, mask 0x20 keeps the channel's own sortOrder and takes the other five fields
        // from the arguments; the channel itself is left unchanged.
        return channel.copy((mask & 1) != 0 ? channel.id : id, (mask & 2) != 0 ? channel.legacyId : legacyId,
                (mask & 4) != 0 ? channel.name : name, (mask & 8) != 0 ? channel.description : description,
                (mask & 0x10) != 0 ? channel.logoUrl : logoUrl, (mask & 0x20) != 0 ? channel.sortOrder : sortOrder);
    }

    public final FeaturedChannel copy(String id, String legacyId, String name, String description, String logoUrl,
            int sortOrder) {
        // All fields are final, so copying is the only way to get a changed channel.
        return new FeaturedChannel(id, legacyId, name, description, logoUrl, sortOrder);
    }
    
    /**
     * Each pair of getters returns the same field, so callers may use either name.
     */
    public String getChannelId() { return id; }
    public String getId() { return id; }
    public String getLegacyId() { return legacyId; }
    public String getLegacyIdText() { return legacyId; }
    public String getNameText() { return name; }
    public String getName() { return name; }
    public String getDescriptionText() { return description; }
    public String getDescription() { return description; }
    public String getLogoUrlText() { return logoUrl; }
    public String getLogoUrl() { return logoUrl; }
    public int getSortOrderValue() { return sortOrder; }
    public int getSortOrder() { return sortOrder; }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeaturedChannel)) {
            return false;
        }
        FeaturedChannel other = (FeaturedChannel) o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise compares with equals, so
        // null fields are compared without throwing.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(legacyId, other.legacyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(logoUrl, other.logoUrl)) {
            return false;
        }
        return sortOrder == other.sortOrder;
    }

    @Override
    public int hashCode() {
        // Calling id.hashCode() directly means hashCode requires a non-null id, even though equals
        // accepts null; the other strings are folded in a fixed order after id, so reordering the
        // calls changes every hash.
        int result = HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(id.hashCode() * 31, 31, legacyId),
                31, name), 31, description), 31, logoUrl);
        // Integer.hashCode returns the int itself, so sortOrder is simply added to the folded
        // string hash.
        return Integer.hashCode(sortOrder) + result;
    }

    @Override
    public String toString() {
        String id = this.id;
        String legacyId = this.legacyId;
        String name = this.name;
        String description = this.description;
        String logoUrl = this.logoUrl;
        int sortOrder = this.sortOrder;
        // Produces text such as "FeaturedChannel(id=a, legacyId=b, name=c, description=d,
        // logoUrl=e, sortOrder=3)".
        StringBuilder builder = StringBuilders.of("FeaturedChannel(id=", id, ", legacyId=", legacyId, ", name=");
        StringBuilders.appendAll(builder, name, ", description=", description, ", logoUrl=");
        return builder.append(logoUrl).append(", sortOrder=").append(sortOrder).append(")").toString();
    }
}

/*
 * Immutable channel record whose ten fields map to JSON keys through Gson's SerializedName
 * annotations. The main constructor checks its reference arguments and stores them. The mask
 * constructor and copyDefault follow the Kotlin default-argument pattern: each bit of an int mask
 * picks, for one field, either a default or a given value. copy repeats the constructor's checks
 * before building a new instance. equals, hashCode and toString each cover all ten fields in
 * declaration order.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfo {
    public static final int DEFAULT_LIMIT = 8;
    
    @SerializedName("id")
    private final String id;
    
    @SerializedName("legacy_id")
    private final String legacy_id;
    
    @SerializedName("name")
    private final String name;
    
    @SerializedName("description")
    private final String description;
    
    @SerializedName("logo_url")
    private final String logo_url;
    
    @SerializedName("category_id")
    private final String category_id;
    
    @SerializedName("category_name")
    private final String category_name;
    
    @SerializedName("status")
    private final String status;
    
    @SerializedName("is_live")
    private final boolean is_live;
    
    /**
     * Stored exactly as given, with no defensive copy in the constructor or the getters, so the
     * caller's list and this instance share one reference.
     */
    @SerializedName("sources")
    private final List<ChannelSource2> sources;
    
    /**
     * The first five arguments go to ArgumentChecks.checkAllNotNull, and the other four references
     * are dereferenced with getClass(), so a null among those four throws NullPointerException
     * before any field is set; is_live is primitive and needs no check.
     */
    public ChannelInfo(String id, String legacy_id, String name, String description, String logo_url, 
                     String category_id, String category_name, String status, boolean is_live, List<ChannelSource2> sources) {
        ArgumentChecks.checkAllNotNull(id, legacy_id, name, description, logo_url);
        category_id.getClass();
        category_name.getClass();
        status.getClass();
        sources.getClass();
        this.id = id;
        this.legacy_id = legacy_id;
        this.name = name;
        this.description = description;
        this.logo_url = logo_url;
        this.category_id = category_id;
        this.category_name = category_name;
        this.status = status;
        this.is_live = is_live;
        this.sources = sources;
    }
    
    // Constructor with default values
    public ChannelInfo() {
        // Mask 1023 is 0x3FF, so all ten bits are set and every field takes its default: "" for
        // the eight strings, false for is_live and an empty list for sources; the null arguments
        // are never used.
        this(null, null, null, null, null, null, null, null, false, null, 1023, null);
    }
    
    // Each bit set in mask replaces the matching argument with its default value
    public ChannelInfo(String id, String legacy_id, String name, String description, String logo_url,
                     String category_id, String category_name, String status, boolean is_live, List sources,
                     int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for the n-th parameter. For example, mask 0x5 sets bits 1 and 4, so
        // id and name become "" while the other eight arguments are kept. The result then passes
        // through the checked main constructor.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : legacy_id, (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? "" : description, (mask & 0x10) != 0 ? "" : logo_url,
                (mask & 0x20) != 0 ? "" : category_id, (mask & 0x40) != 0 ? "" : category_name,
                (mask & 0x80) != 0 ? "" : status, (mask & 0x100) != 0 ? false : is_live,
                (mask & 0x200) != 0 ? CollectionsKt.emptyList() : sources);
    }
    
    // Each bit set in mask keeps the matching value of the given instance
    public static ChannelInfo copyDefault(ChannelInfo info, String id, String legacy_id, String name,
                     String description, String logo_url, String category_id, String category_name, String status,
                     boolean is_live, List sources, int mask, Object unused) {
        // Here a set bit keeps the field of info, which is the reverse of the mask constructor.
        // Mask 0x3FE keeps every field except id, so the copy differs from info only in the id
        // passed in.
        return info.copy((mask & 1) != 0 ? info.id : id, (mask & 2) != 0 ? info.legacy_id : legacy_id,
                (mask & 4) != 0 ? info.name : name, (mask & 8) != 0 ? info.description : description,
                (mask & 0x10) != 0 ? info.logo_url : logo_url, (mask & 0x20) != 0 ? info.category_id : category_id,
                (mask & 0x40) != 0 ? info.category_name : category_name, (mask & 0x80) != 0 ? info.status : status,
                (mask & 0x100) != 0 ? info.is_live : is_live, (mask & 0x200) != 0 ? info.sources : sources);
    }
    
    public String getId() {
        return id;
    }
    
    public String getLegacyId() {
        return legacy_id;
    }
    
    public String getName() {
        return name;
    }
    
    public String getDescription() {
        return description;
    }
    
    public String getLogoUrl() {
        return logo_url;
    }
    
    public String getCategoryId() {
        return category_id;
    }
    
    public String getCategoryName() {
        return category_name;
    }
    
    public String getStatus() {
        return status;
    }
    
    public boolean isLive() {
        return is_live;
    }
    
    public List<ChannelSource2> getSources() {
        return sources;
    }
    
    /**
     * This and the other *Value accessors return the same fields as the plain getters above.
     */
    public String getIdValue() {
        return id;
    }
    
    public String getLegacyIdValue() {
        return legacy_id;
    }
    
    public String getNameValue() {
        return name;
    }
    
    public String getDescriptionValue() {
        return description;
    }
    
    public String getLogoUrlValue() {
        return logo_url;
    }
    
    public String getCategoryIdValue() {
        return category_id;
    }
    
    public String getCategoryNameValue() {
        return category_name;
    }
    
    public String getStatusValue() {
        return status;
    }
    
    public boolean isLiveValue() {
        return is_live;
    }
    
    public List<ChannelSource2> getSourcesValue() {
        return sources;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelInfo)) return false;
        ChannelInfo that = (ChannelInfo) o;
        // Intrinsics.areEqual treats two nulls as equal. Strings and sources are compared by
        // value, and is_live is compared with ==.
        return Intrinsics.areEqual(id, that.id) &&
               Intrinsics.areEqual(legacy_id, that.legacy_id) &&
               Intrinsics.areEqual(name, that.name) &&
               Intrinsics.areEqual(description, that.description) &&
               Intrinsics.areEqual(logo_url, that.logo_url) &&
               Intrinsics.areEqual(category_id, that.category_id) &&
               Intrinsics.areEqual(category_name, that.category_name) &&
               Intrinsics.areEqual(status, that.status) &&
               is_live == that.is_live &&
               Intrinsics.areEqual(sources, that.sources);
    }
    
    @Override
    public int hashCode() {
        // The fold starts from id.hashCode() * 31, then passes each string field in declaration
        // order through StringHashing.accumulate with 31, and finally folds in is_live through
        // HashUtils2.combineBoolean. Because id is dereferenced directly, a null id would throw
        // here.
        int result = HashUtils2.combineBoolean(StringHashing.accumulate(StringHashing.accumulate(
                StringHashing.accumulate(StringHashing.accumulate(StringHashing.accumulate(
                StringHashing.accumulate(StringHashing.accumulate(id.hashCode() * 31, 31, legacy_id), 31, name),
                31, description), 31, logo_url), 31, category_id), 31, category_name), 31, status), 31, is_live);
        // The hash of sources is added last without a further multiplier, and like id it is
        // dereferenced directly.
        return sources.hashCode() + result;
    }
    
    @Override
    public String toString() {
        // Each helper call ends with the label of the next field, so the output reads
        // ChannelInfo(id=…, legacy_id=…, …, sources=…) in declaration order.
        StringBuilder builder = StringBuilderHelpers.startWith("ChannelInfo(id=", id, ", legacy_id=", legacy_id, ", name=");
        StringBuilderHelpers.appendAll(builder, name, ", description=", description, ", logo_url=");
        StringBuilderHelpers.appendAll(builder, logo_url, ", category_id=", category_id, ", category_name=");
        StringBuilderHelpers.appendAll(builder, category_name, ", status=", status, ", is_live=");
        return builder.append(is_live).append(", sources=").append(sources).append(")").toString();
    }
    
    // Copy method
    public ChannelInfo copy(String id, String legacy_id, String name, String description, String logo_url, 
                          String category_id, String category_name, String status, boolean is_live, List<ChannelSource2> sources) {
        // Applies the same checks as the constructor, which runs them again on the new instance.
        // No argument defaults to this instance's value; copyDefault handles that.
        ArgumentChecks.checkAllNotNull(id, legacy_id, name, description, logo_url);
        category_id.getClass();
        category_name.getClass();
        status.getClass();
        sources.getClass();
        return new ChannelInfo(id, legacy_id, name, description, logo_url, category_id, category_name, status, is_live, sources);
    }
}

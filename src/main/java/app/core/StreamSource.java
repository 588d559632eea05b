/*
 * Immutable record of one stream source, read from JSON through Gson by the names in the
 * SerializedName tags. It carries a required name, a default flag and optional type, data and
 * source tag. The mask constructor and copy$default fill in left-out arguments, while equals,
 * hashCode and toString cover all five fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class StreamSource {
    public static final int DEFAULT_VERSION = 0;

    @SerializedName("data")
    private final String data;

    @SerializedName("default")
    private final boolean isDefault;

    @SerializedName("name")
    private final String name;

    @SerializedName("source_tag")
    private final String sourceTag;

    @SerializedName("type")
    private final String type;

    /**
     * Uses mask 31, all five bits set, so every argument takes its default: name "", isDefault
     * false and the other three null.
     */
    public StreamSource() {
        this(null, false, null, null, null, 31, null);
    }

    public StreamSource(String name, boolean defaultValue, String type, String data, String sourceTag) {
        // Rejects a null name with a NullPointerException; the other strings may be null.
        name.getClass();
        this.name = name;
        this.isDefault = defaultValue;
        this.type = type;
        this.data = data;
        this.sourceTag = sourceTag;
    }

    /**
     * Each set bit of i swaps its argument for a default: bit 1 name to "", bit 2 flag to false,
     * bits 4, 8 and 16 type, data and sourceTag to null. Example: i = 12 keeps name, flag and
     * sourceTag but nulls type and data.
     */
    public StreamSource(String value, boolean z, String value2, String value3, String value4, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? "" : value, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : value2, (i & 8) != 0 ? null : value3, (i & 16) != 0 ? null : value4);
    }

    /**
     * In this mask a set bit keeps the current field rather than the passed value. Example: i = 30
     * with str "x" gives a copy named "x" that keeps the other four fields.
     */
    public static StreamSource copy$default(StreamSource streamSource, String str, boolean z, String str2, String str3, String str4, int i, Object obj) {
        if ((i & 1) != 0) {
            str = streamSource.name;
        }
        if ((i & 2) != 0) {
            z = streamSource.isDefault;
        }
        boolean z2 = z;
        if ((i & 4) != 0) {
            str2 = streamSource.type;
        }
        String str5 = str2;
        if ((i & 8) != 0) {
            str3 = streamSource.data;
        }
        String str6 = str3;
        if ((i & 16) != 0) {
            str4 = streamSource.sourceTag;
        }
        return streamSource.copy(str, z2, str5, str6, str4);
    }

    public final String getData() {
        return this.data;
    }

    public final String getType() {
        return this.type;
    }

    public final String getSourceTag() {
        return this.sourceTag;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    /**
     * component1 to component5 return the fields in constructor order: name, isDefault, type,
     * data, sourceTag.
     */
    public final String component1() {
        return this.name;
    }

    public final boolean component2() {
        return this.isDefault;
    }

    public final String component3() {
        return this.type;
    }

    public final String component4() {
        return this.data;
    }

    public final String component5() {
        return this.sourceTag;
    }

    /**
     * Builds a new instance, leaving this one unchanged; the name must not be null.
     */
    public final StreamSource copy(String name, boolean defaultValue, String type, String data, String sourceTag) {
        name.getClass();
        return new StreamSource(name, defaultValue, type, data, sourceTag);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamSource)) {
            return false;
        }
        StreamSource streamSource = (StreamSource) other;
        // Two sources are equal only when all five fields match, with null strings equal only to
        // null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, streamSource.name) && this.isDefault == streamSource.isDefault && kotlin.jvm.internal.Intrinsics.areEqual(this.type, streamSource.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.data, streamSource.data) && kotlin.jvm.internal.Intrinsics.areEqual(this.sourceTag, streamSource.sourceTag);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The name hash times 31 is mixed with the flag through HashUtils2; each later field adds
        // its hash, or 0 when null, and all but the last sum are multiplied by 31 again.
        int iHashWithBoolean = HashUtils2.hashWithBoolean(this.name.hashCode() * 31, 31, this.isDefault);
        String str = this.type;
        int iHashCode = (iHashWithBoolean + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.data;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.sourceTag;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public String toString() {
        String str = this.name;
        boolean z = this.isDefault;
        String str2 = this.type;
        String str3 = this.data;
        String str4 = this.sourceTag;
        StringBuilder sb = new StringBuilder("StreamSource(name=");
        sb.append(str);
        sb.append(", default=");
        sb.append(z);
        sb.append(", type=");
        // Output begins "StreamSource(name=", then the flag and type; BuildHelpers appends the
        // data and sourceTag labels and values and the closing parenthesis.
        BuildHelpers.appendStringsFour(sb, str2, ", data=", str3, ", sourceTag=");
        return BuildHelpers.appendTwo(sb, str4, ")");
    }
}

/*
 * Holds one radio station as an immutable value mapped from JSON by Gson: id, display name, source
 * URL and a list of custom headers. It follows the Kotlin data-class pattern, with bitmask-driven
 * default and copy helpers and value-based equals, hashCode and toString over all four fields.
 * Several getters are aliases that return the same field under another name.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RadioTokenStation {
    public static final int STABILITY = 8;

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("source_url")
    private final String source_url;

    @SerializedName("custom_headers")
    private final List<String> custom_headers;

    /**
     * Each getClass call throws NullPointerException on a null argument, so every field is
     * non-null after construction.
     */
    public RadioTokenStation(String id, String name, String source_url, List<String> custom_headers) {
        id.getClass();
        name.getClass();
        source_url.getClass();
        custom_headers.getClass();
        this.id = id;
        this.name = name;
        this.source_url = source_url;
        this.custom_headers = custom_headers;
    }

    /**
     * Each set mask bit replaces one argument with its default: 1 id, 2 name, 4 source_url, 8
     * custom_headers. For example, mask 5 gives empty id and source_url but keeps the passed name
     * and headers. The marker is ignored.
     */
    public RadioTokenStation(String id, String name, String source_url, List<String> custom_headers, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : source_url, (mask & 8) != 0 ? EmptyList.INSTANCE : custom_headers);
    }

    /**
     * Because Gson calls a no-argument constructor when one exists, JSON keys that are missing
     * keep these defaults.
     */
    public RadioTokenStation() {
        // Mask 15 sets all four bits, so the nulls passed here are never used: the result has
        // three empty strings and an empty list.
        this(null, null, null, null, 15, null);
    }

    /**
     * Here a set mask bit keeps the existing value instead. For example, mask 14 with id "x"
     * copies this_ with only the id changed to "x". The last argument is ignored.
     */
    public static RadioTokenStation copyWithDefaults(RadioTokenStation this_, String id, String name, String source_url, List<String> custom_headers, int mask, Object any) {
        if ((mask & 1) != 0) id = this_.id;
        if ((mask & 2) != 0) name = this_.name;
        if ((mask & 4) != 0) source_url = this_.source_url;
        if ((mask & 8) != 0) custom_headers = this_.custom_headers;
        return this_.copy(id, name, source_url, custom_headers);
    }

    public final List<String> getCustomHeaders() {
        return this.custom_headers;
    }

    public final String getSourceUrl() {
        return this.source_url;
    }

    /**
     * Same list as getCustomHeaders.
     */
    public final List<String> getHeaders() {
        return this.custom_headers;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Repeats the null checks, so copying with a null argument throws before any object is built.
     */
    public final RadioTokenStation copy(String str, String str2, String str3, List<String> list) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        list.getClass();
        return new RadioTokenStation(str, str2, str3, list);
    }

    /**
     * Same field as getSourceUrl.
     */
    public final String getSource() {
        return this.source_url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RadioTokenStation)) {
            return false;
        }

        // Every field is non-null, but areEqual also tolerates nulls. Lists compare element by
        // element through List.equals.
        final RadioTokenStation rts = (RadioTokenStation) other;
        if (!Intrinsics.areEqual(this.id, rts.id)) return false;
        if (!Intrinsics.areEqual(this.name, rts.name)) return false;
        if (!Intrinsics.areEqual(this.source_url, rts.source_url)) return false;
        if (!Intrinsics.areEqual(this.custom_headers, rts.custom_headers)) return false;
        return true;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, starting from id times 31. Equal
        // stations therefore hash equally.
        int result = this.id.hashCode() * 31;
        result = HashUtils.combine(result, 31, this.name);
        result = HashUtils.combine(result, 31, this.source_url);
        return result + this.custom_headers.hashCode();
    }

    /**
     * Same field as getId. getLabel below likewise returns name.
     */
    public final String getStationId() {
        return this.id;
    }

    public final String getLabel() {
        return this.name;
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String source_url = this.source_url;
        List<String> custom_headers = this.custom_headers;
        // The first five pieces go through BuildHelpers.buildFive, and the remaining fields are
        // appended to the builder it returns.
        return BuildHelpers.buildFive("RadioTokenStation(id=", id, ", name=", name, ", source_url=").append(source_url).append(", custom_headers=").append(custom_headers).append(")").toString();
    }

}

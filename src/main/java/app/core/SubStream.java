/*
 * Immutable record of a sub-stream entry whose seven string fields map to JSON keys through Gson's
 * SerializedName. id, name, uriName, locale and iframe are treated as required, while tag and
 * sourceTag may be null. Every shown path that builds an instance goes through the seven-argument
 * constructor. copyWithDefaults and the masked constructor use bit masks to choose, per field,
 * between a supplied value and a fallback. equals, hashCode and toString all cover the same seven
 * fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class SubStream {
    public static final int STABILITY = 0;

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("tag")
    private final String tag;

    @SerializedName("uri_name")
    private final String uriName;

    @SerializedName("source_tag")
    private final String sourceTag;

    @SerializedName("locale")
    private final String locale;

    @SerializedName("iframe")
    private final String iframe;

    public SubStream(String id, String name, String tag, String uriName, String sourceTag, String local, String iframe) {
        // tag and sourceTag are not passed here; they are the two fields the rest of the class
        // treats as nullable.
        NullChecks.requireAllNonNull(id, name, uriName, local, iframe);
        this.id = id;
        this.name = name;
        this.tag = tag;
        this.uriName = uriName;
        this.sourceTag = sourceTag;
        this.locale = local;
        this.iframe = iframe;
    }

    // Copies the instance, taking the current value for every field whose bit is set in the mask.
    public static SubStream copyWithDefaults(SubStream subStream, String id, String name, String tag, String uriName, String sourceTag, String locale, String iframe, int mask, Object unused) {
        // Bits 1 to 64 map to the fields in parameter order. For example, mask 5 (1|4) keeps this
        // id and tag and takes name and the rest from the arguments. An argument for a masked
        // field is ignored.
        if ((mask & 1) != 0) {
            id = subStream.id;
        }
        if ((mask & 2) != 0) {
            name = subStream.name;
        }
        if ((mask & 4) != 0) {
            tag = subStream.tag;
        }
        if ((mask & 8) != 0) {
            uriName = subStream.uriName;
        }
        if ((mask & 16) != 0) {
            sourceTag = subStream.sourceTag;
        }
        if ((mask & 32) != 0) {
            locale = subStream.locale;
        }
        if ((mask & 64) != 0) {
            iframe = subStream.iframe;
        }
        // newWith checks the required fields again, so a null required argument without its mask
        // bit fails there.
        return subStream.newWith(id, name, tag, uriName, sourceTag, locale, iframe);
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.name;
    }

    public final String component3() {
        return this.tag;
    }

    public final String component4() {
        return this.uriName;
    }

    public final String component5() {
        return this.sourceTag;
    }

    public final String component6() {
        return this.locale;
    }

    public final String component7() {
        return this.iframe;
    }

    public final SubStream newWith(String id, String name, String tag, String uri_name, String sourceTag, String locale, String iframe) {
        // Each getClass call throws NullPointerException for a null required value. tag and
        // sourceTag skip the check.
        id.getClass();
        name.getClass();
        uri_name.getClass();
        locale.getClass();
        iframe.getClass();
        return new SubStream(id, name, tag, uri_name, sourceTag, locale, iframe);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubStream)) {
            return false;
        }
        SubStream subStream = (SubStream) obj;
        // Intrinsics.areEqual handles nulls, so two null tags or two null source tags compare
        // equal.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.id, subStream.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, subStream.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.tag, subStream.tag) && kotlin.jvm.internal.Intrinsics.areEqual(this.uriName, subStream.uriName) && kotlin.jvm.internal.Intrinsics.areEqual(this.sourceTag, subStream.sourceTag) && kotlin.jvm.internal.Intrinsics.areEqual(this.locale, subStream.locale) && kotlin.jvm.internal.Intrinsics.areEqual(this.iframe, subStream.iframe)) {
            return true;
        }
        return false;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getUriName() {
        return this.uriName;
    }

    public final String getSourceTag() {
        return this.sourceTag;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getIframe() {
        return this.iframe;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order through HashCodes.mix, counting a null tag or
        // sourceTag as 0, and adds iframe's hash last. It uses the same seven fields that equals
        // compares, so equal instances hash alike.
        int result = HashCodes.mix((HashCodes.mix((HashCodes.mix(id.hashCode()
                * 31, 31, name) + (tag == null ? 0 : tag.hashCode())) * 31, 31, uriName)
                + (sourceTag != null ? sourceTag.hashCode() : 0)) * 31, 31, locale);
        return iframe.hashCode() + result;
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String tag = this.tag;
        String uriName = this.uriName;
        String sourceTag = this.sourceTag;
        String locale = this.locale;
        String iframe = this.iframe;
        // Literal labels are interleaved with the values in declaration order, ending with ")".
        StringBuilder builder = StringConcat.builderOf("SubStream(id=", id, ", name=", name, ", tag=");
        StringConcat.appendAll(builder, tag, ", uriName=", uriName, ", sourceTag=");
        StringConcat.appendAll(builder, sourceTag, ", locale=", locale, ", iframe=");
        return StringConcat.finish(builder, iframe, ")");
    }

    public SubStream() {
        // Mask 127 sets all seven bits. The required fields become empty strings and tag and
        // sourceTag become null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public SubStream(String id, String name, String tag, String uri_name, String sourceTag,
            String locale, String iframe, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces its argument with a default: an empty string for required fields,
        // null for tag and sourceTag. For example, i = 4 forces only tag to null and keeps the
        // other arguments.
        this((i & 1) != 0 ? "" : id, (i & 2) != 0 ? "" : name, (i & 4) != 0 ? null : tag,
                (i & 8) != 0 ? "" : uri_name, (i & 16) != 0 ? null : sourceTag,
                (i & 32) != 0 ? "" : locale, (i & 64) != 0 ? "" : iframe);
    }
}

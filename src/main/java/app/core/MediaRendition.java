/*
 * Immutable value describing one media rendition by type, group, name, language, URI, in-stream ID
 * and three selection flags. It has field-by-field equality, a matching hash and a readable string
 * form. The first three strings are treated as non-null; language, uri and instreamId may be null.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
public final class MediaRendition {
    public final String type;
    public final String groupId;
    public final String name;
    public final String language;
    public final String uri;
    public final String instreamId;
    public final boolean isDefault;
    public final boolean autoSelect;
    public final boolean forced;

    public MediaRendition(
        String type,
        String groupId,
        String name,
        String language,
        String uri,
        String instreamId,
        boolean isDefault,
        boolean autoSelect,
        boolean forced
    ) {
        this.type = type;
        this.groupId = groupId;
        this.name = name;
        this.language = language;
        this.uri = uri;
        this.instreamId = instreamId;
        this.isDefault = isDefault;
        this.autoSelect = autoSelect;
        this.forced = forced;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(o instanceof MediaRendition)) {
            return false;
        }
        MediaRendition mediaRendition = (MediaRendition) o;
        // type, groupId and name are compared with equals, so a null in this object's own fields
        // throws. The three nullable strings go through Intrinsics.areEqual, which counts two
        // nulls as equal.
        return this.type.equals(mediaRendition.type) &&
            this.groupId.equals(mediaRendition.groupId) &&
            this.name.equals(mediaRendition.name) &&
            Intrinsics.areEqual(this.language, mediaRendition.language) &&
            Intrinsics.areEqual(this.uri, mediaRendition.uri) &&
            Intrinsics.areEqual(this.instreamId, mediaRendition.instreamId) &&
            this.isDefault == mediaRendition.isDefault &&
            this.autoSelect == mediaRendition.autoSelect &&
            this.forced == mediaRendition.forced;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combineHash(HashUtils.combineHash(this.type.hashCode() * 31, 31, this.groupId), 31, this.name);
        String str = this.language;
        // Each nullable field contributes 0 when null, and the running total is multiplied by 31
        // before the next field is added, so equal objects give equal hashes.
        int hashCode = (hash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.uri;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.instreamId;
        // forced is added last without a further multiply, which closes the chain.
        return Boolean.hashCode(this.forced) + HashUtils2.combineFlag(HashUtils2.combineFlag((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.isDefault), 31, this.autoSelect);
    }

    @Override
    public final String toString() {
        // The printed label is HLSMediaTrack rather than the class name. The helpers append label
        // and value pairs in field order and close with a parenthesis.
        StringBuilder sb = BuildHelpers.buildFive("HLSMediaTrack(type=", this.type, ", groupId=", this.groupId, ", name=");
        BuildHelpers.appendStringsFour(sb, this.name, ", language=", this.language, ", uri=");
        BuildHelpers.appendStringsFour(sb, this.uri, ", instreamId=", this.instreamId, ", isDefault=");
        HashUtils.appendBooleans(sb, this.isDefault, ", autoSelect=", this.autoSelect, ", forced=");
        return BuildHelpers.appendBoolean(sb, this.forced, ")");
    }
}

/*
 * Immutable value that holds a non-null id, a type string and an attribute set. It offers a
 * bit-masked copy helper, equality and hashing over all three fields, and a readable toString.
 * Each field has two getters that return the same value.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
public final class SubtitleItem {
    public static final int DEFAULT_FLAGS = 0;
    private final String id;
    private final String type;
    private final SubtitleAttributes attributes;

    /**
     * Each getClass call throws NullPointerException on a null argument before any field is set,
     * so no instance ever holds a null field.
     */
    public SubtitleItem(String id, String type, SubtitleAttributes attributes) {
        id.getClass();
        type.getClass();
        attributes.getClass();
        this.id = id;
        this.type = type;
        this.attributes = attributes;
    }

    /**
     * Bit 1 keeps the current id, bit 2 the type and bit 4 the attributes in place of the passed
     * arguments. For example, n = 5 keeps id and attributes and takes string2 as the new type. The
     * trailing Object is never read.
     */
    public static SubtitleItem copy$default(SubtitleItem subtitleItem, String string, String string2, SubtitleAttributes subtitleAttributes, int n, Object object) {
        if ((n & 1) != 0) {
            string = subtitleItem.id;
        }
        if ((n & 2) != 0) {
            string2 = subtitleItem.type;
        }
        if ((n & 4) != 0) {
            subtitleAttributes = subtitleItem.attributes;
        }
        return subtitleItem.copy(string, string2, subtitleAttributes);
    }

    /**
     * Builds a new instance and leaves the receiver unchanged.
     */
    public final SubtitleItem copy(String string, String string2, SubtitleAttributes subtitleAttributes) {
        string.getClass();
        string2.getClass();
        subtitleAttributes.getClass();
        return new SubtitleItem(string, string2, subtitleAttributes);
    }

    public final SubtitleAttributes getAttributes() {
        return this.attributes;
    }

    public final String getItemId() {
        return this.id;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SubtitleItem)) {
            return false;
        }
        SubtitleItem subtitleItem = (SubtitleItem)object;
        // Fields are compared in the order id, type, attributes, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.id, subtitleItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, subtitleItem.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, subtitleItem.attributes)) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // The id hash times 31 is combined with the type through HashUtils.accumulate, then the
        // attribute hash is added, so every field that equals compares feeds the hash.
        int result = HashUtils.accumulate(this.id.hashCode() * 31, 31, this.type);
        return this.attributes.hashCode() + result;
    }

    public final String getTypeLabel() {
        return this.type;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "SubtitleItem(id=" + this.id + ", type=" + this.type + ", attributes=" + this.attributes + ")";
    }

    public final SubtitleAttributes getAttributeSet() {
        return this.attributes;
    }
}

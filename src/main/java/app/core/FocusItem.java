/*
 * Immutable value naming one focusable grid cell: a section, an index within it, and five kind
 * flags. Items are built directly or from a bitmask, and copyWithIndex moves focus within a
 * section while keeping the flags. equals and hashCode cover all seven fields, so two items match
 * only when every field matches.
 */
package app.core;

// Data class: Represents a focusable item in the grid with metadata
public final class FocusItem {
    /**
     * hashCode calls section.hashCode, so this must not be null.
     */
    public final ContentType2 section;
    public final int index; // Index within the section
    public final boolean isShowMore; // True if this is "show more" button
    public final boolean isEventCategory; // True if this is an event category
    public final boolean isFeatured; // True if this is a featured item
    public final boolean isVodCategory; // True if this is VOD category
    public final boolean isRadioCategory; // True if this is radio category

    public FocusItem(ContentType2 section, int index, boolean isShowMore, boolean isEventCategory, boolean isFeatured, boolean isVodCategory, boolean isRadioCategory) {
        this.section = section;
        this.index = index;
        this.isShowMore = isShowMore;
        this.isEventCategory = isEventCategory;
        this.isFeatured = isFeatured;
        this.isVodCategory = isVodCategory;
        this.isRadioCategory = isRadioCategory;
    }

    // Flags are true unless their bit is set in the mask
    public FocusItem(ContentType2 goHome, int tabIndex, int mask) {
        // Bits 4, 8, 16, 32 and 64 clear isShowMore, isEventCategory, isFeatured, isVodCategory
        // and isRadioCategory in that order. Mask 0 leaves all five true, and mask 12 (4|8) clears
        // only the first two. Bits 1 and 2 are not read.
        this(goHome, tabIndex, (mask & 4) == 0, (mask & 8) == 0, (mask & 16) == 0, (mask & 32) == 0, (mask & 64) == 0);
    }

    public static FocusItem copyWithIndex(FocusItem item, int newIndex) {
        ContentType2 section = item.section;
        boolean isShowMore = item.isShowMore;
        boolean isEventCategory = item.isEventCategory;
        boolean isFeatured = item.isFeatured;
        boolean isVodCategory = item.isVodCategory;
        boolean isRadioCategory = item.isRadioCategory;
        // A null section throws NullPointerException here, before any item is built.
        section.getClass();
        return new FocusItem(section, newIndex, isShowMore, isEventCategory, isFeatured, isVodCategory, isRadioCategory);
    }

    public final String toString() {
        StringBuilder result = new StringBuilder()
                .append("FocusItem(section=")
                .append(this.section)
                .append(", index=")
                .append(this.index)
                .append(", isShowMore=")
                .append(this.isShowMore);
        result.append(", isEventCategory=")
                .append(this.isEventCategory)
                .append(", isFeatured=");
        result.append(this.isFeatured)
                .append(", isVodCategory=")
                .append(this.isVodCategory)
                .append(", isRadioCategory=");
        result.append(this.isRadioCategory)
                .append(")");
        return result.toString();
    }

    /**
     * Chains the section hash, the index and four flags through helpers given multiplier 31, then
     * adds the radio flag's hash last. Every field that equals compares is included.
     */
    public final int hashCode() {
        int hashValue = this.section.hashCode() * 31;
        return Boolean.hashCode(this.isRadioCategory) + HashUtils2.combineBoolean(HashUtils2.combineBoolean(HashUtils2.combineBoolean(HashUtils2.combineBoolean(HashUtil.combineInt(this.index, hashValue, 31), 31, this.isShowMore), 31, this.isEventCategory), 31, this.isFeatured), 31, this.isVodCategory);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FocusItem)) {
            return false;
        }
        FocusItem otherItem = (FocusItem) o;
        // Sections are compared by reference, not with equals.
        if (this.section != otherItem.section) {
            return false;
        }
        if (this.index != otherItem.index) {
            return false;
        }
        if (this.isShowMore != otherItem.isShowMore) {
            return false;
        }
        if (this.isEventCategory != otherItem.isEventCategory) {
            return false;
        }
        if (this.isFeatured != otherItem.isFeatured) {
            return false;
        }
        if (this.isVodCategory != otherItem.isVodCategory) {
            return false;
        }
        return this.isRadioCategory == otherItem.isRadioCategory;
    }
}

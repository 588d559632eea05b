/*
 * Holds a label, a link URL and an image URL; under Gson, the image URL maps to the JSON field
 * img_url. Equality and hashing use all three fields, and copy returns a new instance instead of
 * changing this one. The mask constructor and copyWithDefaults let callers leave arguments out.
 * The constructor fills an omitted argument with an empty string, while copyWithDefaults keeps
 * this link's own value for it.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubtitleRelatedLink {
    public static final int ZERO = 0;
    private final String label;
    private final String url;
    @SerializedName("img_url")
    private final String imgUrl;

    public SubtitleRelatedLink(String label, String url, String imgUrl) {
        HashUtil.checkNotNull(label, url, imgUrl);
        this.label = label;
        this.url = url;
        this.imgUrl = imgUrl;
    }

    public SubtitleRelatedLink() {
        // Mask 7 is binary 111, so all three fields become empty strings.
        this(null, null, null, 7, null);
    }

    // Each set bit of mask replaces the matching argument with an empty string.
    public SubtitleRelatedLink(String label, String url, String imgUrl, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? "" : label, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? "" : imgUrl);
    }

    public static SubtitleRelatedLink copyWithDefaults(SubtitleRelatedLink link, String label, String url, String imgUrl, int mask, Object marker) {
        // Here a set bit keeps this link's own field. For example, mask 2 with label "a" keeps the
        // old url and takes "a" and the given image URL.
        return link.copy((mask & 1) != 0 ? link.label : label, (mask & 2) != 0 ? link.url : url, (mask & 4) != 0 ? link.imgUrl : imgUrl);
    }

    public final SubtitleRelatedLink copy(String label, String url, String imgUrl) {
        // Each argument is dereferenced first, so a null argument fails with NullPointerException
        // before any new instance is built.
        label.getClass();
        url.getClass();
        imgUrl.getClass();
        return new SubtitleRelatedLink(label, url, imgUrl);
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    /**
     * Returns the same field as getLabel; getUrlText and getUrl, and getImgUrl and getImageUrl,
     * are likewise pairs for one field.
     */
    public final String getLabelText() {
        return this.label;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SubtitleRelatedLink)) {
            return false;
        } else {
            SubtitleRelatedLink other = (SubtitleRelatedLink) object;
            if (!Intrinsics.areEqual(this.label, other.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imgUrl, other.imgUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public int hashCode() {
        // The label's hash is multiplied by 31 and combined with url, and the image URL's hash is
        // added last. A null label or image URL would throw here.
        int result = this.label.hashCode();
        result *= 31;
        result = HashUtils.combineHash(result, 31, this.url);
        return this.imgUrl.hashCode() + result;
    }

    public final String getUrlText() {
        return this.url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        String label = this.label;
        String url = this.url;
        String imgUrl = this.imgUrl;
        StringBuilder sb_first = BuildHelpers.buildFive("SubtitleRelatedLink(label=", label, ", url=", url, ", imgUrl=");
        return BuildHelpers.concatThree(sb_first, imgUrl, ")");
    }

    public final String getImageUrl() {
        return this.imgUrl;
    }
}

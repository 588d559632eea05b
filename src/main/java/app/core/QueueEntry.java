/*
 * Immutable description of one queue item, holding its media ID, title, subtitle, optional artwork
 * URL and radio flag. equals, hashCode and toString all cover the same five fields.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
public final class QueueEntry {
    public final String artworkUrl;
    public final boolean isRadio;
    public final String mediaId;
    public final String subtitle;
    public final String title;

    public QueueEntry(String mediaId, String title, String subtitle, String artworkUrl, boolean isRadio) {
        // Throws NullPointerException right away for a null subtitle. mediaId and title are not
        // checked here, but equals and hashCode dereference them.
        subtitle.getClass();
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.artworkUrl = artworkUrl;
        this.isRadio = isRadio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QueueEntry) {
                QueueEntry other = (QueueEntry) obj;
                // mediaId and title are compared with equals, while subtitle and artworkUrl use a
                // null-tolerant check. So two entries that both lack an artworkUrl still count as
                // equal.
                if (!this.mediaId.equals(other.mediaId) || !this.title.equals(other.title) || !Intrinsics.areEqual(this.subtitle, other.subtitle) || !Intrinsics.areEqual(this.artworkUrl, other.artworkUrl) || this.isRadio != other.isRadio) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combine(HashUtils.combine(this.mediaId.hashCode() * 31, 31, this.title), 31, this.subtitle);
        String str = this.artworkUrl;
        // A null artworkUrl adds 0 before the multiply by 31. The radio flag's hash is then added
        // last.
        int result = (hash + (str == null ? 0 : str.hashCode())) * 31;
        return Boolean.hashCode(this.isRadio) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QueueEntry(mediaId=");
        sb.append(this.mediaId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", artworkUrl=");
        sb.append(this.artworkUrl);
        sb.append(", isRadio=");
        return BuildHelpers.appendBoolean(sb, this.isRadio, ")");
    }
}

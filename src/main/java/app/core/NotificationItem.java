/*
 * Immutable notification record that Gson maps to and from JSON through the SerializedName keys,
 * with equality and hashing by value. The full constructor needs id, title, message, type and
 * createdAt, while the schedule time, image and two longer text fields may be null. A mask
 * constructor and copy$default fill chosen arguments from bit flags: the first with empty strings
 * or null, the second with an existing item's values. The no-argument constructor goes through the
 * mask path with every flag set.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class NotificationItem {
    public static final int DEFAULT_VERSION = 0;

    @SerializedName("id")
    private final String id;

    @SerializedName("title")
    private final String title;

    @SerializedName("message")
    private final String message;

    @SerializedName("type")
    private final String type;

    @SerializedName("created_at")
    private final String createdAt;

    @SerializedName("scheduled_at")
    private final String scheduledAt;

    @SerializedName("notifica_image")
    private final String notificaImage;

    @SerializedName("expanded_content")
    private final String expandedContent;

    @SerializedName("big_text")
    private final String bigText;

    public NotificationItem(String id, String title, String message, String type, String createdAt, String scheduledAt, String imageUrl, String expandedContent, String bigTextContent) {
        // The five required fields go to ArgumentChecks.checkAllNotNull before any field is set,
        // and hashCode later dereferences these five without null checks.
        ArgumentChecks.checkAllNotNull(id, title, message, type, createdAt);
        this.id = id;
        this.title = title;
        this.message = message;
        this.type = type;
        this.createdAt = createdAt;
        this.scheduledAt = scheduledAt;
        this.notificaImage = imageUrl;
        this.expandedContent = expandedContent;
        this.bigText = bigTextContent;
    }

    // Uses the default for every argument whose bit is set in the mask.
    public NotificationItem(String id, String title, String message, String kind, String createdTime, String scheduleTime, String imageUrl, String expandedBody, String txtContent, int DEFAULT_VERSION, kotlin.jvm.internal.DefaultConstructorMarker mask) {
        // The int parameter named DEFAULT_VERSION, not the static constant it shadows, is the bit
        // mask. Bits 1 to 16 turn the five required fields into "", and bits 32 to 256 turn the
        // four optional ones into null; for example a mask of 6 replaces only title and message
        // with "".
        this((DEFAULT_VERSION & 1) != 0 ? "" : id,
                (DEFAULT_VERSION & 2) != 0 ? "" : title,
                (DEFAULT_VERSION & 4) != 0 ? "" : message,
                (DEFAULT_VERSION & 8) != 0 ? "" : kind,
                (DEFAULT_VERSION & 16) != 0 ? "" : createdTime,
                (DEFAULT_VERSION & 32) != 0 ? null : scheduleTime,
                (DEFAULT_VERSION & 64) != 0 ? null : imageUrl,
                (DEFAULT_VERSION & 128) != 0 ? null : expandedBody,
                (DEFAULT_VERSION & 256) != 0 ? null : txtContent);
    }

    public NotificationItem() {
        // 511 is 1+2+4+…+256, all nine flags, so this builds an item with five empty-string fields
        // and four null fields.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 511, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getType() {
        return this.type;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getScheduledAt() {
        return this.scheduledAt;
    }

    public final String getNotificaImage() {
        return this.notificaImage;
    }

    public final String getExpandedContent() {
        return this.expandedContent;
    }

    public final String getBigText() {
        return this.bigText;
    }

    /**
     * The componentN accessors return the fields in declaration order, 1 for id through 9 for
     * bigText, which positional destructuring relies on.
     */
    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.title;
    }

    public final String component3() {
        return this.message;
    }

    public final String component4() {
        return this.type;
    }

    public final String component5() {
        return this.createdAt;
    }

    public final String component6() {
        return this.scheduledAt;
    }

    public final String component7() {
        return this.notificaImage;
    }

    public final String component8() {
        return this.expandedContent;
    }

    public final String component9() {
        return this.bigText;
    }

    public final NotificationItem copy(String id, String title, String message, String type, String createdAt, String scheduledAt, String imageUrl, String expandedContent, String bigTextContent) {
        // Unlike the constructor, each required argument is checked here with
        // Objects.requireNonNull, which throws NullPointerException carrying the parameter's name;
        // the optional arguments pass through, null included.
        Objects.requireNonNull(id, "id");
        Objects.requireNonNull(title, "title");
        Objects.requireNonNull(message, "message");
        Objects.requireNonNull(type, "type");
        Objects.requireNonNull(createdAt, "createdAt");
        return new NotificationItem(id, title, message, type, createdAt, scheduledAt, imageUrl, expandedContent, bigTextContent);
    }

    // Keeps the item's own value for every argument whose bit is set in the mask.
    public static NotificationItem copy$default(NotificationItem item, String id, String title, String message, String type, String createdAt, String scheduledAt, String imageUrl, String expandedContent, String bigTextContent, int mask, Object marker) {
        // For example, a mask of 510 sets every bit except 1, so the result keeps all of item's
        // values except id, which takes the passed argument.
        if ((mask & 1) != 0) {
            id = item.id;
        }

        if ((mask & 2) != 0) {
            title = item.title;
        }

        if ((mask & 4) != 0) {
            message = item.message;
        }

        if ((mask & 8) != 0) {
            type = item.type;
        }

        if ((mask & 16) != 0) {
            createdAt = item.createdAt;
        }

        if ((mask & 32) != 0) {
            scheduledAt = item.scheduledAt;
        }

        if ((mask & 64) != 0) {
            imageUrl = item.notificaImage;
        }

        if ((mask & 128) != 0) {
            expandedContent = item.expandedContent;
        }

        if ((mask & 256) != 0) {
            bigTextContent = item.bigText;
        }

        // The merged arguments go through copy, so a null passed for a required field whose bit is
        // not set still fails there.
        return item.copy(id, title, message, type, createdAt, scheduledAt, imageUrl, expandedContent, bigTextContent);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; string concatenation writes a null optional
        // field as "null".
        return "NotificationItem(id=" + this.id + ", title=" + this.title + ", message=" + this.message + ", type=" + this.type + ", createdAt=" + this.createdAt + ", scheduledAt=" + this.scheduledAt + ", notificaImage=" + this.notificaImage + ", expandedContent=" + this.expandedContent + this.bigText + ')';
    }

    @Override
    public int hashCode() {
        // Combines all nine fields with the usual multiplier of 31, the same fields equals
        // compares. A null optional field adds 0, so an item whose four optional fields are null
        // hashes to the five-field value multiplied by 31 four times.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.createdAt.hashCode();
        result = result * 31 + (this.scheduledAt == null ? 0 : this.scheduledAt.hashCode());
        result = result * 31 + (this.notificaImage == null ? 0 : this.notificaImage.hashCode());
        result = result * 31 + (this.expandedContent == null ? 0 : this.expandedContent.hashCode());
        result = result * 31 + (this.bigText == null ? 0 : this.bigText.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise fields are compared in declaration order, and
        // the first mismatch returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof NotificationItem)) {
            return false;
        } else {
            NotificationItem that = (NotificationItem)other;
            // Intrinsics.areEqual treats two nulls as equal, which matters for the four optional
            // fields.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, that.createdAt)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scheduledAt, that.scheduledAt)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.notificaImage, that.notificaImage)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expandedContent, that.expandedContent)) {
                return false;
            } else {
                // The last field decides the result once all earlier fields have matched.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.bigText, that.bigText);
            }
        }
    }
}

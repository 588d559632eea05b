/*
 * Holds one push notification's id, title, body, optional image URL and optional type as an
 * immutable value, and moves it to and from an Android Bundle. toBundle writes the five fields
 * under shared key constants, and Factory.fromBundle reads those same keys back, returning null if
 * id, title or body is absent. Factory.fromNotificationBundle reads a raw incoming FCM extras
 * bundle instead, trying several alternative keys and filling in defaults. equals and hashCode
 * cover all five fields.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ItemCallback {
    // ─────────────────────────────────────────────
    // CLAVES DEL BUNDLE
    // ─────────────────────────────────────────────
    public static final String PUSH_ID_KEY = "push_id";

    private static final String TITLE_KEY = "title";

    private static final String BODY_KEY = "body";

    /**
     * toBundle writes imageUrl under this key, and fromNotificationBundle checks it first, so a
     * bundle from toBundle keeps its image through either reader.
     */
    private static final String NOTIFICA_IMAGE_KEY = "notifica_image";

    /**
     * Only fromNotificationBundle reads this key: it lets a bundle pass the acceptance check and
     * is the second choice for the id.
     */
    private static final String GOOGLE_MESSAGE_ID_KEY = "google.message_id";

    private static final String GCM_TITLE_KEY = "gcm.notification.title";

    private static final String GCM_BODY_KEY = "gcm.notification.body";

    private static final String IMAGE_KEY = "image";

    private static final String IMAGE_URL_KEY = "image_url";

    private static final String GCM_IMAGE_KEY = "gcm.notification.image";

    private static final String TYPE_KEY = "type";
    public static final int DEFAULT_FLAGS = 0;

    /**
     * hashCode calls methods on this, title and body without a null check, so these three must
     * never be null.
     */
    private final String notificationId;
    private final String title;
    @NonNull
    private final String body;
    @Nullable
    private final String imageUrl;
    @Nullable
    private final String type;
    @NonNull
    public static final ItemCallback.Factory FACTORY = new ItemCallback.Factory(null);

    /**
     * Stores the arguments as given, without validation or trimming.
     */
    public ItemCallback(@NonNull String notificationId, @NonNull String title, @NonNull String body, @Nullable String imageUrl, @Nullable String type) {
        super();
        this.notificationId = notificationId;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.type = type;
    }

    // Bits 8 y 16 de la máscara dejan imageUrl y type en null
    public ItemCallback(String notificationId, String title, String body, String imageUrl, String type, int mask, DefaultConstructorMarker marker) {
        this(notificationId, title, body, (mask & 8) != 0 ? null : imageUrl, (mask & 16) != 0 ? null : type);
    }

    @NonNull
    public final String getNotificationId() {
        return this.notificationId;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @NonNull
    public final String getBody() {
        return this.body;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(ItemCallback.PUSH_ID_KEY, this.notificationId);
        bundle.putString(ItemCallback.TITLE_KEY, this.title);
        bundle.putString(ItemCallback.BODY_KEY, this.body);
        bundle.putString(ItemCallback.NOTIFICA_IMAGE_KEY, this.imageUrl);
        bundle.putString(ItemCallback.TYPE_KEY, this.type);
        return bundle;
    }

    @NonNull
    public final String component1() {
        return this.notificationId;
    }

    @NonNull
    public final String component2() {
        return this.title;
    }

    @NonNull
    public final String component3() {
        return this.body;
    }

    @Nullable
    public final String component4() {
        return this.imageUrl;
    }

    @Nullable
    public final String component5() {
        return this.type;
    }

    @NonNull
    public final ItemCallback copy(@NonNull String notificationId, @NonNull String title, @NonNull String body, @Nullable String imageUrl, @Nullable String type) {
        ItemCallback copyDefaults = new ItemCallback(notificationId, title, body, imageUrl, type);
        return copyDefaults;
    }

    // Cada bit de la máscara toma el valor actual del campo correspondiente
    public static ItemCallback copyDefaults(ItemCallback item, String notificationId, String title, String body, String imageUrl, String type, int mask, Object marker) {
        if ((mask & 1) != 0) {
            notificationId = item.notificationId;
        }

        if ((mask & 2) != 0) {
            title = item.title;
        }

        if ((mask & 4) != 0) {
            body = item.body;
        }

        if ((mask & 8) != 0) {
            imageUrl = item.imageUrl;
        }

        if ((mask & 16) != 0) {
            type = item.type;
        }

        return item.copy(notificationId, title, body, imageUrl, type);
    }

    @NotNull
    public String toString() {
        return "PushNotificationContent(id=" + this.notificationId + ", title=" + this.title + ", body=" + this.body + ", imageUrl=" + this.imageUrl + ", type=" + this.type + ")";
    }

    public int hashCode() {
        // Null optional fields add 0. The hash covers the same five fields that equals compares,
        // so equal items hash the same.
        int result = this.notificationId.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.body.hashCode();
        result = result * 31 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemCallback)) {
            return false;
        } else {
            ItemCallback that = (ItemCallback)other;
            // Fields are compared in declaration order, and the method returns at the first
            // mismatch; Intrinsics.areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.notificationId, that.notificationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, that.body)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.type, that.type);
            }
        }
    }
    /**
     * Its constructors only build the shared FACTORY instance; the marker constructor just
     * delegates to the private one.
     */
    public static final class Factory {

         private Factory() {
         }

         public Factory(DefaultConstructorMarker marker) {
             this();
         }

         @Nullable
         public final ItemCallback fromBundle(@Nullable Bundle bundle) {
             // This is the strict inverse of toBundle: a null bundle, or a missing id, title or
             // body, gives null. Empty or blank strings are accepted here, unlike in
             // fromNotificationBundle.
             if (bundle == null) {
                 return null;
             } else {
                 String id = bundle.getString(ItemCallback.PUSH_ID_KEY);
                 if (id == null) {
                     return null;
                 } else {
                     String title = bundle.getString(ItemCallback.TITLE_KEY);
                     if (title == null) {
                         return null;
                     } else {
                         String body = bundle.getString(ItemCallback.BODY_KEY);
                         if (body == null) {
                             return null;
                         } else {
                             String imageUrl = bundle.getString(ItemCallback.NOTIFICA_IMAGE_KEY);
                             String type = bundle.getString(ItemCallback.TYPE_KEY);

                             return new ItemCallback(id, title, body, imageUrl, type);
                         }
                     }
                 }
             }
         }

        /**
         * Construye un model desde el Bundle de una notificación FCM.
         * Extrae push_id, title, body, imagen y type, con fallbacks a las claves gcm.notification.*.
         *
         * @param bundle extras de la notificación
         */
         @Nullable
         public final ItemCallback fromNotificationBundle(@Nullable Bundle bundle) {
             // A null bundle gives null. A non-null result always has a non-null id, title and
             // body.
             if (bundle == null) return null;

             // ── Detectar si es una notificación propia ───────────────────────────
             // Debe traer push_id, google.message_id o title/body de FCM.
             String pushId = bundle.getString(ItemCallback.PUSH_ID_KEY);
             String googleMessageId = bundle.getString(ItemCallback.GOOGLE_MESSAGE_ID_KEY);
             String gcmTitle = bundle.getString(ItemCallback.GCM_TITLE_KEY);
             String gcmBody = bundle.getString(ItemCallback.GCM_BODY_KEY);


             // Si no hay ningún identificador ni contenido, se ignora
             if (pushId == null && googleMessageId == null && gcmTitle == null && gcmBody == null) {
                 return null;
             }

             // ── Extraer campos requeridos con fallbacks ──────────────────────────
             String title = bundle.getString(ItemCallback.TITLE_KEY);
             // A null or blank title falls back to the gcm title if that is non-blank, or
             // otherwise becomes null; for example title "  " with gcmTitle "Hi" gives "Hi".
             if (title == null || StringsKt.isBlank(title)) {
                 title = (gcmTitle == null || StringsKt.isBlank(gcmTitle)) ? null : gcmTitle;
             }

             String body = bundle.getString(ItemCallback.BODY_KEY);
             if (body == null || StringsKt.isBlank(body)) {
                 body = (gcmBody == null || StringsKt.isBlank(gcmBody)) ? null : gcmBody;
             }

             // Si no hay ni title ni body, se descarta.
             if (title == null && body == null) {
                 return null;
             }

             // ⭐ PRIORIZAR NotificaImage - CHECK FIRST
             String imageUrl = bundle.getString(ItemCallback.NOTIFICA_IMAGE_KEY);
             // The first non-null value wins even if it is blank, and the blank check comes later:
             // notifica_image "" with image_url "x" ends up as a null image.
             if (imageUrl == null) {
                 imageUrl = bundle.getString(ItemCallback.IMAGE_URL_KEY);
                 if (imageUrl == null) {
                     imageUrl = bundle.getString(ItemCallback.IMAGE_KEY);
                     if (imageUrl == null) {
                         imageUrl = bundle.getString(ItemCallback.GCM_IMAGE_KEY);
                     }
                 }
             }

             // Generar ID único si no hay push_id
             final String id;
             // Id precedence is push_id, then google.message_id, then a hash of the text.
             if (pushId != null) {
                 id = pushId;
             } else if (googleMessageId != null) {
                 id = googleMessageId;
             } else {
                 // Generar hash de title + body
                 String safeTitle = (title != null) ? title : "";
                 String safeBody = (body != null) ? body : "";
                 // A missing part counts as empty. For example, title "A" with no body hashes "A|"
                 // to 65*31+124 = 2139, giving id "2139". The value can be negative.
                 id = String.valueOf((safeTitle + "|" + safeBody).hashCode());
             }

             // Validar campos requeridos con fallbacks
             final String safeTitle = (title != null) ? title : "Beacon";
             final String safeBody = (body != null) ? body : "";

             // ── imageUrl es OPCIONAL ────────────────────────────────────────────
             // Si está vacía o en blanco, queda en null.
             final String safeImageUrl = (imageUrl != null && !StringsKt.isBlank(imageUrl)) ? imageUrl : null;

             // Type is taken as is, with no blank check and no fallback key.
             final String safeType = bundle.getString(ItemCallback.TYPE_KEY);

             // ✅ Construir el objeto

            return new ItemCallback(id, safeTitle, safeBody, safeImageUrl, safeType);
         }
    }
}

/*
 * Message of a messaging-style notification, holding text, a timestamp, an optional sender, an
 * optional data type and URI, and an extras bundle. toBundleArray and fromBundleArray convert
 * message lists to and from Bundle arrays under fixed keys, and toMessage builds the platform
 * Notification.MessagingStyle.Message. On API 28 and up the sender goes through the platform
 * Person type; below that only a Person bundle or the sender's name is used.
 */
package app.core;

import android.app.Notification;
import android.app.Person;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MessagingMessage {
    public final Bundle extras = new Bundle();
    public final long timestamp;
    public final CharSequence text;
    public final androidx.core.app.Person sender;
    /**
     * Set together with uri; toMessage attaches both only when type is non-null.
     */
    public String type;
    public Uri uri;

    public MessagingMessage(CharSequence charSequence, long j, androidx.core.app.Person messageSender) {
        this.text = charSequence;
        this.timestamp = j;
        this.sender = messageSender;
    }

    /**
     * Produces one Bundle per list element in the same order, and an empty list gives an empty
     * array. Every element must be a MessagingMessage, or the cast throws ClassCastException.
     */
    public static Bundle[] toBundleArray(ArrayList list) {
        Bundle[] bundleArr = new Bundle[list.size()];
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MessagingMessage messagingMessage = (MessagingMessage) list.get(i);
            androidx.core.app.Person messageSender = messagingMessage.sender;
            Bundle bundle = new Bundle();
            CharSequence charSequence = messagingMessage.text;
            if (charSequence != null) {
                bundle.putCharSequence("text", charSequence);
            }
            bundle.putLong("time", messagingMessage.timestamp);
            if (messageSender != null) {
                // The plain name is written in every case, so fromBundleArray can still rebuild a
                // name-only sender when the person form is not read back.
                bundle.putCharSequence("sender", messageSender.getName());
                // On API 28 and up the sender is stored as a platform Person under sender_person.
                // Earlier versions store the compat Person's own Bundle under person.
                if (Build.VERSION.SDK_INT >= 28) {
                    bundle.putParcelable("sender_person",
                            NotificationMessages.toParcelable(PlatformApi.fromPerson(messageSender)));
                } else {
                    bundle.putBundle("person", messageSender.toBundle());
                }
            }
            String str = messagingMessage.type;
            if (str != null) {
                bundle.putString("type", str);
            }
            Uri uri = messagingMessage.uri;
            if (uri != null) {
                bundle.putParcelable("uri", uri);
            }
            // extras is always written, even when it is empty.
            bundle.putBundle("extras", messagingMessage.extras);
            bundleArr[i] = bundle;
        }
        return bundleArr;
    }

    /**
     * Entries that are not Bundles, that lack text or time, or that throw ClassCastException while
     * being read are skipped, so the result can be shorter than the input.
     */
    public static ArrayList fromBundleArray(Parcelable[] parcelableArr) {
        ArrayList arrayList = new ArrayList(parcelableArr.length);
        for (int i = 0; i < parcelableArr.length; i++) {
            Parcelable parcelable = parcelableArr[i];
            if (parcelable instanceof Bundle) {
                Bundle bundle = (Bundle) parcelable;
                MessagingMessage fromBundle = null;
                try {
                    if (bundle.containsKey("text") && bundle.containsKey("time")) {
                        androidx.core.app.Person messageSender;
                        String string;
                        // Sender sources are tried in this order: the person bundle, then
                        // sender_person on API 28 and up, then a name-only Person built from
                        // sender. If none is present, the sender stays null.
                        if (bundle.containsKey("person")) {
                            messageSender = androidx.core.app.Person.fromBundle(bundle.getBundle("person"));
                        } else if (bundle.containsKey("sender_person") && Build.VERSION.SDK_INT >= 28) {
                            messageSender = PlatformApi.toPerson((Person) bundle.getParcelable("sender_person"));
                        } else if (bundle.containsKey("sender")) {
                            CharSequence senderName = bundle.getCharSequence("sender");
                            messageSender = new androidx.core.app.Person.Builder().setName(senderName).setIcon(null).setUri(null).setKey(null).setBot(false).setImportant(false).build();
                        } else {
                            messageSender = null;
                        }
                        MessagingMessage message = new MessagingMessage(bundle.getCharSequence("text"), bundle.getLong("time"), messageSender);
                        // type and uri are restored only as a pair; a bundle holding just one of
                        // them leaves both fields null.
                        if (bundle.containsKey("type") && bundle.containsKey("uri")) {
                            string = bundle.getString("type");
                            Uri uri = (Uri) bundle.getParcelable("uri");
                            message.type = string;
                            message.uri = uri;
                        }
                        if (bundle.containsKey("extras")) {
                            // The stored extras are merged into the new message's own extras
                            // bundle rather than replacing it.
                            message.extras.putAll(bundle.getBundle("extras"));
                        }
                        fromBundle = message;
                    }
                } catch (ClassCastException unused) {
                }
                if (fromBundle != null) {
                    arrayList.add(fromBundle);
                }
            }
        }
        return arrayList;
    }

    public final Notification.MessagingStyle.Message toMessage() {
        Notification.MessagingStyle.Message message;
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and up the sender is converted to a platform Person; older versions pass
            // only the sender's name. A null sender gives null either way.
            message = NotificationMessages.newMessage(this.text, this.timestamp, this.sender == null ? null : PlatformApi.fromPerson(this.sender));
        } else {
            message = new Notification.MessagingStyle.Message(this.text, this.timestamp, this.sender == null ? null : this.sender.getName());
        }
        String str = this.type;
        if (str != null) {
            message.setData(str, this.uri);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // Extras are attached only on API 28 and up; on older versions the platform message
            // carries none of them.
            NotificationMessages.addExtras(message, this.extras);
        }
        return message;
    }
}

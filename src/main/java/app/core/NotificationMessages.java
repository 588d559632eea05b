/*
 * Static helpers over Android notification types: one casts a Person to Parcelable, one merges
 * extras into a message and one builds a message.
 */
package app.core;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class NotificationMessages {

    public static Parcelable toParcelable(Person person) {
        return (Parcelable) person;
    }

    public static void addExtras(Notification.MessagingStyle.Message message, Bundle bundle) {
        // putAll copies the entries into the message's own extras Bundle and replaces any values
        // already stored under the same keys.
        message.getExtras().putAll(bundle);
    }

    public static Notification.MessagingStyle.Message newMessage(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }
}

/*
 * Static wrappers that add an android.app.Person to a notification builder and return that same
 * Person, unchanged, as a Parcelable.
 */
package app.core;

import android.app.Notification;
import android.app.Person;
import android.os.Parcelable;

public abstract class PersonCompat{

    public static Notification.Builder addPerson(Notification.Builder builder, Person person) {
        return builder.addPerson(person);
    }

    public static Parcelable toParcelable(Person person) {
        return person;
    }
}

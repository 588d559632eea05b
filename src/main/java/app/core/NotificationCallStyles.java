/*
 * Static helpers that create and adjust Android Notification.CallStyle objects: factories for
 * incoming, screening and ongoing calls, plus setters for button colors, verification icon and
 * text, and the video flag. Each setter returns the style that the platform setter returns, so
 * calls can be chained. Notification.CallStyle exists only from API level 31, so callers must
 * check the SDK level first.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.graphics.drawable.Icon;

public abstract class NotificationCallStyles {

    /**
     * The two PendingIntents are the decline and answer actions, in that order, as forIncomingCall
     * expects.
     */
    public static Notification.CallStyle incomingCall(Person person, PendingIntent pendingIntent, PendingIntent pendingIntent2) {
        return Notification.CallStyle.forIncomingCall(person, pendingIntent, pendingIntent2);
    }

    /**
     * The first PendingIntent hangs up and the second answers.
     */
    public static Notification.CallStyle screeningCall(Person person, PendingIntent pendingIntent, PendingIntent pendingIntent2) {
        return Notification.CallStyle.forScreeningCall(person, pendingIntent, pendingIntent2);
    }

    /**
     * The single PendingIntent is the hang-up action for a call already in progress.
     */
    public static Notification.CallStyle ongoingCall(Person person, PendingIntent pendingIntent) {
        return Notification.CallStyle.forOngoingCall(person, pendingIntent);
    }

    /**
     * The int is an ARGB color given as a hint that the system may ignore.
     */
    public static Notification.CallStyle withAnswerButtonColor(Notification.CallStyle style, int i) {
        return style.setAnswerButtonColorHint(i);
    }

    public static Notification.CallStyle withDeclineButtonColor(Notification.CallStyle style, int i) {
        return style.setDeclineButtonColorHint(i);
    }

    public static Notification.CallStyle withVerificationIcon(Notification.CallStyle style, Icon icon) {
        return style.setVerificationIcon(icon);
    }

    public static Notification.CallStyle withVerificationText(Notification.CallStyle style, CharSequence charSequence) {
        return style.setVerificationText(charSequence);
    }

    public static Notification.CallStyle withVideo(Notification.CallStyle style, boolean z) {
        return style.setIsVideo(z);
    }
}

/*
 * Dialog button listener with two behaviours, chosen by which constructor built it. Kind 0 opens
 * the calendar event editor, prefilled with title, location, description and any begin and end
 * times. Kind 1 launches a coroutine on the parent object's scope with the same text fields. The
 * untyped first, secondary and payload slots are cast back in onClick according to kind.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Set to 0 or 1 by the constructors and never changed; it decides how onClick casts the shared
     * slots.
     */
    public final byte kind;
    public final Object first;
    public final String title;
    public final String location;
    public final String description;
    public final Object secondary;
    public final Object payload;

    /**
     * Begin and end times are optional; a null time leaves that extra off the intent.
     */
    public DialogClickHandler(String title, String location, String description,
            Long beginTime, Long endTime, ads_mobile_sdk.fq1 launcher) {
        this.kind = 0;
        this.title = title;
        this.location = location;
        this.description = description;
        this.first = beginTime;
        this.secondary = endTime;
        this.payload = launcher;
    }

    public DialogClickHandler(ads_mobile_sdk.cs1 parent, String title, String location, String description,
            Activity activity, ads_mobile_sdk.tx0 coScore) {
        this.kind = 1;
        this.first = parent;
        this.title = title;
        this.location = location;
        this.description = description;
        this.secondary = activity;
        this.payload = coScore;
    }

    /**
     * The which argument is ignored, so every dialog button triggers the same action.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                Long beginTime = (Long) first;
                Long endTime = (Long) secondary;
                ads_mobile_sdk.fq1 launcher = (ads_mobile_sdk.fq1) payload;
                // An EDIT intent on the calendar Events content URI asks a calendar app to show an
                // editable event, not to save one directly.
                Intent intent = new Intent("android.intent.action.EDIT")
                        .setData(CalendarContract.Events.CONTENT_URI);
                intent.putExtra("title", title);
                intent.putExtra("eventLocation", location);
                intent.putExtra("description", description);
                if (beginTime != null) {
                    intent.putExtra("beginTime", beginTime.longValue());
                }
                if (endTime != null) {
                    intent.putExtra("endTime", endTime.longValue());
                }
                // FLAG_ACTIVITY_NEW_TASK lets the intent start an activity from a context that is
                // not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launcher.c.a(intent);
                break;
            // Every kind other than 0 reaches here, and the constructors only produce 1.
            default:
                ads_mobile_sdk.cs1 parent = (ads_mobile_sdk.cs1) first;
                Activity activity = (Activity) secondary;
                ads_mobile_sdk.tx0 coScore = (ads_mobile_sdk.tx0) payload;
                // The work runs in a coroutine launched on the parent's scope, so onClick returns
                // at once without waiting for it.
                BuildersKt.launch((kotlinx.coroutines.CoroutineScope) parent.d, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ads_mobile_sdk.bs1(parent, title, coScore, location, description, activity, null));
                break;
        }
    }
}

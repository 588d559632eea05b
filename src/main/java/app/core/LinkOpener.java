/*
 * Turns a link string into either an in-app view request or an outside-app launch, depending on
 * the external flag fixed at construction. Instances are Kotlin one-argument callbacks: invoke
 * takes the link, acts on it and returns Unit. On the in-app path it writes the link into one
 * shared state holder and then raises a flag in the other. On the outside path it builds a view
 * intent, checks that some activity can handle it, and shows a chooser, or a toast when nothing
 * resolves or the launch throws.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinkOpener implements Function1 {
    // Both variants behave the same.
    public final byte variant;
    /**
     * When true, links go to the two state holders below and no intent is built.
     */
    public final boolean external;
    public final Context context;
    /**
     * Receives the raw link string on the in-app path.
     */
    public final MutableState urlState;
    /**
     * Set to true after urlState is written on the in-app path; never reset here.
     */
    public final MutableState openedState;

    public LinkOpener(boolean external, Context context, MutableState urlState, MutableState openedState, byte variant) {
        this.variant = variant;
        this.external = external;
        this.context = context;
        this.urlState = urlState;
        this.openedState = openedState;
    }

    @Override
    public final Object invoke(Object input) {
        byte variant;
        variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState opened;
        MutableState url;
        Context ctx;
        boolean isExternal;
        // Only 0 is matched by value; every other byte takes the default branch.
        switch (variant) {
            case 0:
                isExternal = this.external;
                ctx = this.context;
                url = this.urlState;
                opened = this.openedState;
                String link = (String)input;
                // Null check placed before the try, so a null link throws to the caller rather
                // than producing a toast.
                link.getClass();
                if (isExternal) {
                    // The link is stored before the flag is raised, so anything reacting to the
                    // flag already finds the new link in place.
                    url.setValue(link);
                    opened.setValue(true);
                } else {
                    try {
                        Uri uri = Uri.parse(link);
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // Needed because the context may not be an Activity, and starting an
                        // activity from a non-Activity context requires a new task.
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Flags of 0 apply no filtering; an empty list means no installed activity
                        // resolves this view intent.
                        List<ResolveInfo> handlers = ctx.getPackageManager().queryIntentActivities(viewIntent, 0);
                        handlers.getClass();
                        if (!handlers.isEmpty()) {
                            Intent chooser = Intent.createChooser(viewIntent, "Open with");
                            // The chooser is what is actually started, so it needs the new-task
                            // flag as well.
                            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ctx.startActivity(chooser);
                        } else {
                            Toast.makeText(ctx, "No browser available to open this link", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        // An exception with no message still yields a toast, reading "Unable to
                        // open link: null", because StringBuilder appends null as that text.
                        StringBuilder message = new StringBuilder();
                        message.append("Unable to open link: ");
                        message.append(e.getMessage());
                        String text = message.toString();
                        Toast.makeText(ctx, text, Toast.LENGTH_LONG).show();
                    }
                }

                // Unit is returned to satisfy the Kotlin function contract; the result carries no
                // information.
                return unit;
            default:
                isExternal = this.external;
                ctx = this.context;
                url = this.urlState;
                opened = this.openedState;
                String address = (String)input;
                address.getClass();
                // Same decision as variant 0, except that the in-app path returns straight away
                // instead of falling through.
                if (isExternal) {
                    url.setValue(address);
                    opened.setValue(true);
                    return unit;
                }

                try {
                    Uri uri = Uri.parse(address);
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // As above, an empty result means nothing can open the link, which leads to
                    // the toast instead of a chooser.
                    List<ResolveInfo> handlers = ctx.getPackageManager().queryIntentActivities(viewIntent, 0);
                    handlers.getClass();
                    if (!handlers.isEmpty()) {
                        Intent chooser = Intent.createChooser(viewIntent, "Open with");
                        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(chooser);
                    } else {
                        Toast.makeText(ctx, "No browser available to open this link", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    StringBuilder message = new StringBuilder();
                    message.append("Unable to open link: ");
                    message.append(e.getMessage());
                    String text = message.toString();
                    Toast.makeText(ctx, text, Toast.LENGTH_LONG).show();
                }

                // Reached after either a chooser launch or a toast; exceptions never escape the
                // outside-app path.
                return unit;
        }
    }
}

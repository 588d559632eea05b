/*
 * Navigator registered as "activity" that never launches anything. navigate always ends in an
 * exception. popBackStack finishes the Activity found once, at construction, by walking a sequence
 * generated from the given context.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

@Navigator.Name("activity")
public class ActivityFinishingNavigator extends Navigator {

    public final Activity activity;

    public ActivityFinishingNavigator(Context context) {
        // A null context fails here with NullPointerException, before the sequence is built.
        context.getClass();
        Iterator iter = SequencesKt.generateSequence(context, new TokenAlphabet((byte) 5)).iterator();

        Activity activity = null;

        // First Activity found in the sequence generated from the context, or null.
        while (iter.hasNext()) {
            Object value = iter.next();
            if ((Context) value instanceof Activity) {
                activity = (Activity) value;
                break;
            }
        }

        this.activity = activity;
    }

    @Override
    public final NavDestination navigate(NavDestination backStackEntry) {
        // Destinations of any other type fail this cast with ClassCastException.
        ActivityNavigator.Destination destination = (ActivityNavigator.Destination) backStackEntry;

        String msg = MessageText.surround(destination.getId(), "Destination ", " does not have an Intent set.");
        throw new IllegalStateException(msg.toString());
    }

    @Override
    public final boolean popBackStack() {
        Activity activity = this.activity;
        // The field is null when the walk found no Activity, so the pop reports false and finishes
        // nothing.
        if (activity != null) {
            activity.finish();
            return true;
        } else {
            return false;
        }
    }
}

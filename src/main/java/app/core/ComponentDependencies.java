/*
 * Holds the Android context and two Clock2 instances, one for UI work and one for background work,
 * all fixed at construction.
 */
package app.core;

import android.content.Context;

public class ComponentDependencies {
    public final Context context;
    public final Clock2 uiDispatcher;
    public final Clock2 backgroundDispatcher;

    public ComponentDependencies(Context context, Clock2 uiDispatcher, Clock2 backgroundDispatcher) {
        this.context = context;
        this.uiDispatcher = uiDispatcher;
        this.backgroundDispatcher = backgroundDispatcher;
    }
}

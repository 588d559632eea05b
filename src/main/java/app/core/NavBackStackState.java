/*
 * Mutable holder of a back-stack position: an index and an IndexPair that all start at -1, a
 * route, and three flags; setting the index or the route clears isDirty.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
public final class NavBackStackState {
    public boolean isDirty;
    public boolean isPending;
    public boolean isRestored;
    public final IndexPair indexPair;
    public int index;
    public String route;

    public NavBackStackState() {
        IndexPair pair = new IndexPair();
        pair.first = -1;
        pair.second = -1;
        indexPair = pair;
        index = -1;
    }

    public final void setIndex(int index) {
        this.index = index;
        this.isDirty = false;
    }

    public final void popUpTo(String route) {
        if (!TextUtils.isEmpty(route)) {
            this.route = route;
            this.isDirty = false;
            return;
        }
        // A null or empty route throws IllegalArgumentException and leaves every field unchanged.
        Intrinsics.throwIllegalArgument("Cannot pop up to an empty route");
    }
}

package app.core;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import cv.tvplus.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Tracks views with unhandled key listeners and searches the view hierarchy for them.
 */
public final class UnhandledKeyDispatcher {

    /** Shared list of listeners. */
    public static final ArrayList LISTENERS = new ArrayList();

    /** Weak set of views that currently have an unhandled key listener. */
    public WeakHashMap registeredViews;

    public WeakReference activityRef;

    public SparseArray sparseViews;

    /**
     * Walks the registered part of the view hierarchy depth-first, children from front to back;
     * a view's own listener list is checked after its children.
     */
    public final View dispatchUnhandledKey(View view) {
        WeakHashMap views = this.registeredViews;
        // Views missing from registeredViews are not descended into, so a registered child under
        // an unregistered parent is never reached; a null map always gives null.
        if (views != null && views.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children are visited from the last index down to 0, and the first non-null
                // result wins.
                int childCount = group.getChildCount() - 1;
                if (childCount >= 0) {
                    while (true) {
                        View childAt = dispatchUnhandledKey(group.getChildAt(childCount));
                        if (childAt != null) {
                            return childAt;
                        }
                        // Stopping at 0 keeps the index from going below zero.
                        if (childCount == 0) {
                            break;
                        }
                        childCount--;
                    }
                }
            }
            // A view's own listener list is read only after none of its children returned a view.
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    arrayList.get(size).getClass();
                    ThrowHelper.throwClassCast();
                }
            }
        }
        // Null when the view is not registered or no view in its subtree matched.
        return null;
    }
}

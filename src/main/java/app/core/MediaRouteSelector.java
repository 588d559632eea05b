package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Selects media routes by their supported control categories.
 */
public final class MediaRouteSelector {
    private static final String KEY_CONTROL_CATEGORIES = "controlCategories";

    /**
     * Has an empty bundle, so its categories load as an empty list.
     */
    public static final MediaRouteSelector EMPTY =
            new MediaRouteSelector(new Bundle(), null);
    public final Bundle bundle;
    /**
     * Null until loadCategories runs, so read it only after calling that method.
     */
    public List controlCategories;

    /**
     * Creates a media route selector.
     */
    public MediaRouteSelector(Bundle bundle,
                       ArrayList controlCategories) {
        this.bundle = bundle;
        this.controlCategories = controlCategories;
    }

    /**
     * Creates a media route selector from a bundle.
     *
     * @param bundle The bundle object.
     * @return The selector, or null if the bundle is null.
     */
    public static MediaRouteSelector fromBundle(Bundle bundle) {
        return bundle != null ? new MediaRouteSelector(bundle, null) : null;
    }

    /**
     * Returns true if this selector has no control categories.
     */
    public boolean isEmpty() {
        loadCategories();
        return controlCategories.isEmpty();
    }

    /**
     * Returns a copy of the control categories.
     *
     * @return The list of control categories.
     */
    public ArrayList getControlCategories() {
        loadCategories();
        // Returns a copy so callers cannot change this selector's list.
        return new ArrayList(controlCategories);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MediaRouteSelector) {
            MediaRouteSelector other = (MediaRouteSelector)o;
            loadCategories();
            // Both sides must be loaded first, because the other selector's list may still be
            // null.
            other.loadCategories();
            return controlCategories.equals(other.controlCategories);
        }
        return false;
    }

    /**
     * Lazily reads the control categories from the bundle, using an empty list if none are set.
     */
    public void loadCategories() {
        if (controlCategories == null) {
            controlCategories = bundle.getStringArrayList(KEY_CONTROL_CATEGORIES);
            // A missing key and an empty list both become the shared immutable empty list, so such
            // selectors compare equal.
            if (controlCategories == null || controlCategories.isEmpty()) {
                controlCategories = Collections.EMPTY_LIST;
            }
        }
    }

    @Override
    public int hashCode() {
        loadCategories();
        // Uses the same loaded list as equals, which keeps the two consistent.
        return controlCategories.hashCode();
    }

    @Override
    public String toString() {
        return "MediaRouteSelector{ " +
                "controlCategories=" + Arrays.toString(getControlCategories().toArray()) +
                " }";
    }
}

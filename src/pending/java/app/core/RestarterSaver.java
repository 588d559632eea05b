/*
 * Supplies a Bundle to a SavedStateRegistry, with behaviour chosen by variant. The registry
 * constructor sets variant 1, keeps an empty LinkedHashSet and registers itself under a fixed key.
 * The activity constructor sets variant 0 and stores the activity instead. saveState switches on
 * variant, so options must hold the type its branch casts to.
 */
package app.core;

import androidx.core.os.BundleKt;
import android.os.Bundle;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import androidx.savedstate.SavedStateRegistry;
import kotlin.Pair;

public final class RestarterSaver implements SavedStateRegistry.SavedStateProvider {
    public final byte variant;
    public final Object options;

    public RestarterSaver(SavedStateRegistry savedStateRegistry) {
        this.variant = (byte) 1;
        this.options = new LinkedHashSet();
        // SavedStateRegistry rejects a second provider under the same key, so only one such saver
        // can be registered per registry.
        savedStateRegistry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override // app.core.BundleProvider
    public final Bundle saveState() {
        switch (this.variant) {
            case 0:
                Bundle bundle = new Bundle();
                ((ExpandedControllerActivity) this.options).getDelegate();
                return bundle;
            default:
                Bundle createBundle = BundleKt.bundleOf(new Pair[0]);
                // The set is copied in insertion order, so the saved list holds no duplicates.
                createBundle.putStringArrayList("classes_to_restore", new ArrayList((LinkedHashSet) this.options));
                return createBundle;
        }
    }

    public RestarterSaver(ExpandedControllerActivity expandedControllerActivity) {
        this.variant = (byte) 0;
        this.options = expandedControllerActivity;
    }
}

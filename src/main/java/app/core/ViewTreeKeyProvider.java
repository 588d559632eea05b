/*
 * Supplies the view tag id under which a view-tree owner is stored. Kind 0 selects the
 * navigation-event-dispatcher owner tag, and every other kind selects the view-model-store owner
 * tag.
 */
package app.core;

import androidx.compose.runtime.ViewTreeHostDefaultKey;

import cv.tvplus.R;

public final class ViewTreeKeyProvider implements ViewTreeHostDefaultKey {
    public final byte kind;

    public ViewTreeKeyProvider(byte b) {
        this.kind = b;
    }

    @Override // androidx.compose.runtime.ViewTreeHostDefaultKey
    public final int getTagKey() {
        switch (this.kind) {
            case 0:
                return R.id.view_tree_navigation_event_dispatcher_owner;
            default:
                return R.id.view_tree_view_model_store_owner;
        }
    }
}

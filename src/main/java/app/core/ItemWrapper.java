/*
 * Wraps one SettingsItem as an ItemBase with value semantics: two wrappers are equal exactly when
 * their items are equal by Intrinsics.areEqual, and the hash code and string form come from the
 * item.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ItemWrapper extends ItemBase {
    public final SettingsItem item;

    public ItemWrapper(SettingsItem item) {
        super();
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemWrapper)) {
            return false;
        }
        ItemWrapper other = (ItemWrapper) obj;
        if (!Intrinsics.areEqual(this.item, other.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null item, because a null item makes this call throw NullPointerException.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Item(item=" + this.item + ")";
    }
}

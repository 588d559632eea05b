/*
 * Holds the immutable data for one menu row: a label, an optional detail line, an icon, an enabled
 * flag and the callback run on selection. Value equality, hashing and toString cover all five
 * fields, so two rows built from equal parts compare equal and can serve as map keys or diffing
 * inputs.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiMenuRow {
    public final String label;
    public final String detail;
    public final ImageVector icon;
    public final boolean enabled;
    public final Function0 onSelect;

    /**
     * Only icon and onSelect are null-checked here, and getClass() throws NullPointerException
     * when either is null; detail may stay null.
     */
    public MultiMenuRow(ImageVector icon, String label, String detail, Function0 onSelect, boolean enabled) {
        icon.getClass();
        onSelect.getClass();
        this.label = label;
        this.detail = detail;
        this.icon = icon;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality checks identity first, then requires the same class and equal label, detail,
        // icon, enabled and onSelect.
        if (this != other) {
            if (other instanceof MultiMenuRow) {
                MultiMenuRow that = (MultiMenuRow) other;
                if (label.equals(that.label)
                        && Intrinsics.areEqual(detail, that.detail)
                        && Intrinsics.areEqual(icon, that.icon)
                        && enabled == that.enabled
                        && Intrinsics.areEqual(onSelect, that.onSelect)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = label.hashCode() * 31;
        String detail = this.detail;
        // A null detail contributes 0, so rows differing only by a null versus absent detail still
        // hash consistently with equals.
        int withDetail = (result + (detail == null ? 0 : detail.hashCode())) * 31;
        // Each field is folded in with the multiply-by-31 chain, in the same order equals compares
        // them.
        int withEnabled = HashUtils2.mixBoolean((icon.hashCode() + withDetail) * 31, 31, enabled);
        return onSelect.hashCode() + withEnabled;
    }

    @Override
    public final String toString() {
        return ToStringHelper.begin("MultiMenuRow(label=", label, ", detail=", detail,
                ", icon=").append(icon).append(", enabled=").append(enabled)
                .append(", onSelect=").append(onSelect).append(")").toString();
    }
}

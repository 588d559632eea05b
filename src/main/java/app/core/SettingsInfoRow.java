/*
 * Holds a label and value pair for a settings row, with value-based equality, hashing and a
 * readable text form.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;

public final class SettingsInfoRow {
    public final String label;
    public final String value;

    public SettingsInfoRow(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsInfoRow)) {
            return false;
        }
        SettingsInfoRow settingsInfoRow = (SettingsInfoRow) obj;
        // Both fields must match, and areEqual treats two nulls as equal.
        if (Intrinsics.areEqual(this.label, settingsInfoRow.label)) {
            return Intrinsics.areEqual(this.value, settingsInfoRow.value);
        }
        return false;
    }

    public final int hashCode() {
        // Combines the hashes as 31 * label hash + value hash, e.g. hashes 1 and 2 give 33; both
        // fields must be non-null here.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return HashUtils.formatFields("SettingsInfoRow(label=", this.label, ", value=", this.value, ")");
    }
}

/*
 * Immutable titled group of settings rows with value equality over both fields.
 */
package app.core;

import java.util.List;

public final class SettingsInfoSection {
    public final String title;
    public final List rows;

    public SettingsInfoSection(String title, List rows) {
        this.title = title;
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsInfoSection)) {
            return false;
        }
        SettingsInfoSection other = (SettingsInfoSection) obj;
        // Both fields are dereferenced here, so equals and hashCode expect a non-null title and
        // non-null rows.
        return this.title.equals(other.title) && this.rows.equals(other.rows);
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus the rows hash, giving order-sensitive weighting between the two
        // fields.
        return this.rows.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SettingsInfoSection(title=" + this.title + ", rows=" + this.rows + ")";
    }
}

/*
 * Gson-mapped wrapper whose single appStats field is read and written under the JSON key app. A
 * null appStats throws NullPointerException in the constructor, and equality, hashing and toString
 * follow that one field.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class QualitySignals {
    @SerializedName("app")
    public final AppStats appStats;

    public QualitySignals(AppStats appStats) {
        appStats.getClass();
        this.appStats = appStats;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualitySignals)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.appStats, ((QualitySignals) other).appStats);
    }

    @Override
    public int hashCode() {
        return this.appStats.hashCode();
    }

    @Override
    public String toString() {
        return "QualitySignals(appStats=" + this.appStats + ')';
    }
}

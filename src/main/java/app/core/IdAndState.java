/*
 * Pairs a work id string with its WorkManager WorkInfo.State and gives the pair value equality
 * over both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
    public String id;
    public androidx.work.WorkInfo.State state;

    public String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ')';
    }

    public int hashCode() {
        // The hash is the id hash times 31 plus the state hash, and it throws NullPointerException
        // if either field is null.
        return (this.id.hashCode() * 31) + this.state.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        if (!Intrinsics.areEqual(this.id, idAndState.id) || this.state != idAndState.state) {
            return false;
        }
        return true;
    }
}

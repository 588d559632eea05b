/*
 * A closed failure result carrying an optional cause; two instances are equal when their causes
 * are equal or both null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedState extends FailedResult2 {
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClosedState) && Intrinsics.areEqual(this.cause, ((ClosedState) obj).cause);
    }

    @Override
    public final int hashCode() {
        Throwable cause = this.cause;
        if (cause != null) {
            return cause.hashCode();
        }
        // A null cause hashes to 0, which agrees with equals treating two null causes as equal.
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}

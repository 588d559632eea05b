/*
 * Value type pairing a Glide status with an optional placeholder drawable; the constructor accepts
 * only some statuses, and equality, hashing and the text form all use both fields.
 */
package app.core;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderState extends CallbackSource {
    public final com.bumptech.glide.integration.ktx.Status status;
    public final Drawable placeholder;

    public PlaceholderState(com.bumptech.glide.integration.ktx.Status status, Drawable drawable) {
        this.status = status;
        this.placeholder = drawable;
        // Statuses with ordinal 0, 1 or 3 pass; ordinal 2 fails with an IllegalArgumentException
        // carrying "Failed requirement.".
        int ordinal = status.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                Intrinsics.throwIllegalArgument("Failed requirement.");
                throw null;
            }
            if (ordinal != 3) {
                RuntimeErrors.deleteRecursively();
                throw null;
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaceholderState) {
                PlaceholderState placeholderState = (PlaceholderState) obj;
                // Status is compared by reference, which is enough for enum constants; the
                // drawable goes through a null-safe equality, so two instances with the same
                // status and null placeholders are equal.
                if (this.status == placeholderState.status
                        && Intrinsics.areEqual(this.placeholder, placeholderState.placeholder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // app.core.CallbackSource
    public final com.bumptech.glide.integration.ktx.Status getDelegate() {
        return this.status;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual 31-multiplier combination; a null placeholder adds 0, so the hash is then
        // just status.hashCode() * 31.
        int hashCode = this.status.hashCode() * 31;
        Drawable drawable = this.placeholder;
        return hashCode + (drawable == null ? 0 : drawable.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Placeholder(status=" + this.status + ", placeholder=" + this.placeholder + ')';
    }
}

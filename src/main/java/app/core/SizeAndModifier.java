/*
 * Immutable pair of a Glide resolvable size and a Compose Modifier, compared, hashed and printed
 * by both fields together.
 */
package app.core;

import androidx.compose.ui.Modifier;
import com.bumptech.glide.integration.ktx.ResolvableGlideSize;

import kotlin.jvm.internal.Intrinsics;

public final class SizeAndModifier {
    public final ResolvableGlideSize size;
    public final Modifier modifier;

    public SizeAndModifier(ResolvableGlideSize size, Modifier modifier) {
        // Throws NullPointerException at construction for a null modifier; size must be non-null
        // as well, because equals and hashCode call methods on it.
        modifier.getClass();
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SizeAndModifier) && this.size.equals(((SizeAndModifier) obj).size) && Intrinsics.areEqual(this.modifier, ((SizeAndModifier) obj).modifier);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combine: a size hash of 2 and a modifier hash of 5 give
        // 2*31+5 = 67.
        int hashCode = this.size.hashCode() * 31;
        return this.modifier.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "SizeAndModifier(size=" + this.size + ", modifier=" + this.modifier + ")";
    }
}

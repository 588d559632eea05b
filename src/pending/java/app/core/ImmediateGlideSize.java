/*
 * Wraps an already known Glide Size as a ResolvableGlideSize, with equality and hashing based only
 * on that size.
 */
package app.core;

public final class ImmediateGlideSize extends com.bumptech.glide.integration.ktx.ResolvableGlideSize {
    public final com.bumptech.glide.integration.ktx.Size size;

    public ImmediateGlideSize(com.bumptech.glide.integration.ktx.Size targetSize) {
        this.size = targetSize;
    }

    /**
     * Equal exactly when the other object is also an ImmediateGlideSize with an equal size, which
     * matches hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImmediateGlideSize) {
                if (this.size.equals(((ImmediateGlideSize) obj).size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final String toString() {
        return "ImmediateGlideSize(size=" + this.size + ")";
    }
}

/*
 * Bundles the five Material 3 default corner shapes, from extraSmall to extraLarge, with value
 * equality, hashing and text. Every instance takes its shapes from ShapeDefaults, so two instances
 * are equal whenever those defaults return equal shapes.
 */
package app.core;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ShapeSet {
    public final CornerBasedShape extraLarge;
    public final CornerBasedShape extraSmall;
    public final CornerBasedShape large;
    public final CornerBasedShape medium;
    public final CornerBasedShape small;

    public ShapeSet() {
        CornerBasedShape roundedCornerShape = androidx.compose.material3.ShapeDefaults.INSTANCE.getExtraSmall();
        CornerBasedShape roundedCornerShape2 = androidx.compose.material3.ShapeDefaults.INSTANCE.getSmall();
        CornerBasedShape roundedCornerShape3 = androidx.compose.material3.ShapeDefaults.INSTANCE.getMedium();
        CornerBasedShape roundedCornerShape4 = androidx.compose.material3.ShapeDefaults.INSTANCE.getLarge();
        CornerBasedShape roundedCornerShape5 = androidx.compose.material3.ShapeDefaults.INSTANCE.getExtraLarge();
        this.extraSmall = roundedCornerShape;
        this.small = roundedCornerShape2;
        this.medium = roundedCornerShape3;
        this.large = roundedCornerShape4;
        this.extraLarge = roundedCornerShape5;
    }

    /**
     * Compares the fields from smallest to largest with null-tolerant Intrinsics.areEqual and
     * returns false at the first mismatch.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShapeSet)) {
            return false;
        }
        ShapeSet shapeSet = (ShapeSet) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.extraSmall, shapeSet.extraSmall)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.small, shapeSet.small)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.medium, shapeSet.medium)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.large, shapeSet.large)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.extraLarge, shapeSet.extraLarge);
    }

    public final int hashCode() {
        // Folds the field hashes in the order extraSmall, small, medium, large, extraLarge as
        // ((((es*31+s)*31+m)*31+l)*31+el), using the same fields as equals. If every hash were 1,
        // this gives 32, 993, 30784 and finally 954305; larger values wrap on int overflow.
        return this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The text is labelled "Shapes(" rather than with the class name and lists the fields in
        // the same order as hashCode.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ")";
    }
}

/*
 * Checks a CarColor's type code against a fixed set of allowed codes and rejects any other with
 * IllegalArgumentException; ALL_TYPES accepts codes 0 through 7.
 */
package app.core;

import androidx.car.app.model.CarColor;

import java.util.HashSet;

public final class CarColorValidator {

    public static final CarColorValidator ALL_TYPES = new CarColorValidator(new int[]{0, 1, 2, 3, 4, 5, 6, 7});
    public final HashSet allowedTypes;

    static {
        new CarColorValidator(new int[]{1, 2, 3, 4, 5, 6, 7});
    }

    /**
     * Duplicate codes in the array collapse to a single entry in the set.
     */
    public CarColorValidator(int[] iArr) {
        HashSet hashSet = new HashSet();
        this.allowedTypes = hashSet;
        for (int i : iArr) {
            hashSet.add(Integer.valueOf(i));
        }
    }

    public final void validate(CarColor carColor) {
        int type = carColor.getType();
        // For example, a color of type 3 passes ALL_TYPES without an exception.
        if (this.allowedTypes.contains(Integer.valueOf(type))) {
            return;
        }
        throw new IllegalArgumentException("Car color type is not allowed: " + carColor);
    }
}

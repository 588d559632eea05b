/*
 * Pairs a car-screen icon with its color as two public mutable fields.
 */
package app.core;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;

public final class CarIconAndColor {
    public CarIcon icon;
    public CarColor color;
}

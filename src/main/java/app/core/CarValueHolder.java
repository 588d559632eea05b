/*
 * Mutable holder for one CarValue; the field starts null and callers read and assign it directly.
 */
package app.core;

import androidx.car.app.hardware.common.CarValue;

public final class CarValueHolder {
    public CarValue value;

    public CarValueHolder() {}
}

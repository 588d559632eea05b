/*
 * A mutable serializable box for one double, printed as the bare number.
 */
package app.core;

import java.io.Serializable;

public final class DoubleHolder implements Serializable {
    public double value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

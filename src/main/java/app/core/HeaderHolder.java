/*
 * Mutable box around one car-app Header, read and set directly.
 */
package app.core;

import androidx.car.app.model.Header;

public final class HeaderHolder {
    public Header header;
}

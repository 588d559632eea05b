package app.core;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction2 implements DoubleFunction {
    public final byte switchId;
    public final double gExponent;

    public RgbTransferFunction2(double d, byte b) {
        this.switchId = b;
        this.gExponent = d;
    }

    @Override
    public final double invoke(double d) {
        switch (this.switchId) {
            case 0:
                return Rgb.EygNpP5QQLZqvsQ7ZA(this.gExponent, d);
            default:
                return Rgb.SBuWJ6hkhjgiyaRKjM(this.gExponent, d);
        }
    }
}

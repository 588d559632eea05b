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
                // Kind 0 is left out (README): Rgb.EygNpP5QQLZqvsQ7ZA is an R8-merged private compose-ui transfer-function lambda no public member reaches; nothing builds kind 0.
                /* return Rgb.EygNpP5QQLZqvsQ7ZA(this.gExponent, d); */
            default:
                // The default kind is left out (README): Rgb.SBuWJ6hkhjgiyaRKjM is an R8-merged private compose-ui transfer-function lambda no public member reaches; nothing builds the default kind.
                /* return Rgb.SBuWJ6hkhjgiyaRKjM(this.gExponent, d); */
        }
        return 0.0;
    }
}

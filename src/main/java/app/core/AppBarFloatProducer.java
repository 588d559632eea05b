/*
 * Supplies a float to Material 3 code through FloatProducer. invoke returns 0.0f for kind 0 and
 * for every other kind, so kind never changes the result.
 */
package app.core;

import androidx.compose.material3.internal.FloatProducer;

public final class AppBarFloatProducer implements FloatProducer {
    // Selects which source the produced value is read from.
    public final byte kind;

    public AppBarFloatProducer(byte kind) {
        this.kind = kind;
    }

    @Override // androidx.compose.material3.internal.FloatProducer
    public final float invoke() {
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 0.0f;
        }
    }
}

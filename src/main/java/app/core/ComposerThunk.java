package app.core;

import androidx.compose.runtime.GapComposer;
import kotlin.jvm.functions.Function0;

/**
 * Defers a composer lookup until invoke().
 */
public final class ComposerThunk implements Function0 {
    // Selects which composer accessor invoke() calls.
    public final byte kind;
    public final GapComposer composer;

    public ComposerThunk(GapComposer composer, byte b) {
        this.kind = b;
        this.composer = composer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 takes the second accessor.
        switch (this.kind) {
            case 0:
                // Kind 0 is left out (README): compose-runtime GapComposer private lambda (R8-merged accessor, no public member); nothing builds kind 0.
                /*
                return GapComposer.rhX8YioBegr6AUv9Lo(this.composer);
                */
                return null;
            default:
                // Kind 1 is left out (README): compose-runtime GapComposer private lambda (R8-merged accessor, no public member); nothing builds kind 1.
                /*
                return GapComposer.BKlRxusYMqJ3AAGzuF(this.composer);
                */
                return null;
        }
    }
}

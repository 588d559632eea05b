/*
 * Function1 over a DragEvent.DragDelta that pairs each delta with two captured objects and
 * forwards all three to a drag helper. Kind 0 reads the objects as a Drag2DScope and a
 * Draggable2DNode, and any other kind reads them as a NestedScrollScope and a ScrollingLogic.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class SBuWJ6hkhjgiyaRKjM implements Function1 {
    public final byte Pw2XURD0B4t1qcAbdW;
    /**
     * Typed as Object so both kinds can share the field; the real type is checked only by the cast
     * in invoke.
     */
    public final Object oMgeOT3E0eAEcKzhC1;
    public final Object jOsuKThaWiAI6sroGy;

    public SBuWJ6hkhjgiyaRKjM(Object first, Object second, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = first;
        this.jOsuKThaWiAI6sroGy = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (Pw2XURD0B4t1qcAbdW) {
            case 0: {
                return Draggable2DNode$drag$2.rhX8YioBegr6AUv9Lo(
                    (Drag2DScope) oMgeOT3E0eAEcKzhC1, (Draggable2DNode) jOsuKThaWiAI6sroGy, (DragEvent.DragDelta) arg);
            }
            default: {
                return ScrollableNode$drag$2$1.rhX8YioBegr6AUv9Lo(
                    (NestedScrollScope) oMgeOT3E0eAEcKzhC1, (ScrollingLogic) jOsuKThaWiAI6sroGy, (DragEvent.DragDelta) arg);
            }
        }
    }
}

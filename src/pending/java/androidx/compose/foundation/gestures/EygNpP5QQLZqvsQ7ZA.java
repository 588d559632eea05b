/*
 * Function0 that hands the stored AnchoredDraggableState to one of two anchoredDrag helpers. Kind
 * 0 picks the $2 helper and every other kind picks the $4 helper.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class EygNpP5QQLZqvsQ7ZA implements Function0 {
    public final byte Pw2XURD0B4t1qcAbdW;
    public final AnchoredDraggableState oMgeOT3E0eAEcKzhC1;

    public EygNpP5QQLZqvsQ7ZA(AnchoredDraggableState state, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = state;
    }

    @Override
    public final Object invoke() {
        // No argument is taken, so the state fixed at construction is the only input.
        switch (Pw2XURD0B4t1qcAbdW) {
            case 0: {
                return AnchoredDraggableState$anchoredDrag$2.rhX8YioBegr6AUv9Lo(oMgeOT3E0eAEcKzhC1);
            }
            default: {
                return AnchoredDraggableState$anchoredDrag$4.rhX8YioBegr6AUv9Lo(oMgeOT3E0eAEcKzhC1);
            }
        }
    }
}

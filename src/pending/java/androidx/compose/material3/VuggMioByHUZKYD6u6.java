/*
 * Routes a pair of Float arguments to one of three animateTo helpers chosen by the kind byte: 0
 * for the modal wide navigation rail state, 1 for the sheet state, and any other value for the
 * drawer state. Each helper gets the stored scope, the shared float box and both Floats, and its
 * result is returned unchanged.
 */
package androidx.compose.material3;

import androidx.compose.material3.internal.AnchoredDragScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class VuggMioByHUZKYD6u6 implements Function2 {
    public final byte Pw2XURD0B4t1qcAbdW;
    /**
     * Ref.FloatRef is a mutable box, so values the helper writes stay visible to the creator and
     * across calls.
     */
    public final Ref.FloatRef jOsuKThaWiAI6sroGy;
    public final Object oMgeOT3E0eAEcKzhC1;

    public VuggMioByHUZKYD6u6(Object obj, Ref.FloatRef flingAnimator, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = obj;
        this.jOsuKThaWiAI6sroGy = flingAnimator;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte b = this.Pw2XURD0B4t1qcAbdW;
        Ref.FloatRef flingAnimator = this.jOsuKThaWiAI6sroGy;
        Object dragScope = this.oMgeOT3E0eAEcKzhC1;
        switch (b) {
            case 0:
                return ModalWideNavigationRailState$animateTo$2.rhX8YioBegr6AUv9Lo((AnchoredDragScope) dragScope, flingAnimator, (Float) first, (Float) second);
            case 1:
                return SheetState$animateTo$2.rhX8YioBegr6AUv9Lo((AnchoredDragScope) dragScope, flingAnimator, (Float) first, (Float) second);
            default:
                // Kinds 0 and 1 cast the scope to the material3 internal AnchoredDragScope, while
                // this branch needs the foundation gestures one; a scope of the wrong type throws
                // ClassCastException.
                return DrawerState$animateTo$3.rhX8YioBegr6AUv9Lo((androidx.compose.foundation.gestures.AnchoredDragScope) dragScope, flingAnimator, (Float) first, (Float) second);
        }
    }
}

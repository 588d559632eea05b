/*
 * Sets a graphics layer's alpha from an animation: each call takes a GraphicsLayerScope, reads the
 * Animatable's current value as a float, writes it to the layer and returns Unit.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The kind byte is stored, but every value takes the default branch.
 */
public final class NFXB9queoJHBIq7KHX implements Function1 {
    public final byte Pw2XURD0B4t1qcAbdW;
    public final Animatable oMgeOT3E0eAEcKzhC1;

    public NFXB9queoJHBIq7KHX(Animatable animatable, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = animatable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.Pw2XURD0B4t1qcAbdW;
        Animatable animatable = this.oMgeOT3E0eAEcKzhC1;
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        switch (b) {
            // Kind 0 is left out (README): calls a private material3 lambda body (ModalBottomSheetContent graphicsLayer block); nothing builds kind 0.
            /*
            case 0:
                return ModalBottomSheetKt$ModalBottomSheetContent$7.fqgfJP0XvsUMBqsh4U(animatable, graphicsLayerScope);
            */
            default:
                // The Animatable's value must be a Number or the cast throws ClassCastException; a
                // value of 0.5 draws the layer at half opacity.
                graphicsLayerScope.setAlpha(((Number) animatable.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}

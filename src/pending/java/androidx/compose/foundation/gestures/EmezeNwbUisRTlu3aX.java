/*
 * Binds a target, a TransformScope and a long to a Function1 that takes an AnimationScope and
 * forwards all four to a transform-animation helper. Kind 0 goes to the animateBy helper and reads
 * the target as a ValueHolder. Any other kind goes to the animatePanBy helper and reads the target
 * as a Ref.LongRef.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationScope;

import java.io.Serializable;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import app.core.ValueHolder;

public final class EmezeNwbUisRTlu3aX implements Function1 {
    /**
     * Fixed at construction, so the target passed in must match the cast this kind makes in
     * invoke.
     */
    public final byte Pw2XURD0B4t1qcAbdW;
    public final Serializable zOOLl8p2UvLg3e5F6W; // ValueHolder or FrameClock
    public final TransformScope oMgeOT3E0eAEcKzhC1;
    /**
     * Forwarded unchanged on every call, so each animation frame sees the same value.
     */
    public final long jOsuKThaWiAI6sroGy;

    public EmezeNwbUisRTlu3aX(Serializable target, TransformScope scope, long delta, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.zOOLl8p2UvLg3e5F6W = target;
        this.oMgeOT3E0eAEcKzhC1 = scope;
        this.jOsuKThaWiAI6sroGy = delta;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (Pw2XURD0B4t1qcAbdW) {
            case 0: {
                return TransformableStateKt$animateBy$4.rhX8YioBegr6AUv9Lo(
                    (ValueHolder) zOOLl8p2UvLg3e5F6W, oMgeOT3E0eAEcKzhC1, jOsuKThaWiAI6sroGy, (AnimationScope) arg);
            }
            // A ValueHolder target reaching this branch throws ClassCastException at call time,
            // not at construction.
            default: {
                return TransformableStateKt$animatePanBy$3.rhX8YioBegr6AUv9Lo(
                    (Ref.LongRef) zOOLl8p2UvLg3e5F6W, oMgeOT3E0eAEcKzhC1, jOsuKThaWiAI6sroGy, (AnimationScope) arg);
            }
        }
    }
}

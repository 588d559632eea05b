/*
 * Captures four objects and a kind byte, then forwards them together with the invoke argument to
 * one of two per-frame helpers. Kind 0 serves the content-in-view launch animation and reads the
 * argument as a Float. Any other kind serves the default fling and reads the argument as an
 * AnimationScope. The fields are plain Object and are cast only inside invoke, so a wrong order or
 * type fails when the function is called, not when it is built.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationScope;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

public final class ZVZCp1erxFFIMsqYzk implements Function1 {
    public final byte Pw2XURD0B4t1qcAbdW;
    public final Object oMgeOT3E0eAEcKzhC1;
    public final Object jOsuKThaWiAI6sroGy;
    public final Object zOOLl8p2UvLg3e5F6W;
    public final Object EmezeNwbUisRTlu3aX;

    /**
     * The four objects are cast by position and kind, so their order matters. Kind 0 expects
     * ContentInViewNode, UpdatableAnimationState, Job, NestedScrollScope. Any other kind
     * expects Ref.FloatRef, ScrollScope, Ref.FloatRef, DefaultFlingBehavior.
     */
    public ZVZCp1erxFFIMsqYzk(Object first, Object second, Object third, Object fourth, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = first;
        this.jOsuKThaWiAI6sroGy = second;
        this.zOOLl8p2UvLg3e5F6W = third;
        this.EmezeNwbUisRTlu3aX = fourth;
    }

    @Override
    public final Object invoke(Object scope) {
        // The parameter is named scope, but under kind 0 it must be a Float.
        switch (Pw2XURD0B4t1qcAbdW) {
            case 0: {
                return ContentInViewNode$launchAnimation$2$1.PfSP7hRQTHFRgfwFv1(
                    (ContentInViewNode) oMgeOT3E0eAEcKzhC1,
                    (UpdatableAnimationState) jOsuKThaWiAI6sroGy,
                    (Job) zOOLl8p2UvLg3e5F6W,
                    (NestedScrollScope) EmezeNwbUisRTlu3aX,
                    (Float) scope);
            }
            // The first and third objects are both Ref.FloatRef, so swapping them still passes the
            // casts; the position of each one decides which role it plays.
            default: {
                return DefaultFlingBehavior$performFling$2.rhX8YioBegr6AUv9Lo(
                    (Ref.FloatRef) oMgeOT3E0eAEcKzhC1,
                    (ScrollScope) jOsuKThaWiAI6sroGy,
                    (Ref.FloatRef) zOOLl8p2UvLg3e5F6W,
                    (DefaultFlingBehavior) EmezeNwbUisRTlu3aX,
                    (AnimationScope) scope);
            }
        }
    }
}

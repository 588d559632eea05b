/*
 * Wraps a fling step as a one-argument function over an AnimationScope. It captures a velocity, a
 * shared FloatRef, the ScrollScope and a further function. On each invoke it passes them, with the
 * scope, to one of two SnapFlingBehaviorKt functions chosen by kind.
 */
package app.core;

import kotlin.jvm.internal.Ref;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;

import kotlin.jvm.functions.Function1;

public final class SnapFlingAction implements Function1 {
    public final byte kind;
    public final float velocity;
    public final Ref.FloatRef snapLayout;
    public final ScrollScope scrollScope;
    public final Function1 fallback;

    public SnapFlingAction(
            float velocity,
            Ref.FloatRef flingAnimator,
            ScrollScope scrollScope,
            Function1 transform,
            byte b) {
        // Kind 0 routes to the first SnapFlingBehaviorKt function; every other value routes to the
        // second.
        this.kind = b;
        this.velocity = velocity;
        // The FloatRef is kept by reference, so the caller and every invoke read and write the
        // same float.
        this.snapLayout = flingAnimator;
        this.scrollScope = scrollScope;
        this.fallback = transform;
    }

    @Override
    public final Object invoke(Object animationScope) {
        byte kind = this.kind;
        Function1 fallback = this.fallback;
        ScrollScope scrollScope = this.scrollScope;
        Ref.FloatRef snapLayout = this.snapLayout;
        float velocity = this.velocity;
        switch (kind) {
            case 0:
                // The argument must be an AnimationScope, or the cast throws ClassCastException.
                return SnapFlingBehaviorKt.rhX8YioBegr6AUv9Lo(velocity, snapLayout, scrollScope, fallback, (AnimationScope) animationScope);
            default:
                return SnapFlingBehaviorKt.fqgfJP0XvsUMBqsh4U(velocity, snapLayout, scrollScope, fallback, (AnimationScope) animationScope);
        }
    }
}

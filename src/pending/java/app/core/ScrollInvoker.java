/*
 * A two-argument function that unboxes two Float values and passes them, with a shared FloatRef
 * and a lazy-layout scroll scope, to a carousel or pager scroll helper chosen by kind. It returns
 * whatever that helper returns.
 */
package app.core;

import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.carousel.CarouselStateKt;
import kotlin.jvm.functions.Function2;

public final class ScrollInvoker implements Function2 {
    public final byte kind;
    public final Ref.FloatRef action;
    public final LazyLayoutScrollScope scope;

    public ScrollInvoker(Ref.FloatRef action, LazyLayoutScrollScope scope, byte kind) {
        this.kind = kind;
        this.action = action;
        this.scope = scope;
    }

    // Kind 0 scrolls a carousel, any other kind scrolls a pager.
    @Override
    public final Object invoke(Object object, Object object2) {
        byte b = this.kind;
        LazyLayoutScrollScope lazyLayoutScrollScope = this.scope;
        Ref.FloatRef flingAnimator = this.action;
        // Both arguments must be non-null Floats: a null throws NullPointerException on unboxing,
        // and any other type throws ClassCastException.
        float firstValue = (Float)object;
        float secondValue = (Float)object2;
        switch (b) {
            case 0: {
                return CarouselStateKt.fqgfJP0XvsUMBqsh4U(flingAnimator, lazyLayoutScrollScope, firstValue, secondValue);
            }
        }
        return PagerStateKt.rhX8YioBegr6AUv9Lo(flingAnimator, lazyLayoutScrollScope, firstValue, secondValue);
    }
}

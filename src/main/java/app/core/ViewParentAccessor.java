/*
 * Singleton function object that, given a ViewParent, returns that parent's own parent, so each
 * call steps one level up a view hierarchy. invoke casts its argument, so a non-ViewParent
 * argument throws ClassCastException.
 */
package app.core;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ViewParentAccessor extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ViewParentAccessor INSTANCE = new ViewParentAccessor(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object p0) {
        return ((ViewParent) p0).getParent();
    }

    public ViewParentAccessor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

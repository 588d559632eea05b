/*
 * Holds the suspension state for CategoryScreen.fetchIcon. On resume it stores the result, sets
 * the top flag bit and calls fetchIcon again with itself.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public final CategoryScreen owner;
    public CategoryItem category;
    public Object result;
    public int flags;

    public SuspendContinuation9(CategoryScreen owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return this.owner.fetchIcon(null, this);
    }

}

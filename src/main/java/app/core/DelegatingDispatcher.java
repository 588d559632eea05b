/*
 * A single shared coroutine dispatcher that hands both the dispatch-needed check and the
 * dispatching itself to Dispatchers.Unconfined, so it behaves exactly like the unconfined
 * dispatcher.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DelegatingDispatcher extends CoroutineDispatcher {

    public static final DelegatingDispatcher INSTANCE = new DelegatingDispatcher();

    public static final CoroutineDispatcher delegate = Dispatchers.getUnconfined();

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        // A null context throws NullPointerException here, before the delegate is asked.
        context.getClass();
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

}

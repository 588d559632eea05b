/*
 * A scope coroutine that resumes its caller's continuation while keeping thread-local context
 * elements consistent. saveThreadContext stores a context and its saved state in a per-thread
 * holder. resumeUndispatched restores that state and empties the holder. afterResume does that
 * first, then installs the caller's thread context around resumeWith and restores it afterwards,
 * on both the normal and the exception path. threadLocalIsSet becomes true on the first save and
 * is never reset.
 */
package app.core;


import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.Pair;
public final class ScopedDispatchContinuation extends ScopeCoroutine {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal continuationHolder = new ThreadLocal();

    public ScopedDispatchContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        // Adds ContextElement.Element only when it is absent, so the context carries it without a
        // second copy.
        super(coroutineContext.get(ContextElement.Element) == null ? coroutineContext.plus(ContextElement.Element) : coroutineContext, continuation);
        // Without an interceptor the caller may resume undispatched, so the thread context is
        // entered and left at once. The value from that update is kept for resumeUndispatched to
        // restore later.
        if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof ContinuationInterceptor)) {
            Object updateThreadContext = ThreadContextKt.updateThreadContext(coroutineContext, null);
            ThreadContextKt.restoreThreadContext(coroutineContext, updateThreadContext);
            saveThreadContext(coroutineContext, updateThreadContext);
        }
    }

    @Override
    public final void afterCompletionUndispatched() {
        resumeUndispatched();
    }

    public final boolean clearThreadContext() {
        // Returns false only when a save happened and this thread's holder is already empty,
        // meaning the state was restored elsewhere and the caller must skip its own restore. It
        // always empties the holder.
        boolean z = this.threadLocalIsSet && this.continuationHolder.get() == null;
        this.continuationHolder.remove();
        return !z;
    }

    @Override
    public final void afterResume(Object obj) {
        resumeUndispatched();
        Object normalize = CompletionStateKt.recoverResult(obj, this.uCont);
        Continuation continuation = this.uCont;
        CoroutineContext context = continuation.getContext();
        ScopedDispatchContinuation scopedDispatchContinuation = null;
        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
        // NO_THREAD_ELEMENTS means nothing was changed, so no undispatched completion is looked
        // up.
        if (updateThreadContext != ThreadContextKt.NO_THREAD_ELEMENTS) {
            scopedDispatchContinuation = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, updateThreadContext);
        }
        try {
            continuation.resumeWith(normalize);
        } catch (Throwable th) {
            if (scopedDispatchContinuation == null || scopedDispatchContinuation.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
            throw th;
        }
        if (scopedDispatchContinuation == null || scopedDispatchContinuation.clearThreadContext()) {
            ThreadContextKt.restoreThreadContext(context, updateThreadContext);
        }
    }

    public final void saveThreadContext(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.continuationHolder.set(new Pair(coroutineContext, obj));
    }

    public final void resumeUndispatched() {
        if (this.threadLocalIsSet) {
            Pair colorStop = (Pair) this.continuationHolder.get();
            if (colorStop != null) {
                ThreadContextKt.restoreThreadContext((CoroutineContext) colorStop.component1(), colorStop.component2());
            }
            this.continuationHolder.remove();
        }
    }
}

/*
 * Interface for a coroutine job that sits in a coroutine context as an element, covering start,
 * child attachment, joining, completion and cancellation handlers, and cancellation state.
 */
package app.core;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends kotlin.coroutines.CoroutineContext.Element {
	boolean start();

	ResourceDisposable attachChild(kotlin.jvm.functions.Function1 child);

	Object awaitJoin(kotlin.coroutines.Continuation cont);

	boolean isCompleted();

	/**
	 * The two flags choose whether the handler also fires on cancellation and whether it is
	 * notified, and the returned disposable is the handle for that registration.
	 */
	ResourceDisposable invokeOnJobEvent(boolean handleOnCancelled, boolean shouldNotify,
			kotlin.jvm.functions.Function1 completionDef);

	boolean isActive();

	boolean isCancelled();

	void cancel(CancellationException cause);

	CancellationException getCancellationException();

	kotlin.sequences.Sequence getChildren();

	kotlinx.coroutines.ChildHandle observe(kotlinx.coroutines.ChildJob deferred);
}

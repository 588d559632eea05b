package app.core;

import java.util.concurrent.CancellationException;

/**
 * Job lifecycle: start, join, cancel, and status checks, plus handlers and children attached
 * through returned handles.
 */
public interface CoroutineJob extends JobBase{
	boolean start();

	ResourceDisposable attachChild(Transform child);

	Object awaitJoin(Continuation cont);

	boolean isCompleted();

	ResourceDisposable invokeOnJobEvent(boolean handleOnCancelled, boolean shouldNotify,
			CompletionOptions completionDef);

	boolean isActive();

	boolean isCancelled();

	void cancel(CancellationException cause);

	CancellationException getCancellationException();

	ChildrenSequence getChildren();

	DisposableHandle2 observe(Deferred2 deferred);
}

/*
 * Ties a coroutine to lifecycle events. When startEvent arrives it launches a
 * RecommendationUpdateCoroutine, built from the mutex and the block, in scope and stores the job
 * in jobRef. When cancelEvent arrives it cancels that job and clears the reference. ON_DESTROY
 * resumes the continuation with Unit, so a caller suspended on it can return.
 */
package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class CoroutineLifecycleObserver implements StateListener {
    public final Ref.ObjectRef jobRef;
    public final CoroutineScope scope;
    public final Lifecycle.Event startEvent;
    public final Lifecycle.Event cancelEvent;
    public final CancellableContinuation continuation;
    public final Mutex resultHolder;
    public final Function2 block;

    public CoroutineLifecycleObserver(Lifecycle.Event wd, Ref.ObjectRef ref, CoroutineScope scope, Lifecycle.Event cancelEvent, CancellableContinuation continuation, Mutex resultHolder, Function2 block) {
        this.startEvent = wd;
        this.jobRef = ref;
        this.scope = scope;
        this.cancelEvent = cancelEvent;
        this.continuation = continuation;
        this.resultHolder = resultHolder;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event wd) {
        if (wd == this.startEvent) {
            Function2 block = this.block;
            Mutex resultHolder = this.resultHolder;
            RecommendationUpdateCoroutine coroutine = new RecommendationUpdateCoroutine(resultHolder, block, null, (byte) 7);
            Ref.ObjectRef chromeClientState = this.jobRef;
            CoroutineScope coroutineScope = this.scope;
            // The job is stored so that the cancel event can reach it; a repeated start event
            // replaces the stored reference.
            chromeClientState.element = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            return;
        }

        if (wd == this.cancelEvent) {
            Job coroutineJob = (Job) this.jobRef.element;
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            // Clearing the reference makes a later cancel event find null and do nothing.
            this.jobRef.element = null;
        }
        // Checked separately from the cancel branch, so if cancelEvent is ON_DESTROY both the
        // cancel and the resume happen.
        if (wd == Lifecycle.Event.ON_DESTROY) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}

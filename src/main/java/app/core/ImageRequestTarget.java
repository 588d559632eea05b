/*
 * Bridges one Glide load into a coroutine producer channel by acting as both the request's target
 * and its listener. Load start, success, failure and clearing become Placeholder or Resource
 * values passed to ChannelSends.trySend on the producer scope. A size given up front is stored at
 * once; an asynchronous size instead launches a coroutine on the producer scope that is handed
 * this target. While size is still null, getSize queues callbacks in cbs under this object's lock.
 * The request that Glide hands over through setRequest decides whether a resource counts as
 * succeeded or still running, and the last resource kept in result lets a later failure resend it
 * as failed.
 */
package app.core;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.Lifecycle;

public final class ImageRequestTarget
implements com.bumptech.glide.request.target.Target,
com.bumptech.glide.request.RequestListener {
    public final kotlinx.coroutines.channels.ProducerScope target;
    /**
     * Volatile so the unlocked first read in getSize sees a size written on another thread; stays
     * null until something assigns it.
     */
    public volatile com.bumptech.glide.integration.ktx.Size size;
    public final com.bumptech.glide.integration.ktx.ResolvableGlideSize lifecycle;
    /**
     * Callbacks waiting for a size; both getSize and removeCallback touch it only while holding
     * this object's monitor.
     */
    public final ArrayList<com.bumptech.glide.request.target.SizeReadyCallback> cbs;
    public volatile com.bumptech.glide.request.Request request;
    /**
     * The last Resource sent, or null after a load starts or is cleared; only the listener's
     * onLoadFailed reads it.
     */
    public volatile Object result;

    /**
     * Both arguments must be non-null. A size that is neither ImmediateGlideSize nor
     * AsyncGlideSize is reported and then rejected.
     */
    public ImageRequestTarget(kotlinx.coroutines.channels.ProducerScope probeSource, com.bumptech.glide.integration.ktx.ResolvableGlideSize coroutineScopes) {
        probeSource.getClass();
        coroutineScopes.getClass();
        this.target = probeSource;
        this.lifecycle = coroutineScopes;
        this.cbs = new ArrayList<>();
        // The size is either known up front or resolved asynchronously
        if (coroutineScopes instanceof com.bumptech.glide.integration.ktx.ImmediateGlideSize) {
            this.size = ((com.bumptech.glide.integration.ktx.ImmediateGlideSize)coroutineScopes).getSize();
        } else if (coroutineScopes instanceof com.bumptech.glide.integration.ktx.AsyncGlideSize) {
            // Nothing here sets size, so until it is assigned elsewhere getSize queues its
            // callbacks instead of answering.
            BuildersKt.launch(this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new shared.SignalCollector(this, null, (byte) 23));
        } else {
            ErrorReporter.report();
            throw null;
        }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        // Dropping the previous result keeps a stale resource from an earlier load from being
        // resent as failed.
        this.result = null;
        kotlinx.coroutines.channels.ProducerScope probeSourceImpl = this.target;
        com.bumptech.glide.integration.ktx.Status metadata2 = com.bumptech.glide.integration.ktx.Status.RUNNING;
        com.bumptech.glide.integration.ktx.Placeholder placeholderState = new com.bumptech.glide.integration.ktx.Placeholder(metadata2, drawable);
        ChannelSends.trySend(probeSourceImpl, placeholderState);
    }

    @Override
    public final void getSize(com.bumptech.glide.request.target.SizeReadyCallback loadError) {
        // Double-checked read: the volatile value is tried first without locking, then re-read
        // under the lock so the check and the queueing happen as one step against other code
        // holding the same lock.
        com.bumptech.glide.integration.ktx.Size resolvedSize = this.size;
        if (resolvedSize != null) {
            int n = resolvedSize.getWidth();
            loadError.onSizeReady(n, resolvedSize.getHeight());
        } else {
            ImageRequestTarget imageRequestTarget = this;
            synchronized (imageRequestTarget) {
                resolvedSize = this.size;
                if (resolvedSize != null) {
                    int n = resolvedSize.getWidth();
                    loadError.onSizeReady(n, resolvedSize.getHeight());
                } else {
                    ArrayList<com.bumptech.glide.request.target.SizeReadyCallback> arrayList = this.cbs;
                    arrayList.add(loadError);
                }
            }
        }
    }

    /**
     * Left empty because the listener overload below returns true, which in Glide means this
     * target callback is skipped and the resource is sent from there.
     */
    @Override
    public final void onResourceReady(Object object, com.bumptech.glide.request.transition.Transition transition) {
    }

    @Override
    public final void setRequest(com.bumptech.glide.request.Request request2) {
        // Stored volatile because the listener callbacks read it, possibly on a different thread.
        this.request = request2;
    }

    @Override
    public final void removeCallback(com.bumptech.glide.request.target.SizeReadyCallback loadError) {
        ImageRequestTarget imageRequestTarget = this;
        synchronized (imageRequestTarget) {
            this.cbs.remove(loadError);
        }
    }

    @Override
    public final boolean onResourceReady(Object object, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        kotlinx.coroutines.channels.ProducerScope probeSourceImpl = this.target;
        com.bumptech.glide.request.Request request2 = this.request;
        // SUCCEEDED only when a request is known and complete; with no request yet, or one still
        // in progress, the resource is sent as RUNNING.
        com.bumptech.glide.integration.ktx.Status metadata2 = request2 != null && request2.isComplete() ? com.bumptech.glide.integration.ktx.Status.SUCCEEDED : com.bumptech.glide.integration.ktx.Status.RUNNING;
        com.bumptech.glide.integration.ktx.Resource drawableResult = new com.bumptech.glide.integration.ktx.Resource(metadata2, object, isFirstResource, dataSource);
        // The last result is kept as the sent instant, so a later failure can send it again as
        // failed.
        this.result = drawableResult;
        ChannelSends.trySend(probeSourceImpl, drawableResult);
        // Returning true tells Glide the resource is handled, so the target's onResourceReady is
        // not called.
        return true;
    }

    @Override
    public final com.bumptech.glide.request.Request getRequest() {
        return this.request;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // The result field is left as it is here, so the listener's onLoadFailed can still resend
        // it.
        com.bumptech.glide.integration.ktx.Placeholder placeholderState = new com.bumptech.glide.integration.ktx.Placeholder(com.bumptech.glide.integration.ktx.Status.FAILED, drawable);
        ChannelSends.trySend(this.target, placeholderState);
    }

    /**
     * Lifecycle callbacks need no work in this target.
     */
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        Object object = this.result;
        com.bumptech.glide.request.Request request2 = this.request;
        // A result whose request is neither complete nor running is reported as failed
        if (object != null && request2 != null && !request2.isComplete() && !request2.isRunning()) {
            kotlinx.coroutines.channels.ProducerScope probeSourceImpl = this.target;
            // The cast holds because result is only ever set to a Resource by onResourceReady or
            // reset to null.
            com.bumptech.glide.integration.ktx.Resource drawableResult = ((com.bumptech.glide.integration.ktx.Resource) object).asFailure();
            ChannelSends.trySend(probeSourceImpl, drawableResult);
        }
        // Returning false lets Glide go on to call the target's onLoadFailed, which sends the
        // FAILED placeholder after any resent resource.
        return false;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Clearing result means a failure after the clear has nothing to resend.
        this.result = null;
        kotlinx.coroutines.channels.ProducerScope probeSourceImpl = this.target;
        com.bumptech.glide.integration.ktx.Placeholder placeholderState = new com.bumptech.glide.integration.ktx.Placeholder(com.bumptech.glide.integration.ktx.Status.CLEARED, drawable);
        ChannelSends.trySend(probeSourceImpl, placeholderState);
    }
}

package app.core;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.Lifecycle;

/**
 * Receives image load callbacks and turns each one into a state update on the probe source. It
 * also holds callbacks that are waiting for the target size.
 */
public final class ImageRequestTarget
implements ImageTarget,
SubtitleCallback {
    public final ProbeSource target;
    /**
     * Read without the lock on the fast path, so it must stay volatile.
     */
    public volatile ResolvedSize size;
    public final CoroutineScopes lifecycle;
    /**
     * Callbacks waiting for a size. Always accessed while holding this object's lock.
     */
    public final ArrayList<LoadError> cbs;
    public volatile Request2 request;
    public volatile Object result;

    /**
     * Both arguments must be non-null. A lifecycle that is neither SizedLifecycle nor
     * ContentLifecycle is reported and then rejected.
     */
    public ImageRequestTarget(ProbeSource probeSource, CoroutineScopes coroutineScopes) {
        probeSource.getClass();
        coroutineScopes.getClass();
        this.target = probeSource;
        this.lifecycle = coroutineScopes;
        this.cbs = new ArrayList<>();
        // The size is either known up front or resolved asynchronously
        if (coroutineScopes instanceof SizedLifecycle) {
            this.size = ((SizedLifecycle)coroutineScopes).size;
        } else if (coroutineScopes instanceof ContentLifecycle) {
            // Size stays null until this task resolves it, so callers can arrive before a size
            // exists.
            BuildersKt.launch(this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, null, (byte)23));
        } else {
            ErrorReporter.report();
            throw null;
        }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        this.result = null;
        // The target must be a ProbeSourceImpl; any other ProbeSource makes this cast throw.
        ProbeSourceImpl probeSourceImpl = (ProbeSourceImpl)this.target;
        Metadata2 metadata2 = Metadata2.RUNNING;
        PlaceholderState placeholderState = new PlaceholderState(metadata2, drawable);
        probeSourceImpl.update(placeholderState);
    }

    @Override
    public final void onLoadFailed(LoadError loadError) {
        ResolvedSize resolvedSize = this.size;
        if (resolvedSize != null) {
            int n = resolvedSize.width;
            loadError.onSizeReady(n, resolvedSize.height);
        } else {
            ImageRequestTarget imageRequestTarget = this;
            synchronized (imageRequestTarget) {
                // Re-read under the lock, so the size check and the queueing happen together.
                resolvedSize = this.size;
                if (resolvedSize != null) {
                    int n = resolvedSize.width;
                    loadError.onSizeReady(n, resolvedSize.height);
                } else {
                    ArrayList<LoadError> arrayList = this.cbs;
                    arrayList.add(loadError);
                }
            }
        }
    }

    @Override
    public final void onResult(Object object) {
    }

    @Override
    public final void setRequest(Request2 request2) {
        this.request = request2;
    }

    @Override
    public final void onResourceError(LoadError loadError) {
        ImageRequestTarget imageRequestTarget = this;
        synchronized (imageRequestTarget) {
            // Removing a callback that was never queued has no effect.
            this.cbs.remove(loadError);
        }
    }

    @Override
    public final void onResourceReady(Object object) {
        this.result = object;
        ProbeSourceImpl probeSourceImpl = (ProbeSourceImpl)this.target;
        Request2 request2 = this.request;
        // SUCCEEDED only when the request is known and complete. Otherwise the result is reported
        // as still RUNNING.
        Metadata2 metadata2 = request2 != null && request2.isComplete() ? Metadata2.SUCCEEDED : Metadata2.RUNNING;
        DrawableResult drawableResult = new DrawableResult(metadata2, object);
        probeSourceImpl.update(drawableResult);
    }

    @Override
    public final Request2 getRequest() {
        return this.request;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Unlike load start and placeholder clearing, this keeps the stored result.
        PlaceholderState placeholderState = new PlaceholderState(Metadata2.FAILED, drawable);
        ((ProbeSourceImpl)this.target).update(placeholderState);
    }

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
    public final void onRestore(Lifecycle.Event lifecycleEvent) {
        Object object = this.result;
        Request2 request2 = this.request;
        // A result whose request is neither complete nor running is reported as failed
        if (object != null && request2 != null && !request2.isComplete() && !request2.isRunning()) {
            ProbeSourceImpl probeSourceImpl = (ProbeSourceImpl)this.target;
            DrawableResult drawableResult = new DrawableResult(Metadata2.FAILED, object);
            probeSourceImpl.update(drawableResult);
        }
    }

    @Override
    public final void onPlaceholderCleared(Drawable drawable) {
        this.result = null;
        ProbeSourceImpl probeSourceImpl = (ProbeSourceImpl)this.target;
        PlaceholderState placeholderState = new PlaceholderState(Metadata2.CLEARED, drawable);
        probeSourceImpl.update(placeholderState);
    }
}

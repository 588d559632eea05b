package app.core;

import com.google.common.base.Function;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureTransformTask extends com.google.common.util.concurrent.AbstractTransformFuture {
    @Override
    public final Object transform(Object obj, Object obj2) {
        // obj must be a Function; it is applied to obj2 and its result is returned.
        return ((Function) obj).apply(obj2);
    }

    @Override
    public final void complete(Object obj) {
        set(obj);
    }

    public FutureTransformTask(ListenableFuture listenableFuture, Object obj) {
        super(listenableFuture, obj);
    }
}

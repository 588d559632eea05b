/*
 * Resumes a suspended bookmark-removal call. Each resume stores the incoming result, sets the top
 * bit of state, and calls removeBookmark again with this continuation.
 */
package app.core;

import cv.tvplus.data.repository.BookmarkRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BookmarkRepositoryContinuation extends ContinuationImpl {
    public final BookmarkRepository repository;

    public Object result;
    public int state;

    public BookmarkRepositoryContinuation(BookmarkRepository repository, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume rather than a fresh start.
        this.state |= Integer.MIN_VALUE;
        Object value = repository.removeBookmark(0, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A non-suspended value is boxed before it is handed back to the coroutine machinery.
        return ResultBoxesKt.boxResult(value);
    }
}

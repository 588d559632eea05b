/*
 * Coroutine body that goes through the stored list of parent ids and tells the stored media
 * library session that each one's children changed, ignoring failures. create copies the captured
 * list and session into a fresh instance for each run, and invoke runs that copy at once with Unit
 * as its resume value.
 */
package app.core;

import androidx.media3.session.MediaLibraryService;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Tells the media library session that the children of each given parent id changed.
 */
public final class ChildrenChangedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List parentIds;
    public final MediaLibraryService.MediaLibrarySession session;

    public ChildrenChangedNotifier(List list, MediaLibraryService.MediaLibrarySession session, Continuation completion) {
        super(2, completion);
        this.parentIds = list;
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChildrenChangedNotifier(this.parentIds, this.session, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The fresh copy's result is dropped, since invokeSuspend always returns Unit.
        ChildrenChangedNotifier obj = (ChildrenChangedNotifier) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        obj.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resume value holds a failure, before any id is notified.
        ResultKt.throwOnFailure(value);
        Iterator<String> it = ((List<String>) this.parentIds).iterator();
        while (it.hasNext()) {
            String parentId = it.next();
            try {
                // Integer.MAX_VALUE is passed as the child count and null as the params. An
                // exception for one id is swallowed, so the remaining ids are still notified.
                this.session.notifyChildrenChanged(parentId, Integer.MAX_VALUE, null);
            } catch (Exception ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}

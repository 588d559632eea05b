/*
 * Coroutine body that tells a media library session its "recommended" children changed. create
 * makes a fresh copy bound to the same session and records the scope. invokeSuspend then runs a
 * single step that never suspends and completes with Unit.
 */
package app.core;

import androidx.media3.session.MediaLibraryService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyChildrenChangedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MediaLibraryService.MediaLibrarySession session;

    public NotifyChildrenChangedAction(MediaLibraryService.MediaLibrarySession mediaLibrarySession, Continuation continuation2) {
        super(2, continuation2);
        this.session = mediaLibrarySession;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        NotifyChildrenChangedAction notifyChildrenChangedAction = new NotifyChildrenChangedAction(this.session, continuation2);
        notifyChildrenChangedAction.scope = obj;
        return notifyChildrenChangedAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new instance and returns Unit, ignoring whatever
        // invokeSuspend returned.
        NotifyChildrenChangedAction notifyChildrenChangedAction = (NotifyChildrenChangedAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        notifyChildrenChangedAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered as the resume value before any work is done.
        ResultKt.throwOnFailure(obj);
        try {
            // Integer.MAX_VALUE is passed as the item count and null as the library params. Any
            // Throwable from the call is dropped, so the coroutine still finishes with Unit.
            this.session.notifyChildrenChanged("recommended", Integer.MAX_VALUE, null);
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}

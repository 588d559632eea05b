package app.core;

import androidx.media3.session.MediaLibraryService;

public final class NotifyChildrenChangedAction extends SuspendLambdaBase implements SuspendFunction2 {
    public Object scope;
    public final MediaLibraryService.MediaLibrarySession session;

    public NotifyChildrenChangedAction(MediaLibraryService.MediaLibrarySession mediaLibrarySession, Continuation2 continuation2) {
        // Arity 2 matches invoke taking a scope and a continuation.
        super(2, continuation2);
        this.session = mediaLibrarySession;
    }

    @Override // app.core.SuspendLambdaBase
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        NotifyChildrenChangedAction notifyChildrenChangedAction = new NotifyChildrenChangedAction(this.session, continuation2);
        notifyChildrenChangedAction.scope = obj;
        return notifyChildrenChangedAction;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through create, so the shared instance's scope stays
        // untouched.
        NotifyChildrenChangedAction notifyChildrenChangedAction = (NotifyChildrenChangedAction) create((CoroutineScopeProvider) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        notifyChildrenChangedAction.invokeSuspend(unitValue);
        // Returns Unit regardless of what the body produced.
        return unitValue;
    }

    @Override // app.core.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any notification is sent.
        ResultUtils.throwOnFailure(obj);
        try {
            this.session.notifyChildrenChanged("recommended", Integer.MAX_VALUE, null);
        } catch (Throwable unused) {
        }
        return UnitValue.INSTANCE;
    }
}

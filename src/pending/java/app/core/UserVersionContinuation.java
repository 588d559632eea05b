/*
 * Continuation for the manager's sendUserVersion call. When resumed, it records the value in
 * result, sets the sign bit of label and calls sendUserVersion again with itself.
 */
package app.core;

import cv.tvplus.utils.UserVersionManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UserVersionContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public String L$1;
    public String L$2;
    public Object result;
    public final UserVersionManager manager;

    public UserVersionContinuation(UserVersionManager userVersionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = userVersionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objSendUserVersion;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        objSendUserVersion = this.manager.sendUserVersion(this);
        // The suspended marker is returned as is, so the caller keeps waiting; any other value is
        // wrapped by ResultBoxesKt.boxResult.
        return objSendUserVersion == CoroutineSingletons.COROUTINE_SUSPENDED ? objSendUserVersion : ResultBoxesKt.boxResult(objSendUserVersion);
    }
}

/*
 * Holds the suspended state of FCMTokenManager.fetchToken. On resumption it stores the result,
 * sets the sign bit of label to mark the call as a resumption, and calls fetchToken again with
 * itself.
 */
package app.core;

import cv.tvplus.utils.FCMTokenManager;

public final class TokenFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FCMTokenManager manager;

    public TokenFetchContinuation(FCMTokenManager fCMTokenManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = fCMTokenManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.fetchToken(this);
    }
}

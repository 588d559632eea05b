package app.core;

import cv.tvplus.utils.FCMTokenManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the coroutine frame for FCMTokenManager.refreshToken, keeping the suspended call's label
 * and result, and resumes by calling refreshToken with itself.
 */
public final class TokenRefreshContinuation extends ContinuationImpl {
    public final FCMTokenManager manager;
    public Object result;
    public int label;

    public TokenRefreshContinuation(FCMTokenManager manager, ContinuationImpl next) {
        super(next);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return manager.refreshToken(this);
    }
}

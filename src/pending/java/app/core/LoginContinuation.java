/*
 * Continuation that, when resumed, records the resumed value and calls authenticate again on the
 * same CredentialAuthenticator, passing itself along.
 */
package app.core;

import cv.tvplus.session.CredentialAuthenticator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public boolean isRetrying;
    public String clientId;
    public String clientSecret;
    public DeviceInfoCollector session;
    public final CredentialAuthenticator authenticator;
    public int labelState;
    public Object result;
    public String userId;
    public String deviceId;

    public LoginContinuation(CredentialAuthenticator credentialAuthenticator, ContinuationImpl completion) {
        super(completion);
        this.authenticator = credentialAuthenticator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of labelState is set, and the lower bits keep their value before
        // authenticate is re-entered with null arguments.
        this.labelState |= Integer.MIN_VALUE;
        return this.authenticator.authenticate(null, null, false, this);
    }
}

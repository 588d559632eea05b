/*
 * Adds a bearer token to OkHttp requests and retries once after a 403, skipping paths that start
 * with /login. The token is the repository's cached value, or a blocking read on a shared
 * single-thread dispatcher when the cache holds the EMPTY marker. After a 403, the authenticator
 * supplies a replacement for the rejected token.
 */
package app.core;

import java.util.concurrent.Executors;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.text.StringsKt;

/**
 * Adds the bearer token to every request except login and, on a 403, retries once with a
 * refreshed token.
 */
public final class AuthInterceptor implements Interceptor {
    public final TokenSyncRepository tokenStore;
    public final TokenAuthenticator authenticator;
    public static final kotlinx.coroutines.ExecutorCoroutineDispatcher sharedDispatcher = kotlinx.coroutines.ExecutorsKt.from(Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 1)));

    public AuthInterceptor(TokenSyncRepository tokenStore, TokenAuthenticator authenticator) {
        this.tokenStore = tokenStore;
        this.authenticator = authenticator;
    }

    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // Case-sensitive prefix check: /login/refresh bypasses auth, /api/login does not.
        if (StringsKt.startsWith(request.url().encodedPath(), "/login", false)) {
            return chain.proceed(request);
        }
        String accessToken;
        // Reference comparison with the marker; if the second read of the field returns the
        // marker, no header is added.
        if (TokenSyncRepository.EMPTY != this.tokenStore.cachedToken) {
            accessToken = this.tokenStore.cachedToken;
            if (TokenSyncRepository.EMPTY == accessToken) {
                accessToken = null;
            }
        } else {
            accessToken = (String) RunBlockingCallsKt.runBlockingCall(sharedDispatcher, new TokenReadTask(this, null));
        }
        Request authorizedRequest = request;
        if (accessToken != null) {
            authorizedRequest = request.newBuilder().header("Authorization", "Bearer " + accessToken).build();
        }
        Response proceed = chain.proceed(authorizedRequest);
        if (proceed.code() != 403) {
            return proceed;
        }
        // A 403 on a request sent without a token has nothing to refresh, so it is returned as is.
        if (accessToken == null) {
            return proceed;
        }
        // Releases the rejected response before the chain is called a second time.
        proceed.close();
        TokenAuthenticator tokenAuthenticator = this.authenticator;
        final String rejectedToken = accessToken;
        String str = (String) RunBlockingCallsKt.runBlockingCall(TokenAuthenticator.Companion.getDispatcher(), (kotlin.jvm.functions.Function2) (scope, continuation) -> new SearchQueryLambda(tokenAuthenticator, rejectedToken).load((kotlin.coroutines.Continuation) continuation));
        // Only a non-null token that differs from the rejected one is used; otherwise the first
        // authorized request is sent again.
        if (str != null && !str.equals(accessToken)) {
            return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + str).build());
        }
        return chain.proceed(authorizedRequest);
    }
}

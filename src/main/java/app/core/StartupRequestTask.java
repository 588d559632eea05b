/*
 * Runs as a coroutine body that sends one GET request to the URL of a StartupRequest and logs the
 * outcome. It logs debug on a 2xx status, a warning with the status code otherwise, and an error
 * with the exception message if anything throws. The response is closed on both the normal and the
 * failing path. The coroutine's result is the int returned by whichever Log call ran.
 */
package app.core;

import kotlin.io.CloseableKt;
import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sends a startup request and logs its outcome; returns the result of the log call.
 */
public final class StartupRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartupRequest $request;
    public final StreamRepository $httpClient;

    /**
     * Arity 2 matches invoke(scope, continuation). Both captured values are carried into every
     * instance made by create.
     */
    public StartupRequestTask(final StartupRequest $request, final StreamRepository $httpClient, final Continuation $completion) {
        super(2, $completion);
        this.$request = $request;
        this.$httpClient = $httpClient;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        return new StartupRequestTask(this.$request, this.$httpClient, $completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Casts p1 to CoroutineScope, so a caller passing any other first argument gets a
        // ClassCastException.
        return ((StartupRequestTask) this.create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final StartupRequest request = this.$request;
        // A failed resume result is rethrown here, before any request is built.
        ResultKt.throwOnFailure(result);
        int logResult;
        try {
            // "Connection: close" asks the server to end the connection after this single
            // response.
            final Request httpRequest = new Request.Builder()
                    .url(request.url)
                    .header("User-Agent", request.userAgent)
                    .header("Accept", "*/*")
                    .header("Connection", "close")
                    .get()
                    .build();
            // execute() blocks the current thread until the response arrives. Network failures
            // throw an IOException, which the outer catch logs with Log.e.
            final Response response = ((OkHttpClient) this.$httpClient.cache.getValue()).newCall(httpRequest).execute();
            try {
                final String description = request.description;
                response.code();
                // isSuccessful is true only for status codes 200 to 299. Any other code, such as
                // 404, takes the warning branch.
                logResult = response.isSuccessful()
                        ? Log.d("StartupRequestManager", description.concat(" request successful"))
                        : Log.w("StartupRequestManager", description + " request failed with status: " + response.code());
            } catch (Throwable e) {
                // Closes the response while keeping the original failure
                CloseableKt.closeFinally(response, e);
                // An Exception rethrown here is caught by the outer catch and logged. An Error is
                // not caught and propagates out of the coroutine.
                throw e;
            }
            // Closes the response on the normal path, which releases the body and its connection.
            response.close();
        } catch (Exception e) {
            final String description = request.description;
            final String message = e.getMessage();
            logResult = Log.e("StartupRequestManager",
                    new StringBuilder(description).append(" request failed: ").append(message).toString());
        }
        // Boxes the int returned by the Log call, because invokeSuspend must return Object.
        return new Integer(logResult);
    }
}

/*
 * Runs one DNS-over-HTTPS lookup as a coroutine body. It fills the provider's URL format with the
 * hostname and the record type's address, sends the request on DohResolver's shared OkHttp client,
 * and parses a successful body with DohResolver.parseAnswers. A completion handler on the scope's
 * Job cancels the HTTP call if the job ends, and the handler is removed once the call is over.
 * Failures give an empty list, except that an IOException seen while the job is cancelled is
 * rethrown as a CancellationException, so cancellation reaches the caller.
 */
package app.core;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;

public final class DohQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final DohProvider config;
    public final String hostname;
    public final RecordType server;

    public DohQueryCoroutine(DohProvider dohProvider, String str, RecordType recordType, Continuation continuation) {
        super(2, continuation);
        this.config = dohProvider;
        this.hostname = str;
        this.server = recordType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured provider, hostname and record type into a fresh instance and stores
        // obj as its scope, which invokeSuspend later reads for its Job.
        DohQueryCoroutine dohQueryCoroutine = new DohQueryCoroutine(this.config, this.hostname, this.server, continuation);
        dohQueryCoroutine.scope = obj;
        return dohQueryCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // obj must be a CoroutineScope and obj2 the continuation, or the casts throw
        // ClassCastException.
        return ((DohQueryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List empty = CollectionsKt.emptyList();
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // If the resume value carries a failure, it is thrown here, before any request is made.
        ResultKt.throwOnFailure(obj);
        DohProvider dohProvider = this.config;
        RecordType recordType = this.server;
        // Locale.US keeps the formatting the same whatever the device locale is. The first format
        // argument is the hostname and the second is the record type's address.
        String url = String.format(Locale.US, dohProvider.urlFormat, new Object[]{this.hostname, recordType.address});
        Request request = new Request.Builder().url(url).header("Accept", dohProvider.acceptHeader).build();
        Call newCall = ((OkHttpClient) DohResolver.client.getValue()).newCall(request);
        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        // Cancels the HTTP call when the coroutine's job is cancelled
        DisposableHandle registration = job != null ? job.invokeOnCompletion(new CallCanceller(newCall, (byte) 6)) : null;
        try {
            Response response = newCall.execute();
            boolean successful;
            List answers = null;
            try {
                successful = response.isSuccessful();
                if (successful) {
                    answers = DohResolver.parseAnswers(response.body().string(), recordType);
                }
            } catch (Throwable th) {
                // Closes the response, adding any close failure to th as a suppressed exception,
                // then rethrows th.
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
            // A response that isn't successful returns the empty list instead of throwing.
            return successful ? answers : empty;
        } catch (CancellationException e) {
            throw e;
        } catch (IOException e) {
            // The job is read again here: cancelling the call makes execute throw IOException, so
            // a cancelled job turns that error into cancellation.
            Job currentJob = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
            if (currentJob != null && currentJob.isCancelled()) {
                CancellationException cancellationException = new CancellationException("Cancelled DoH query for " + this.hostname + " via " + dohProvider.name);
                cancellationException.initCause(e);
                throw cancellationException;
            }
            e.getMessage();
            return empty;
        } catch (Exception e) {
            e.getMessage();
            return empty;
        } finally {
            if (registration != null) {
                // Removing the handler keeps a later job completion from reaching a call that has
                // already finished.
                registration.dispose();
            }
        }
    }
}

package app.core;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class DohQueryCoroutine extends SuspendLambdaBase implements SuspendBlock {
    public Object scope;
    public final DohProvider config;
    public final String hostname;
    public final RecordType server;

    public DohQueryCoroutine(DohProvider dohProvider, String str, RecordType recordType, Continuation2 continuation) {
        super(2, continuation);
        this.config = dohProvider;
        this.hostname = str;
        this.server = recordType;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        DohQueryCoroutine dohQueryCoroutine = new DohQueryCoroutine(this.config, this.hostname, this.server, continuation);
        dohQueryCoroutine.scope = obj;
        return dohQueryCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        return ((DohQueryCoroutine) create((CoroutineScopeProvider) obj, (Continuation2) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EmptyLists empty = EmptyLists.INSTANCE;
        CoroutineScopeProvider coroutineScope = (CoroutineScopeProvider) this.scope;
        ResultUtils.throwOnFailure(obj);
        DohProvider dohProvider = this.config;
        RecordType recordType = this.server;
        String url = String.format(Locale.US, dohProvider.urlFormat, new Object[]{this.hostname, recordType.address});
        Request request = new Request.Builder().url(url).header("Accept", dohProvider.acceptHeader).build();
        Call newCall = ((OkHttpClient) DohResolver.client.getValue()).newCall(request);
        CancellableJob job = (CancellableJob) coroutineScope.getCoroutineContext().get(WindowHelper.VARIANT_12);
        // Cancels the HTTP call when the coroutine's job is cancelled
        DisposableRegistration registration = job != null ? job.attachChild(new CallCanceller(newCall, (byte) 6)) : null;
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
                CloseableUtils.closeFinally(response, th);
                throw th;
            }
            response.close();
            return successful ? answers : empty;
        } catch (CancellationException e) {
            throw e;
        } catch (IOException e) {
            CancellableJob currentJob = (CancellableJob) coroutineScope.getCoroutineContext().get(WindowHelper.VARIANT_12);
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
                registration.dispose();
            }
        }
    }
}

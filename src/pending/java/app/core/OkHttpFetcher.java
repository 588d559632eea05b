/*
 * Glide data fetcher that loads a GlideUrl through an OkHttp call factory and hands the response
 * body to Glide as an InputStream. loadData copies the URL and every header into an OkHttp
 * request, stores Glide's callback and enqueues the call with this object as the OkHttp callback.
 * OkHttp then invokes onResponse or onFailure. A successful body is wrapped with its declared
 * length and passed to onDataReady. A non-2xx status or an I/O error goes to onLoadFailed. cancel
 * may arrive at any point and stops the stored call. cleanup closes the stream and body and drops
 * the callback, so it must run after the data has been consumed.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

public final class OkHttpFetcher implements DataFetcher, Callback {
    public final Call.Factory callFactory;
    public final GlideUrl request;
    public InputStream stream;
    public ResponseBody responseBody;
    public DataFetcher.DataCallback callback;

    /**
     * Volatile because cancel can be called from a different thread than the one that ran loadData
     * and stored the call.
     */
    public volatile Call call;

    public OkHttpFetcher(final Call.Factory callFactory, final GlideUrl request) {
        this.callFactory = callFactory;
        this.request = request;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void loadData(final Priority priority, final DataFetcher.DataCallback callback) {
        final Request.Builder requestBuilder = new Request.Builder().url(this.request.toStringUrl());
        for (final Map.Entry<String, String> headerEntry : this.request.getHeaders().entrySet()) requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        final Request request = requestBuilder.build();
        // The callback is stored before enqueueing, because the response may be delivered on
        // OkHttp's thread as soon as the call is queued.
        this.callback = callback; final Call call = this.callFactory.newCall(request);
        this.call = call; call.enqueue(this);
    }

    @Override
    public int getDataSource() {
        return 2;
    }

    @Override
    public void cancel() {
        final Call local = this.call;
        if (local != null) local.cancel();
    }

    @Override
    public void cleanup() {
        // A failure while closing the stream is ignored so that the response body below is still
        // closed.
        try { final InputStream contentStream = this.stream; if (contentStream != null) contentStream.close(); } catch (final IOException ignored) {}
        final ResponseBody responseBody = this.responseBody; if (responseBody != null) responseBody.close();
        this.callback = null;
    }

    @Override
    public void onFailure(final Call call, final IOException e) { this.callback.onLoadFailed(e); }

    @Override
    public void onResponse(final Call call, final Response response) {
        // The body is kept even for error responses, so cleanup closes it on both paths.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            final ResponseBody body = this.responseBody;
            Checks.checkNotNull(body, "Argument must not be null");
            long contentLength = body.contentLength();
            InputStream inputStream = this.responseBody.byteStream();
            // OkHttp reports -1 as the content length when it is unknown. The stream is kept in a
            // field so cleanup can close it.
            final InputStream contentStream = this.stream = ContentLengthInputStream.obtain(inputStream, contentLength);
            this.callback.onDataReady(contentStream);
        } else this.callback.onLoadFailed(new HttpException(response.message(), response.code(), null));
    }
}

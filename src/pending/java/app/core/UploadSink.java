package app.core;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Upload sink that reports read failures to callback. finished starts false.
 */
public final class UploadSink extends UploadSinkBase {
    public final ChannelReader callback;

    public final HttpURLConnection connection;
    public WritableByteChannel channel;
    public OutputStream outputStream;
    public final AtomicBoolean finished = new AtomicBoolean(false);

    public UploadSink(ChannelReader callback, Executor executor, CronetRequestCallback cronetRequestCallback, HttpURLConnection httpURLConnection, CronetRequestContext requestContext) {
        super(executor, cronetRequestCallback, requestContext);
        this.callback = callback;
        this.connection = httpURLConnection;
    }

    @Override
    public final void onReadError(Exception exception) {
        // Wraps the provider's exception, which stays available as the cause, before handing it to
        // the callback.
        UploadException uploadException = new UploadException("Exception received from UploadDataProvider", exception);
        this.callback.onError(uploadException);
    }
}

/*
 * Extends Cronet's Java upload sink base to carry an HttpURLConnection, an output channel and
 * stream, and a completion flag for one request's upload. The constructor hands the executors and
 * UploadDataProvider to the base class and keeps the connection and the ChannelReader callback.
 * When the provider reports a read failure, onReadError wraps it in a Cronet callback exception
 * and passes it to that callback's onError.
 */
package app.core;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.impl.CallbackExceptionImpl;
import org.chromium.net.impl.JavaUploadDataSinkBase;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UploadSink extends JavaUploadDataSinkBase {
    public final ChannelReader callback;

    public final HttpURLConnection connection;
    public WritableByteChannel channel;
    public OutputStream outputStream;
    /**
     * Starts false; an AtomicBoolean lets several threads read and change it without a lock.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);

    public UploadSink(ChannelReader callback, Executor executor, Executor cronetRequestCallback, HttpURLConnection httpURLConnection, UploadDataProvider requestContext) {
        super(executor, cronetRequestCallback, requestContext);
        this.callback = callback;
        this.connection = httpURLConnection;
    }

    @Override
    public final void onReadError(Exception exception) {
        // Wraps the provider's exception as the cause so the callback receives the underlying
        // failure with its message.
        CallbackExceptionImpl uploadException = new CallbackExceptionImpl("Exception received from UploadDataProvider", exception);
        this.callback.onError(uploadException);
    }
}

package app.core;

import org.chromium.net.impl.JavaUploadDataSinkBase;
import java.io.IOException;
import java.nio.channels.Channels;

public final class ChannelReadTask implements IoRunnable {
    public final byte kind;
    public final JavaUploadDataSinkBase connection;

    public ChannelReadTask(JavaUploadDataSinkBase uploadSinkBase, byte b) {
        this.kind = b;
        this.connection = uploadSinkBase;
    }

    @Override
    public final void run() throws IOException {
        JavaUploadDataSinkBase uploadSinkBase = this.connection;
        switch (this.kind) {
            // Kind 0 needs a UrlConnectionUploadSink. It connects only when no output channel
            // exists yet, setting status to 10 before connect and 12 after.
            case 0:
                UrlConnectionUploadSink urlConnectionUploadSink = (UrlConnectionUploadSink) uploadSinkBase;
                if (urlConnectionUploadSink.outputChannel == null) {
                    urlConnectionUploadSink.callback.status = 10;
                    urlConnectionUploadSink.connection.setDoOutput(true);
                    urlConnectionUploadSink.connection.connect();
                    urlConnectionUploadSink.callback.status = 12;
                    urlConnectionUploadSink.outputChannel = Channels.newChannel(urlConnectionUploadSink.outputStream = urlConnectionUploadSink.connection.getOutputStream());
                }
                // After that, the sink state is reset to 0 and kind 1 is scheduled to read from
                // the provider.
                uploadSinkBase.mSinkState.set(0);
                uploadSinkBase.executeOnExecutor(new ChannelReadTask(uploadSinkBase, (byte) 1), "readFromProvider");
                break;
            default:
                // Kind 1 reads into the shared buffer, then hands the next step to the executor.
                uploadSinkBase.mUploadProvider.read(uploadSinkBase, uploadSinkBase.mBuffer);
                uploadSinkBase.mExecutor.execute(new SwitchRunnable(uploadSinkBase, (byte) 29));
                break;
        }
    }
}

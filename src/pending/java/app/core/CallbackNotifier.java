/*
 * Runs the final cancel or success callback for a URL request, then does its cleanup. Both
 * branches keep the same order: call the user callback, record any exception it throws in
 * callbackFailed, queue a metrics task, then decrement the engine's active request count.
 */
package app.core;

import org.chromium.net.UrlResponseInfo;

public final class CallbackNotifier implements Runnable {
    // 0 reports a cancellation, anything else a success
    public final byte classId;
    public final ReadCallback request;
    public final UrlResponseInfo responseInfo;

    public CallbackNotifier(ReadCallback readCallback, UrlResponseInfo urlResponseInfo, byte b) {
        this.classId = b;
        this.request = readCallback;
        this.responseInfo = urlResponseInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                ReadCallback readCallback = this.request;
                ChannelReader delegate = readCallback.urlRequest;
                UrlResponseInfo urlResponseInfo = this.responseInfo;
                try {
                    readCallback.callback.onCanceled(delegate, urlResponseInfo);
                } catch (Exception unused) {
                    // Catching here keeps the metrics task and the decrement below reachable even
                    // when the callback throws.
                    delegate.callbackFailed = true;
                }
                ChannelReader channelReader = readCallback.urlRequest;
                DispatchRunnable2 d = new DispatchRunnable2(readCallback, (byte) 1);
                channelReader.executeTask("maybeReportMetrics", d);
                // Decrementing last keeps the request counted as active while its callback runs.
                delegate.engine.activeRequestCount.decrementAndGet();
                return;
            default:
                ReadCallback readCallback2 = this.request;
                ChannelReader delegate2 = readCallback2.urlRequest;
                UrlResponseInfo urlResponseInfo2 = this.responseInfo;
                try {
                    // Any selector other than 0, not just 1, takes this success path.
                    readCallback2.callback.onSucceeded(delegate2, urlResponseInfo2);
                } catch (Exception unused2) {
                    delegate2.callbackFailed = true;
                }
                ChannelReader channelReader2 = readCallback2.urlRequest;
                DispatchRunnable2 d2 = new DispatchRunnable2(readCallback2, (byte) 1);
                channelReader2.executeTask("maybeReportMetrics", d2);
                delegate2.engine.activeRequestCount.decrementAndGet();
                return;
        }
    }
}

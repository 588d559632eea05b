/*
 * Lets code written against the Chromium UploadDataSink report to a platform android.net.http
 * UploadDataSink.
 */
package app.core;

import org.chromium.net.UploadDataSink;

public final class UploadDataSinkAdapter extends UploadDataSink {
    /**
     * Each of the four callbacks forwards its argument unchanged to this sink and adds no state or
     * checks.
     */
    public final android.net.http.UploadDataSink delegate;

    public UploadDataSinkAdapter(android.net.http.UploadDataSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onReadError(Exception exception) {
        this.delegate.onReadError(exception);
    }

    @Override
    public final void onReadSucceeded(boolean bl) {
        this.delegate.onReadSucceeded(bl);
    }

    @Override
    public final void onRewindError(Exception exception) {
        this.delegate.onRewindError(exception);
    }

    @Override
    public final void onRewindSucceeded() {
        this.delegate.onRewindSucceeded();
    }
}

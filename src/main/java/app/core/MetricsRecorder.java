package app.core;

import java.util.Date;

import org.chromium.net.RequestFinishedInfo;

/**
 * Request metrics for requests run on the platform HTTP engine, which reports no timings or byte
 * counts: every time and count is null and the socket is never reported as reused.
 */
public final class MetricsRecorder extends RequestFinishedInfo.Metrics {
    @Override
    public Date getRequestStart() {
        return null;
    }

    @Override
    public Date getDnsStart() {
        return null;
    }

    @Override
    public Date getDnsEnd() {
        return null;
    }

    @Override
    public Date getConnectStart() {
        return null;
    }

    @Override
    public Date getConnectEnd() {
        return null;
    }

    @Override
    public Date getSslStart() {
        return null;
    }

    @Override
    public Date getSslEnd() {
        return null;
    }

    @Override
    public Date getSendingStart() {
        return null;
    }

    @Override
    public Date getSendingEnd() {
        return null;
    }

    @Override
    public Date getPushStart() {
        return null;
    }

    @Override
    public Date getPushEnd() {
        return null;
    }

    @Override
    public Date getResponseStart() {
        return null;
    }

    @Override
    public Date getRequestEnd() {
        return null;
    }

    @Override
    public boolean getSocketReused() {
        return false;
    }

    @Override
    public Long getTtfbMs() {
        return null;
    }

    @Override
    public Long getTotalTimeMs() {
        return null;
    }

    @Override
    public Long getSentByteCount() {
        return null;
    }

    @Override
    public Long getReceivedByteCount() {
        return null;
    }
}

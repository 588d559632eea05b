package app.core;

/**
 * One progress report of the APK download (ApkUpdater.reportProgress): the percentage in job, the
 * bytes read so far and the total, -1 or 0 while the size is unknown.
 */
public final class ProgressEvent {
    public final int job;
    public final long downloaded;
    public final long total;

    public ProgressEvent(int job, long downloaded, long total) {
        this.job = job;
        this.downloaded = downloaded;
        this.total = total;
    }
}

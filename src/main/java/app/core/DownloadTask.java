package app.core;

import java.io.File;

/**
 * One file download of a speech model: source url, target file, the label shown in progress, and
 * the size the finished file must reach.
 */
public final class DownloadTask {
    public final String url;
    public final File file;
    public final String label;
    public final long size;

    public DownloadTask(String url, File file, String label, long size) {
        this.url = url;
        this.file = file;
        this.label = label;
        this.size = size;
    }
}

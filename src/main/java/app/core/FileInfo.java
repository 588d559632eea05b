package app.core;

/**
 * A file entry whose size in bytes is read by ObjectToLongFunction.
 */
public final class FileInfo {
    public final long size;

    public FileInfo(long size) {
        this.size = size;
    }
}

package app.core;

import java.io.File;

// Fields: index, files, rootReturned, listingFailed
public final class FileWalker extends FileBackedResource {
    public int index    = 0;       // current index into 'files' array
    public File[] files = null;    // children of current directory (lazy)
    public boolean listingFailed = false;
    public boolean rootReturned = false;

    public FileWalker(File dir) { super(dir); }

    @Override
    public final File next() {
        File current = this.file;  // root directory (the thing being walked)

        // Lazily list children if not yet done
        if (!listingFailed && files == null) {
            // listFiles() returns null when the directory cannot be listed. The listingFailed flag
            // stops further attempts, so the walk then yields only the root.
            files = current.listFiles();
            if (files == null) {
                listingFailed = true; // cannot read directory
            }
        }

        // Return next child if available
        if (files != null && index < files.length) {
            return files[index++];
        }

        // After all children, return root itself (bottom-up) — only once
        if (!rootReturned) {
            rootReturned = true;
            return current;
        }

        // Done
        return null;
    }
}

package app.core;

import java.io.File;

/**
 * Only forwards the file to FileSource and adds nothing of its own.
 */
public abstract class FileBackedResource extends FileSource {
    public FileBackedResource(File file) {
        super(file);
    }
}

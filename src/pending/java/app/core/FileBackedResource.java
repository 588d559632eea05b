/*
 * Abstract base that passes a `File` to Kotlin's `FileTreeWalk.WalkState`.
 */
package app.core;

import java.io.File;

public abstract class FileBackedResource extends kotlin.io.FileTreeWalk.WalkState {
    public FileBackedResource(File file) {
        super(file);
    }
}

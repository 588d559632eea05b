/*
 * Static wrappers over android.system.Os that reposition, close or duplicate a file descriptor,
 * returning the native result and passing any ErrnoException straight to the caller.
 */
package app.core;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {
    public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
        return Os.lseek(fd, offset, whence);
    }

    public static void close(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }

    public static FileDescriptor duplicate(FileDescriptor original) throws ErrnoException {
        return Os.dup(original);
    }
}

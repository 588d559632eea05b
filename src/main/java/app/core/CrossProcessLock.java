/*
 * Serialises work on a named resource across threads and, optionally, across processes. Each
 * instance gets a ReentrantLock shared through a static map keyed by name. acquire locks that
 * thread lock first and then, if asked, takes an exclusive lock on a "<name>.lck" file in the
 * given directory. release undoes both in reverse order: it closes the file channel, which frees
 * the file lock, then unlocks the thread lock.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class CrossProcessLock {
    // One in-process lock per name, shared by all instances.
    public static final HashMap LOCKS = new HashMap();
    public FileChannel channel;
    public final File lockFile;
    public final Lock threadLock;
    public final boolean useFileLock;

    public CrossProcessLock(String name, File lockDir, boolean useFileLock) {
        this.useFileLock = useFileLock;
        this.lockFile = lockDir != null ? new File(lockDir, name.concat(".lck")) : null;
        HashMap hashMap = LOCKS;
        Lock lock;
        // Synchronising on the map makes the get-then-put atomic, so instances created
        // concurrently for the same name share one lock.
        synchronized (hashMap) {
            Object existing = hashMap.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                hashMap.put(name, existing);
            }
            lock = (Lock) existing;
        }
        this.threadLock = lock;
    }

    public final void acquire(boolean withFileLock) {
        this.threadLock.lock();
        if (withFileLock) {
            File file = this.lockFile;
            try {
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                try {
                    // channel.lock() blocks until no other process holds the file. If it fails,
                    // the channel is closed before rethrowing so the file handle is not left open.
                    channel.lock();
                } catch (IOException e) {
                    channel.close();
                    throw e;
                }
                this.channel = channel;
                return;
            } catch (IOException ignored) {
                this.channel = null;
            }
        }
    }

    public final void release() {
        try {
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                fileChannel.close();
            }
        } catch (IOException ignored) {
        }
        // The unlock runs even if closing failed. ReentrantLock.unlock throws
        // IllegalMonitorStateException unless called by the thread that acquired.
        this.threadLock.unlock();
    }
}

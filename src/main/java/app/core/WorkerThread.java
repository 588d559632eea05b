package app.core;

import android.os.Process;

import java.util.concurrent.locks.Lock;

/**
 * kind is fixed by the constructor used and selects what run() does.
 */
public final class WorkerThread extends Thread {
    public final byte kind;

    public WorkerThread(String name) {
        super(name);
        kind = 0;
    }

    public WorkerThread(String name, Runnable runnable) {
        super(runnable, name);
        kind = 3;
    }

    public WorkerThread(Runnable runnable) {
        super(runnable);
        kind = 1;
    }

    // Kind 2 is left out (README): its constructor takes PortForwarder, a type declared nowhere whose uses don't show enough to write it; nothing builds kind 2.
    /* public WorkerThread(PortForwarder forwarder) {
        kind = 2;
    } */

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 is left out (README): it is okio's AsyncTimeout watchdog loop, which needs AsyncTimeout's internal lock, idle sentinel and queue; nothing builds kind 0.
            /* case 0: {
                while (true) {
                    try {
                        ConnectionPool2 victim;
                        do {
                            do {
                                // Takes the next idle connection while holding the pool lock. null
                                // means none is due yet, so it tries again.
                                ConnectionPool2.Companion.getClass();

                                Lock lock = ConnectionPool2.getLock();
                                lock.lock();
                                try {
                                    ConnectionPool2.Companion.getClass();
                                    victim = TimeoutWatchdog.takeNextIdle();

                                    ConnectionPool2.Companion.getClass();
                                    // Meeting the sentinel clears it and ends this thread.
                                    if (victim == ConnectionPool2.getIdleSentinel()) {
                                        ConnectionPool2.Companion.getClass();
                                        ConnectionPool2.setIdleSentinel(null);
                                        return;
                                    }
                                } finally {
                                    lock.unlock();
                                }
                            } while (victim == null);

                            // Called after the lock is released.
                            victim.timedOut();
                        } while (true);
                    } catch (InterruptedException ignored) {
                    }
                }
            } */
            case 1: {
                // Runs the task at priority 9, just above background priority 10.
                Process.setThreadPriority(9);
                super.run();
                return;
            }
            case 2: {
                // Never returns. Interrupts are printed and then ignored.
                do {
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } while (true);
            }
            default:
                Process.setThreadPriority(10);
                super.run();
        }
    }
}

/*
 * Creates worker threads whose name and settings are chosen by the kind byte fixed at
 * construction. Most kinds give a named daemon thread, kinds 3 and 4 hand the runnable to
 * OnlineSttEngine to build the thread, and any unlisted kind gives a minimum-priority daemon
 * thread.
 */
package app.core;

import cv.tvplus.player.stt.online.OnlineSttEngine;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Selects the branch in newThread; values 0 to 9 each have their own case.
     */
    public final byte kind;

    public NamedThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(r, "tid-refresh");
                // Daemon threads do not keep the JVM running once all non-daemon threads have
                // ended.
                thread.setDaemon(true);
                return thread;
            case 1:
                // Reading the field makes sure the owning class is initialized.
                kotlinx.coroutines.ExecutorCoroutineDispatcher executorDispatcher = AuthInterceptor.sharedDispatcher;
                Thread thread2 = new Thread(r, "auth-token");
                thread2.setDaemon(true);
                return thread2;
            case 2:
                Thread thread3 = new Thread(r, "doh-resolver");
                thread3.setDaemon(true);
                return thread3;
            case 3:
                // Name, daemon flag and priority for both STT kinds are left to OnlineSttEngine.
                return OnlineSttEngine.newEngineThread(r);
            case 4:
                return OnlineSttEngine.newClearThread(r);
            case 5:
                Thread thread4 = new Thread(r, "sec-rep");
                thread4.setDaemon(true);
                return thread4;
            case 6:
                Thread thread5 = new Thread(r, "spatial-audio");
                thread5.setDaemon(true);
                return thread5;
            case 7:
                Thread thread6 = new Thread(r, "stt-segmenter");
                thread6.setDaemon(true);
                return thread6;
            case 8:
                Thread thread7 = new Thread(r, "stt-clear");
                thread7.setDaemon(true);
                return thread7;
            case 9:
                // Reading the field makes sure the owning class is initialized.
                kotlinx.coroutines.ExecutorCoroutineDispatcher executorDispatcher2 = TokenAuthenticator.Companion.getDispatcher();
                Thread thread8 = new Thread(r, "auth-refresh");
                thread8.setDaemon(true);
                return thread8;
            // Reached for kind 10 and any other unlisted value, including negatives, since byte is
            // signed.
            default:
                Thread thread9 = new Thread(r, "cv-ua-snapshot");
                thread9.setDaemon(true);
                // Priority 1 equals Thread.MIN_PRIORITY, the lowest scheduling hint.
                thread9.setPriority(1);
                return thread9;
        }
    }
}

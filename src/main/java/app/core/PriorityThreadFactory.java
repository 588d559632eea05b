/*
 * Creates threads named threadName. Type 0 raises each thread to maximum priority, and every other
 * type keeps the priority the new thread inherits.
 */
package app.core;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final byte threadType;
    public final String threadName;

    public PriorityThreadFactory(String str, byte b) {
        this.threadType = b;
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread result;
        byte b = threadType;
        // Every thread from one factory gets the same name.
        String str = threadName;
        switch (b) {
            case 0:
                Thread thread = new Thread(r, str);
                // 10 equals Thread.MAX_PRIORITY, which the thread group's maximum can still cap.
                thread.setPriority(10);
                result = thread;
                break;
            case 1:
                result = new Thread(r, str);
                break;
            default:
                result = new Thread(r, str);
                break;
        }
        return result;
    }
}

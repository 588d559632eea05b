/*
 * Runnable that quits the given HandlerThread when it runs.
 */
package app.core;

import android.os.HandlerThread;

public final class QuitRunnable implements Runnable{
    public final HandlerThread thread;
    public final byte kind;
    public QuitRunnable(HandlerThread thread, byte kind){
        this.kind=kind;
        this.thread=thread;
    }

    @Override
    public final void run(){
        // Every kind value falls to the default branch, so kind does not change what run does.
        switch(kind){
            default:
                thread.quit();
                break;
        }
    }
}

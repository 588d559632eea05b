package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Runs one AudioOutputManager task on the background executor. A failing task is dropped, so the
 * executor's thread carries on with the next one; name only labels the task.
 */
public final class BackgroundTask2 implements Runnable {
    public final Function0 task;
    public final String name;

    public BackgroundTask2(Function0 task, String name) {
        this.task = task;
        this.name = name;
    }

    @Override
    public final void run() {
        try {
            this.task.invoke();
        } catch (Throwable th) {
            th.getMessage();
        }
    }
}

/*
 * Callback base for insert and remove events, with no-op begin, flush and end hooks; onSkip
 * defaults to flushing.
 */
package app.core;

public abstract class EventSink {
    public void onBegin() {
    }

    public abstract void onInsert(int value);

    public abstract void onRemove(int value);

    public void onFlush() {
    }

    public void onSkip(int value) {
        this.onFlush();
    }

    public void onEnd() {
    }
}

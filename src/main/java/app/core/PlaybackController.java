/*
 * Contract to activate, submit WorkSpec records, and cancel work by tag.
 */
package app.core;

public interface PlaybackController {
    boolean activate();

    void submit(androidx.work.impl.model.WorkSpec... workSpecRecordArr);

    void cancelByTag(String str);
}

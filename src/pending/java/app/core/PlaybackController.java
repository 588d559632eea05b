package app.core;

public interface PlaybackController {
    boolean activate();

    /**
     * Varargs, so one call may submit zero or more records.
     */
    void submit(WorkSpecRecord... workSpecRecordArr);

    void cancelByTag(String str);
}

/*
 * One-method callback interface whose implementers handle onStopRecording.
 */
package app.core;

public interface RecordingListener {
    void onStopRecording();
}

/*
 * Mutable holder pairing an active flag and the last result, initially null, with a fixed update
 * check.
 */
package app.core;

public final class RequestState {
    public boolean active;
    public WindowHelper lastResult = null;
    public final UpdateCheckBase updateCheck;

    public RequestState(UpdateCheckBase updateCheck) {
        this.updateCheck = updateCheck;
    }
}

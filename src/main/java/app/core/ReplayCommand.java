/*
 * Lists the three replay commands: start, stop, and stop with replay cache reset.
 */
package app.core;

public enum ReplayCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}

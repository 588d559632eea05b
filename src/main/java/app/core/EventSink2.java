/*
 * Callback contract that hands a payload, tagged with an integer event id, to a receiver.
 */
package app.core;

public interface EventSink2 {
    void dispatch(int eventId, Object payload);
}

/*
 * Pairs an event sink with an inactive flag and a fresh listener registry of its own.
 */
package app.core;

public final class StateHolder {
    public final RadioEventSink source;
    public boolean active = false;
    public final ListenerRegistry pending = new ListenerRegistry();

    public StateHolder(RadioEventSink radioEventSink) {
        this.source = radioEventSink;
    }
}

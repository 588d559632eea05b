/*
 * Holds a copy-on-write listener set and a volatile ActivityHost reference, both shared across
 * threads.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile ActivityHost host;
}

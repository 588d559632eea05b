/*
 * Holds one process-wide mutable counter and ArrayDeque in a static singleton.
 */
package app.core;

public final class SharedState3 {
    public static final SharedState3 INSTANCE = new SharedState3();
    public int counter;
    public final kotlin.collections.ArrayDeque cache = new kotlin.collections.ArrayDeque();
}

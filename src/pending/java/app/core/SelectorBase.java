/*
 * Abstract contract to test a SlotPool and pick continuations from it.
 */
package app.core;


import kotlin.coroutines.Continuation;

public abstract class SelectorBase {
    public abstract boolean matches(SlotPool pool);

    public abstract Continuation[] select(SlotPool pool);
}

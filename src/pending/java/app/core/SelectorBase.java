package app.core;

public abstract class SelectorBase {
    public abstract boolean matches(SlotPool pool);

    public abstract Continuation2[] select(SlotPool pool);
}

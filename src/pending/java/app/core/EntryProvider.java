package app.core;

public abstract class EntryProvider extends BlockingRunner {
    /**
     * Each subclass must supply createEntry, since no default exists here.
     */
    public abstract Entry createEntry();
}

/*
 * Abstract Tink Key whose subclasses must supply createEntry to build an Entry.
 */
package app.core;

public abstract class EntryProvider extends com.google.crypto.tink.Key {
    public abstract Entry createEntry();
}

/*
 * Multimap base whose constructors both pass 0 to the parent.
 */
package app.core;

public abstract class AbstractMultimapSubclass extends AbstractMultimap {
    public AbstractMultimapSubclass() {
        super(0);
    }

    /**
     * Passes 0 whatever i is.
     */
    public AbstractMultimapSubclass(int i) {
        super(0);
    }
}

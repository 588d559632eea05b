/*
 * Entry holding a fixed PairKey and value, reporting them through BaseEntry's getKey and getValue;
 * both are set once and never change.
 */
package app.core;

public final class PairEntry extends BaseEntry {
    public final PairKey key;
    public final Object value;

    public PairEntry(PairKey pairKey, Object obj) {
        super(0);
        this.key = pairKey;
        this.value = obj;
    }

    @Override // app.core.BaseEntry
    public final Object getKey() {
        return this.key;
    }

    @Override // app.core.BaseEntry
    public final Object getValue() {
        return this.value;
    }
}

/*
 * Wraps a single PaddingMode reference in a final field.
 */
package app.core;

public final class ParentHolder {
    public final PaddingMode holder;

    public ParentHolder(PaddingMode paddingMode, int i) {
        this.holder = paddingMode;
    }
}

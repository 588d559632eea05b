/*
 * Holds one OptionList reference, set once at construction.
 */
package app.core;

public final class ValueHolder2 {
    public final OptionList target;

    public ValueHolder2(OptionList target) {
        this.target = target;
    }
}

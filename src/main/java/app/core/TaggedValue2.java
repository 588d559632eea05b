/*
 * Pairs an object with an int tag narrowed to a byte.
 */
package app.core;

public final class TaggedValue2 {
    public final Object value;
    public final byte tag;

    public TaggedValue2(Object obj, int i) {
        this.value = obj;
        this.tag = (byte) i;
    }
}

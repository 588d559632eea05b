/*
 * Pairs a value with a tag and prints them as "[tag, type name]".
 */
package app.core;

public final class TaggedValue {

    public final Object value;
    public final String tag;

    public TaggedValue(Object obj, String str) {
        this.value = obj;
        this.tag = str;
    }

    public final String describe() {
        // The type name comes from the value's runtime class, so value must not be null.
        String typeName = TypeNames.nameOf(this.value.getClass());
        return "[" + this.tag + ", " + typeName + "]";
    }

    @Override
    public final String toString() {
        return describe();
    }
}

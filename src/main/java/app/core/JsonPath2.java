package app.core;

/**
 * An immutable node in a parent-linked path from a root, which renders itself as a path string
 * such as $.items[2].name.
 */
public final class JsonPath2 {
    public final JsonPath2 parent;
    public final Object value;
    public final Object segment;
    public final int depth;

    public JsonPath2(JsonPath2 jsonPath2, Object obj, Object obj2, int i) {
        this.parent = jsonPath2;
        this.value = obj;
        this.segment = obj2;
        this.depth = i;
    }

    /**
     * A node with no parent prints "$" whatever its segment; Integer segments become brackets and
     * others dotted names, so root → "items" → 2 gives "$.items[2]".
     */
    @Override
    public final String toString() {
        JsonPath2 jsonPath2 = this.parent;
        if (jsonPath2 == null) {
            return "$";
        }
        Object obj = this.segment;
        if (obj instanceof Integer) {
            return jsonPath2.toString() + "[" + obj + "]";
        }
        return jsonPath2.toString() + "." + obj;
    }
}

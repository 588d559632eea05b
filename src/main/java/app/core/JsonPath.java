/*
 * Builds a JSONPath-style string for a node by recursing up its parent links and caching each
 * node's text.
 */
package app.core;

public final class JsonPath {
    public Object key;
    public final JsonPath parent;
    public final Object segment;
    public transient String cachedPath;

    public JsonPath(JsonPath jsonPath, Object obj, Object obj2) {
        this.parent = jsonPath;
        this.key = obj;
        this.segment = obj2;
    }

    /**
     * The root gives "$", Integer segments add "[n]" and other segments add ".name". For example,
     * root then "items" then 2 renders "$.items[2]". key plays no part in the text.
     */
    @Override
    public final String toString() {
        String str = this.cachedPath;
        if (str == null) {
            JsonPath jsonPath = this.parent;
            if (jsonPath == null) {
                this.cachedPath = "$";
                return "$";
            }
            Object obj = this.segment;
            if (obj instanceof Integer) {
                return this.cachedPath = jsonPath.toString() + "[" + obj + "]";
            }
            str = jsonPath.toString() + "." + obj;
            this.cachedPath = str;
        }
        return str;
    }
}

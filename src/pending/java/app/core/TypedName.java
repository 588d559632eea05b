/*
 * Pairs a fixed JsonPath type and name with mutable pending-property and resolved-path slots.
 */
package app.core;

public final class TypedName {

    public final JsonPath type;

    public final String name;

    public BeanProperty pending;

    public JsonPath resolved;

    public TypedName(JsonPath type, String name) {
        this.type = type;
        this.name = name;
    }

}

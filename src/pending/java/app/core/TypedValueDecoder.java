/*
 * Contract for turning a source object into a value of the given reflective Type, with a
 * JsonContext available.
 */
package app.core;

import java.lang.reflect.Type;

public interface TypedValueDecoder {

    Object decode(JsonContext context, Type type, Object source);
}

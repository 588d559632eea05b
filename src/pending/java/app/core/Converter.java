/*
 * Declares a conversion from any object to a ValueProvider, together with its component class.
 */
package app.core;

public interface Converter {
    ValueProvider convert(Object obj);

    Class getComponentClass();
}

/*
 * Declares a conversion from any object to a ValueProvider, together with its component class.
 */
package app.core;

public interface Converter {
    com.bumptech.glide.load.data.DataRewinder convert(Object obj);

    Class getComponentClass();
}

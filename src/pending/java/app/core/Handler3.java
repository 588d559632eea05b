package app.core;

/**
 * accepts says whether an object may be passed to handle.
 */
public interface Handler3 {
    boolean accepts(Object obj);

    KeyedPayload handle(Object obj, int i, int i2, LoadOptions options);
}

package app.core;

/**
 * Supplies a Decoration whenever provide is called.
 */
public interface TextDecorationProvider {
    Decoration provide();
}

package app.core;

/**
 * Declares no members beyond those of MutableCollectionMarker.
 */
public interface AdCallback extends MutableCollectionMarker {
}

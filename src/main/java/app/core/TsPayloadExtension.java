package app.core;

/**
 * Marker type with no members of its own; it only extends kotlin.Function.
 */
public interface TsPayloadExtension extends kotlin.Function {}

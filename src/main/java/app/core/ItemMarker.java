package app.core;

import kotlin.Function;

/**
 * Declares no methods; any behaviour comes from Function alone.
 */
public interface ItemMarker extends Function {
}

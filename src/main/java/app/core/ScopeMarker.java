/*
 * Declares no members of its own; it only extends the coroutines Flow type.
 */
package app.core;


import kotlinx.coroutines.flow.Flow;
public interface ScopeMarker extends Flow {
}

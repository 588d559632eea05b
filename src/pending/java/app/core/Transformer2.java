package app.core;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.Flow;

/**
 * Maps a StateFlow into a Flow; the mapping is up to each implementation.
 */
public interface Transformer2 {
    Flow transform(StateFlow flow);
}

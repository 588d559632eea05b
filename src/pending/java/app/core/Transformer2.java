package app.core;

import kotlinx.coroutines.flow.Flow;

/**
 * Maps a CountFlow into a Flow; the mapping is up to each implementation.
 */
public interface Transformer2 {
    Flow transform(CountFlow flow);
}

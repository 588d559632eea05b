package app.core;

/**
 * Maps a CountFlow into a Flow2; the mapping is up to each implementation.
 */
public interface Transformer2 {
    Flow2 transform(CountFlow flow);
}

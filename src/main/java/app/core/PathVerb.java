package app.core;

/**
 * Declaration order fixes ordinal(), so inserting or reordering verbs changes every ordinal after
 * it.
 */
public enum PathVerb {
    Move,
    Line,
    Quadratic,
    Conic,
    Cubic,
    Close,
    Done;

    // $VALUES array and valueOf/values are created by the compiler
}

package app.core;

import kotlin.Function;

/**
 * Implementers expose the Function that their calls are delegated to.
 */
public interface FunctionDelegating {
    Function getFunctionDelegate();
}

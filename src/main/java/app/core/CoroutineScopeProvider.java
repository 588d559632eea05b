/*
 * Declares a single getter returning the CoroutineContext an implementer supplies.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScopeProvider {

    CoroutineContext getCoroutineContext();
}

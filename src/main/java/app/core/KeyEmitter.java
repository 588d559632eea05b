/*
 * Combines a coroutine SharedFlow with a FlowCollector, adding a non-suspending emit attempt and a
 * reset.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface KeyEmitter extends kotlinx.coroutines.flow.SharedFlow, FlowCollector {
   @Override
   Object emit(Object value, Continuation continuation);

   boolean tryEmit(Object value);

   void reset();
}

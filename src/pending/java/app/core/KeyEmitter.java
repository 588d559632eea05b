package app.core;

/**
 * Collector that adds a non-suspending tryEmit, which returns a boolean, and reset.
 */
public interface KeyEmitter extends ValueFlow, FlowCollector2 {
   @Override
   Object emit(Object value, Continuation2 continuation);

   boolean tryEmit(Object value);

   void reset();
}

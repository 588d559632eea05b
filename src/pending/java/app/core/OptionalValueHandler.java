/*
 * Maps each input to an event for the sink: an ErrorEvent with the predicate's description when
 * the predicate holds, else the absent marker.
 */
package app.core;

public final class OptionalValueHandler {

    public final Predicate2 predicate;

    public final ActionSink sink;

    public OptionalValueHandler(Predicate2 predicate, ActionSink actionSink) {
        this.predicate = predicate;
        this.sink = actionSink;
    }

    public final void process(Object obj) {
        BaseComponent2 event;
        Predicate2 predicate = this.predicate;
        if (predicate.test(obj)) {
            event = new ErrorEvent(predicate.describe());
        } else {
            event = Absent.INSTANCE;
        }
        // Cast fails unless the sink is an ActionHandler.
        ActionHandler actionHandler = (ActionHandler) this.sink;
        actionHandler.handle(event);
    }
}

package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
/**
 * Callback selected by {@code mode}. Modes 0-3 pass an int or string to the receiver and
 * report "Sport & Events" to the callback; the other modes open the item's event on the
 * receiver and forward the item itself to the callback.
 */
public final class ModeDispatcher implements Function1 {
    public final byte mode;
    public final LiveEventsViewModel receiver;
    public final Function1 callback;

    public ModeDispatcher(LiveEventsViewModel receiver, Function1 callback, byte mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        byte m = mode;
        LiveEventsViewModel r = receiver;
        Function1 c = callback;

        switch (m) {
            // Count or title update, then report the "Sport & Events" section
            case 0: {
                // Adds 2 to the input before updating, e.g. 5 becomes 7. A non-Integer input
                // throws ClassCastException and a null one throws NullPointerException before the
                // callback runs.
                r.updateCount(((Integer) input).intValue() + 2);
                c.invoke("Sport & Events");
                return unit;
            }
            case 1: {
                r.updateTitle((String) input);
                c.invoke("Sport & Events");
                return unit;
            }
            case 2: {
                r.updateCount(((Integer) input).intValue() + 2);
                c.invoke("Sport & Events");
                return unit;
            }
            case 3: {
                r.updateTitle((String) input);
                c.invoke("Sport & Events");
                return unit;
            }

            // Open the item's event, then forward the item
            case 4: {
                LiveEvent e = (LiveEvent) input;
                // The receiver opens the event before the callback gets the item. A wrong input
                // type fails at the cast, so neither the receiver nor the callback is touched.
                r.openEvent(e.getIdentifier());
                c.invoke(e);
                return unit;
            }
            case 5: {
                FeaturedChannel ch = (FeaturedChannel) input;
                r.openEvent(ch.getId());
                c.invoke(ch);
                return unit;
            }
            case 6: {
                FeaturedSportEvent se = (FeaturedSportEvent) input;
                r.openEvent(se.getEventId());
                c.invoke(se);
                return unit;
            }
            case 7: {
                LiveEvent e = (LiveEvent) input;
                r.openEvent(e.getIdentifier());
                c.invoke(e);
                return unit;
            }
            case 8: {
                FeaturedChannel ch = (FeaturedChannel) input;
                r.openEvent(ch.getId());
                c.invoke(ch);
                return unit;
            }
            // Every mode outside 0-8, negative bytes included, lands here and expects a
            // FeaturedSportEvent.
            default: {
                FeaturedSportEvent se = (FeaturedSportEvent) input;
                r.openEvent(se.getEventId());
                c.invoke(se);
                return unit;
            }
        }
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback of a sidebar entry: runs the navigation action of the entry's route. The six
 * actions are the routes of the sidebar other than the screen's own, in sidebar order (search,
 * home, livetv, live_events, vod, radio, music), as in the click lambda passed to
 * EnhancedSidebarNavigationItem in LiveEventsScreenKt. The kind is the screen, as in
 * ItemsIndexedLambda: 0 live_events, 1 livetv, 2 music, any other search. The screen's own route
 * does nothing.
 */
public final class NavigationCallback implements Function0<Unit> {
    public final NavigationItem item;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function0 fourth;
    public final Function0 fifth;
    public final Function0 sixth;
    public final byte kind;

    public NavigationCallback(NavigationItem item, Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, byte kind) {
        this.item = item;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        String[] routes;
        switch (this.kind) {
            case 0:
                routes = new String[] {"search", "home", "livetv", "vod", "radio", "music"};
                break;
            case 1:
                routes = new String[] {"search", "home", "live_events", "vod", "radio", "music"};
                break;
            case 2:
                routes = new String[] {"search", "home", "livetv", "live_events", "vod", "radio"};
                break;
            default:
                routes = new String[] {"home", "livetv", "live_events", "vod", "radio", "music"};
                break;
        }
        Function0[] actions = {this.first, this.second, this.third, this.fourth, this.fifth, this.sixth};
        String route = this.item.route;
        for (int i = 0; i < routes.length; i++) {
            if (routes[i].equals(route)) {
                actions[i].invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

package app.core;

/**
 * Runs exactly one of seven tab actions, chosen by the route string of the navigation item. It
 * keeps nothing besides the captured fields.
 */
public final class TabNavigationAction implements NodeFactory {
    public final byte index;
    public final NavigationItem state;
    public final NodeFactory searchAction;
    public final NodeFactory homeAction;
    public final NodeFactory liveTvAction;
    public final NodeFactory liveEventsAction;
    public final NodeFactory vodAction;
    public final NodeFactory radioAction;
    public final NodeFactory musicAction;

    /**
     * Argument order is item, then search, home, live TV, live events, VOD, radio, music, then
     * index. Radio comes before music here while the dispatch lists music first, so swapping those
     * two arguments silently swaps the tabs.
     */
    public TabNavigationAction(NavigationItem navigationItem, NodeFactory navigationAction2, NodeFactory navigationAction3, NodeFactory navigationAction4, NodeFactory navigationAction5, NodeFactory navigationAction6, NodeFactory navigationAction7, NodeFactory navigationAction8, byte b) {
        this.index = b;
        this.state = navigationItem;
        this.searchAction = navigationAction2;
        this.homeAction = navigationAction3;
        this.liveTvAction = navigationAction4;
        this.liveEventsAction = navigationAction5;
        this.vodAction = navigationAction6;
        this.radioAction = navigationAction7;
        this.musicAction = navigationAction8;
    }

    @Override
    public final Object invoke() {
        byte b = index;
        Object obj = UnitValue.INSTANCE;
        NodeFactory searchAction2 = searchAction;
        NodeFactory homeAction2 = homeAction;
        NodeFactory liveTvAction2 = liveTvAction;
        NodeFactory liveEventsAction2 = liveEventsAction;
        NodeFactory vodAction2 = vodAction;
        NodeFactory radioAction2 = radioAction;
        NodeFactory musicAction2 = musicAction;
        NavigationItem navigationState = state;
        // The index selects a case, but cases 0 to 5 and the default all dispatch identically, so
        // any byte value, negative ones included, behaves the same. A change to one branch must be
        // repeated in all seven to keep them in step.
        switch (b) {
            case 0:
                // The route is read on each call. A null route throws NullPointerException,
                // because a switch on a String calls its hashCode.
                String str = navigationState.route;
                switch (str) {
                    // Matching is exact and case-sensitive, so "livetv" and "live_events" must
                    // equal the route values the navigation items carry.
                    case "search":
                        searchAction2.invoke();
                        return obj;
                    case "home":
                        homeAction2.invoke();
                        return obj;
                    case "livetv":
                        liveTvAction2.invoke();
                        return obj;
                    case "music":
                        musicAction2.invoke();
                        return obj;
                    case "radio":
                        radioAction2.invoke();
                        return obj;
                    case "live_events":
                        liveEventsAction2.invoke();
                        return obj;
                    case "vod":
                        vodAction2.invoke();
                        return obj;
                    // An unknown route runs no action and still returns the unit value, so an
                    // unmatched tab does nothing without any error.
                    default:
                        return obj;
                }
            case 1:
                String str2 = navigationState.route;
                switch (str2) {
                    case "search":
                        searchAction2.invoke();
                        return obj;
                    case "home":
                        homeAction2.invoke();
                        return obj;
                    case "livetv":
                        liveTvAction2.invoke();
                        return obj;
                    case "music":
                        musicAction2.invoke();
                        return obj;
                    case "radio":
                        radioAction2.invoke();
                        return obj;
                    case "live_events":
                        liveEventsAction2.invoke();
                        return obj;
                    case "vod":
                        vodAction2.invoke();
                        return obj;
                    default:
                        return obj;
                }
            case 2:
                String str3 = navigationState.route;
                switch (str3) {
                    case "search":
                        searchAction2.invoke();
                        return obj;
                    case "home":
                        homeAction2.invoke();
                        return obj;
                    case "livetv":
                        liveTvAction2.invoke();
                        return obj;
                    case "music":
                        musicAction2.invoke();
                        return obj;
                    case "radio":
                        radioAction2.invoke();
                        return obj;
                    case "live_events":
                        liveEventsAction2.invoke();
                        return obj;
                    case "vod":
                        vodAction2.invoke();
                        return obj;
                    default:
                        return obj;
                }
            case 3:
                String str4 = navigationState.route;
                switch (str4) {
                    case "search":
                        searchAction2.invoke();
                        return obj;
                    case "home":
                        homeAction2.invoke();
                        return obj;
                    case "livetv":
                        liveTvAction2.invoke();
                        return obj;
                    case "music":
                        musicAction2.invoke();
                        return obj;
                    case "radio":
                        radioAction2.invoke();
                        return obj;
                    case "live_events":
                        liveEventsAction2.invoke();
                        return obj;
                    case "vod":
                        vodAction2.invoke();
                        return obj;
                    default:
                        return obj;
                }
            case 4:
                String str5 = navigationState.route;
                switch (str5) {
                    case "search":
                        searchAction2.invoke();
                        return obj;
                    case "home":
                        homeAction2.invoke();
                        return obj;
                    case "livetv":
                        liveTvAction2.invoke();
                        return obj;
                    case "music":
                        musicAction2.invoke();
                        return obj;
                    case "radio":
                        radioAction2.invoke();
                        return obj;
                    case "live_events":
                        liveEventsAction2.invoke();
                        return obj;
                    case "vod":
                        vodAction2.invoke();
                        return obj;
                    default:
                        return obj;
                }
            case 5:
                String str6 = navigationState.route;
                switch (str6) {
                    case "search":
                        searchAction2.invoke();
                        return obj;
                    case "home":
                        homeAction2.invoke();
                        return obj;
                    case "livetv":
                        liveTvAction2.invoke();
                        return obj;
                    case "music":
                        musicAction2.invoke();
                        return obj;
                    case "radio":
                        radioAction2.invoke();
                        return obj;
                    case "live_events":
                        liveEventsAction2.invoke();
                        return obj;
                    case "vod":
                        vodAction2.invoke();
                        return obj;
                    default:
                        return obj;
                }
            default:
                String str7 = navigationState.route;
                switch (str7) {
                    case "search":
                        searchAction2.invoke();
                        return obj;
                    case "home":
                        homeAction2.invoke();
                        return obj;
                    case "livetv":
                        liveTvAction2.invoke();
                        return obj;
                    case "music":
                        musicAction2.invoke();
                        return obj;
                    case "radio":
                        radioAction2.invoke();
                        return obj;
                    case "live_events":
                        liveEventsAction2.invoke();
                        return obj;
                    case "vod":
                        vodAction2.invoke();
                        return obj;
                    default:
                        return obj;
                }
        }
    }
}

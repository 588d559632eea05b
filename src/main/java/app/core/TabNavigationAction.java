/*
 * Dispatches a tab selection as a Kotlin Function0: on invoke it reads the route of the held
 * NavigationItem, runs the one matching callback out of seven stored ones, then returns Unit. The
 * item and all callbacks are fixed at construction, so each instance is bound to one item. The
 * index byte picks a switch branch, yet every branch runs the same route lookup, so behaviour
 * depends only on the route string. A route that matches none of the seven names runs nothing.
 */
package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabNavigationAction implements Function0 {
    /**
     * Branch selector for invoke. Values 0 to 5 have their own cases and any other value falls to
     * default, all with identical effect.
     */
    public final byte index;
    /**
     * Item whose route string decides which callback runs; its route is read anew on every invoke.
     */
    public final NavigationItem state;
    /**
     * Callback for route "search". The fields below serve "home", "livetv", "live_events", "vod",
     * "radio" and "music", in field order.
     */
    public final Function0 searchAction;
    public final Function0 homeAction;
    public final Function0 liveTvAction;
    public final Function0 liveEventsAction;
    public final Function0 vodAction;
    public final Function0 radioAction;
    public final Function0 musicAction;

    /**
     * Arguments two to eight fill searchAction through musicAction in order, and the trailing byte
     * becomes index. A swapped argument silently wires a tab to the wrong callback. Nothing is
     * null-checked here, so a null callback throws NullPointerException only when its route is
     * chosen.
     */
    public TabNavigationAction(NavigationItem navigationItem, Function0 navigationAction2, Function0 navigationAction3, Function0 navigationAction4, Function0 navigationAction5, Function0 navigationAction6, Function0 navigationAction7, Function0 navigationAction8, byte b) {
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
        // Copies the fields into locals once; since every field is final, the branches see the
        // same values either way.
        byte b = index;
        Object obj = Unit.INSTANCE;
        Function0 searchAction2 = searchAction;
        Function0 homeAction2 = homeAction;
        Function0 liveTvAction2 = liveTvAction;
        Function0 liveEventsAction2 = liveEventsAction;
        Function0 vodAction2 = vodAction;
        Function0 radioAction2 = radioAction;
        Function0 musicAction2 = musicAction;
        NavigationItem navigationState = state;
        // Example: index 3 with route "livetv" enters case 3, matches "livetv", invokes
        // liveTvAction only and returns Unit. Index 9 with the same route takes default and does
        // exactly the same.
        switch (b) {
            case 0:
                // A switch on a null String throws NullPointerException, so state.route must be
                // non-null before invoke.
                String str = navigationState.route;
                // Matching is exact and case-sensitive, so "Home" or "live-events" reach default
                // and run no callback. "livetv" and "live_events" are distinct keys wired to
                // different callbacks.
                switch (str) {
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
                    // Unknown route: no callback runs and the caller still gets Unit, so a
                    // misspelled route fails silently.
                    default:
                        return obj;
                }
            // Index 1 repeats the index 0 lookup unchanged. Any edit to the route table must be
            // made in all seven branches to keep them in step.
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
            // Index 2: same seven routes mapped to the same callbacks as above.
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
            // Index 3: identical table; only the case label differs.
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
            // Index 4: identical table and identical Unit result.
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
            // Index 5 is the last explicit case; larger values fall through to default.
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
            // Covers negative bytes and every value above 5, again with the identical route table.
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

/*
 * Dispatches a no-argument call to one of six stored callbacks, chosen by the string route held in
 * a NavigationState. Being a Function0 itself, the router can be passed wherever a zero-argument
 * callback is expected. The constructor fixes a byte mode that picks one of four route tables.
 * invoke reads the route each time it runs, so one router follows later changes to that state's
 * route field. A route that the chosen table does not list runs no callback.
 */
package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class NavigationRouter implements Function0 {
    /**
     * Picks the route table used by invoke: 0, 1 and 2 each have their own table, and every other
     * byte value, negatives included, falls to the default table.
     */
    public final byte mode;
    public final Function0 home;
    public final Function0 live;
    public final Function0 music;
    public final NavigationState navigationState;
    public final Function0 radio;
    public final Function0 search;
    public final Function0 vod;

    /**
     * All six callbacks share the type Function0, so the compiler cannot catch two swapped
     * arguments; the order search, home, live, vod, radio, music must match the fields they are
     * stored in.
     */
    public NavigationRouter(NavigationState navigationState, Function0 search, Function0 home, Function0 live, Function0 vod, Function0 radio, Function0 music, byte b) {
        this.mode = b;
        this.navigationState = navigationState;
        this.search = search;
        this.home = home;
        this.live = live;
        this.vod = vod;
        this.radio = radio;
        this.music = music;

    }

    // Invokes the target for the current route; which target a route maps to depends on the mode.
    @Override
    public final Object invoke() {
        byte mode = this.mode;

        // Each targets' return value is discarded, so invoke always returns Unit.INSTANCE, even
        // when no case matches.
        Object obj = Unit.INSTANCE;
        NavigationState navigationState;
        Function0 search;
        Function0 home;
        Function0 live;
        Function0 vod;
        Function0 radio;
        Function0 music;
        // Each case copies the final fields into locals before dispatching, so every case reads
        // the same values the constructor stored.
        switch (mode){
            case 0:
                navigationState = this.navigationState;
                search = this.search;
                home = this.home;
                live = this.live;
                vod = this.vod;
                radio = this.radio;
                music = this.music;

                // A null route makes the string switch throw NullPointerException before any
                // callback runs.
                String route = navigationState.route;
                switch (route){
                    case "home":
                        home.invoke();
                        break;
                    case "search":
                        search.invoke();
                        break;
                    // In mode 0, "livetv" reaches live, while "live_events" is not listed and runs
                    // nothing.
                    case "livetv":
                        live.invoke();
                        break;
                    case "vod":
                        vod.invoke();
                        break;
                    case "radio":
                        radio.invoke();
                        break;
                    case "music":
                        music.invoke();
                        break;
                }

                break;
            case 1:
                navigationState = this.navigationState;
                search = this.search;
                home = this.home;
                live = this.live;
                vod = this.vod;
                radio = this.radio;
                music = this.music;

                 route = navigationState.route;
                switch (route){
                    case "home":
                        home.invoke();
                        break;
                    case "search":
                        search.invoke();
                        break;
                    case "vod":
                        vod.invoke();
                        break;
                    case "radio":
                        radio.invoke();
                        break;
                    case "music":
                        music.invoke();
                        break;
                    // In mode 1, only "live_events" reaches live; "livetv" is not listed here, so
                    // it runs nothing in this mode.
                    case "live_events":
                        live.invoke();
                        break;
                }

                break;
            case 2:
                navigationState = this.navigationState;
                search = this.search;
                home = this.home;
                live = this.live;
                vod = this.vod;
                radio = this.radio;
                music = this.music;

                 route = navigationState.route;
                // Mode 2 shifts several targets: "vod" runs radio, "radio" runs music and
                // "live_events" runs vod. "music" is not listed, so the music callback is never
                // reached in this mode.
                switch (route){
                    case "home":
                        home.invoke();
                        break;
                    case "search":
                        search.invoke();
                        break;
                    case "livetv":
                        live.invoke();
                        break;
                    case "vod":
                        radio.invoke();
                        break;
                    case "radio":
                        music.invoke();
                        break;
                    case "live_events":
                        vod.invoke();
                        break;
                }

                break;

            default:
                navigationState = this.navigationState;
                search = this.search;
                home = this.home;
                live = this.live;
                vod = this.vod;
                radio = this.radio;
                music = this.music;

                 route = navigationState.route;
                // With the default table, for example mode 5, route "home" runs search and
                // "livetv" runs home. "search" is not listed, so it runs nothing.
                switch (route){
                    case "home":
                        search.invoke();
                        break;
                    case "livetv":
                        home.invoke();
                        break;
                    case "vod":
                        vod.invoke();
                        break;
                    case "radio":
                        radio.invoke();
                        break;
                    case "music":
                        music.invoke();
                        break;
                    case "live_events":
                        live.invoke();
                        break;
                }

                break;
        }
        return obj;
    }

}

/*
 * Immutable value holding two MediaRouter routes and a flag, set once in the constructor.
 */
package app.core;

import androidx.mediarouter.media.MediaRouter;

public final class RouteEvent {
    public final MediaRouter.RouteInfo key1;
    public final MediaRouter.RouteInfo key2;
    public final boolean boolValue;

    public RouteEvent(MediaRouter.RouteInfo first, MediaRouter.RouteInfo second, boolean value) {
        key1 = first;
        key2 = second;
        boolValue = value;
    }
}

/*
 * Processes media route events on a Handler's thread for a global media router. For each message,
 * handleMessage first updates the platform route registry according to the message code. It then
 * gathers the callback records of every MediaRouter still held by the controller's weak references
 * and passes each record to dispatchRouteEvent. That method picks the event category from the
 * code's high byte, filters route events against each record's selector, and calls the matching
 * callback. Events enter through sendRouteEvent, and deferredEvents keeps routes between messages.
 */
package app.core;

import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.MediaRouterParams;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class MediaRouterHandler extends Handler {
    /**
     * The controller whose router list, default route and platform route registry handleMessage
     * reads.
     */
    public final androidx.mediarouter.media.GlobalMediaRouter owner;
    /**
     * A scratch list that is filled and emptied within a single handleMessage call.
     */
    public final ArrayList pendingCallbacks = new ArrayList();
    /**
     * Holds routes added by code 264 until a later 262 message, with a default route set and an
     * enabled selected route, removes them from the registry.
     */
    public final ArrayList deferredEvents = new ArrayList();

    public MediaRouterHandler(androidx.mediarouter.media.GlobalMediaRouter controller) {
        // The no-argument Handler constructor binds to the calling thread's Looper, so
        // construction must happen on a thread that has one, and messages are handled on that
        // thread.
        super();
        this.owner = controller;
    }

    /**
     * Delivers one event to one callback record: type is the message code, obj its payload, and i
     * the message's arg1, which is passed on as the int argument of the selection callbacks.
     */
    public static void dispatchRouteEvent(androidx.mediarouter.media.MediaRouter.CallbackRecord record, int type, Object obj, int i) {
        boolean shouldDispatch;
        MediaRouter.RouteInfo route;
        MediaRouter.RouteInfo source;
        MediaRouter holder = record.mRouter;
        RouterCallback callback = record.mCallback;
        // The high byte of the message type selects the event category (route, provider, router)
        int category = 65280 & type;
        // For example, 262 & 65280 is 256 and takes the route path below, while 769 & 65280 is 768
        // and reaches onRouterParamsChanged. Other codes in the 768 category, and codes in any
        // other category, are ignored.
        if (category != 256) {
            if (category != 512) {
                if (category == 768 && type == 769) {
                    callback.onRouterParamsChanged(holder, (MediaRouterParams) obj);
                    return;
                }
                return;
            }
            // Provider events carry a ProviderInfo payload, and only 513, 514 and 515 are
            // delivered.
            MediaRouter.ProviderInfo providerInfo = (MediaRouter.ProviderInfo) obj;
            switch (type) {
                case 513:
                    callback.onProviderAdded(holder, providerInfo);
                    return;
                case 514:
                    callback.onProviderRemoved(holder, providerInfo);
                    return;
                case 515:
                    callback.onProviderChanged(holder, providerInfo);
                    return;
                default:
                    return;
            }
        }
        // Codes 262 and 264 carry a RouteEvent pair: second is the route reported to the callback
        // and first is the source route. All other route codes carry a bare RouteInfo with no
        // source.
        if (type == 264 || type == 262) {
            RouteEvent event = (RouteEvent) obj;
            route = event.second;
            source = event.first;
        } else if (type == 265 || type == 266) {
            obj.getClass();
            ThrowHelper.throwClassCast();
            return;
        } else {
            route = (MediaRouter.RouteInfo) obj;
            source = null;
        }
        // A null route is dropped before any filtering.
        if (route == null) {
            return;
        }
        // A record receives the event if its flags have bit 2 set or the route matches its
        // selector. Otherwise, a 262 event with arg 3 still goes through only when the global
        // params enable transfer to local, the route is enabled, and a source exists but is
        // disabled.
        if ((record.mFlags & 2) != 0 || route.matchesFilter(record.mSelector)) {
            shouldDispatch = true;
        } else {
            MediaRouterParams params = MediaRouter.getGlobalRouter().mRouterParams;
            boolean enabled = params == null ? false : params.mTransferToLocalEnabled;
            shouldDispatch = false;
            if (enabled && route.isEnabled() && type == 262 && i == 3 && source != null) {
                shouldDispatch = !source.isEnabled();
            }
        }
        if (!shouldDispatch) {
            return;
        }
        // For 262 the selected route is also passed as the requested route, while 264 passes the
        // source route there.
        switch (type) {
            case 257:
                callback.onRouteAdded(holder, route);
                return;
            case 258:
                callback.onRouteRemoved(holder, route);
                return;
            case 259:
                callback.onRouteChanged(holder, route);
                return;
            case 260:
                callback.onRouteVolumeChanged(holder, route);
                return;
            case 261:
                callback.onRoutePresentationDisplayChanged(holder, route);
                return;
            case 262:
                callback.onRouteSelected(holder, route, i, route);
                return;
            case 263:
                callback.onRouteUnselected(holder, route, i);
                return;
            case 264:
                callback.onRouteSelected(holder, route, i, source);
                return;
            case 265:
                callback.onRouteConnected(holder, source, route);
                return;
            case 266:
                callback.onRouteDisconnected(holder, source, route, i);
                return;
            default:
                return;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        MediaRouter holder;
        ArrayList callbacks = this.pendingCallbacks;
        androidx.mediarouter.media.GlobalMediaRouter controller = this.owner;
        ArrayList routes = controller.mRouters;
        RouteRegistry registry = controller.mPlatformMediaRouter1RouteProvider;
        int what = message.what;
        Object obj = message.obj;
        int arg1 = message.arg1;
        // For code 259, obj must be a RouteInfo. If it matches the selected route by id, the
        // controller refreshes its selection before anything else happens.
        if (what == 259 && controller.getSelectedRoute().getId().equals(((MediaRouter.RouteInfo) obj).getId())) {
            controller.updateSelectedRouteIfNeeded(true);
        }
        ArrayList deferred = this.deferredEvents;
        if (what == 262) {
            RouteEvent event = (RouteEvent) obj;
            MediaRouter.RouteInfo selected = event.second;
            if (event.enabled) {
                registry.selectRoute(selected);
            }
            // Deferred routes are removed only once a default route exists and the newly selected
            // route is enabled; otherwise they wait for a later 262.
            if (controller.mDefaultRoute != null && selected.isEnabled()) {
                Iterator it = deferred.iterator();
                while (it.hasNext()) {
                    registry.removeRoute((MediaRouter.RouteInfo) it.next());
                }
                deferred.clear();
            }
        } else if (what == 264) {
            RouteEvent event = (RouteEvent) obj;
            MediaRouter.RouteInfo added = event.second;
            // The route is recorded as deferred before it is added, so a later qualifying 262
            // removes it again.
            deferred.add(added);
            registry.addRoute(added);
            if (event.enabled) {
                registry.selectRoute(added);
            }
        } else {
            switch (what) {
                case 257:
                    registry.addRoute((MediaRouter.RouteInfo) obj);
                    break;
                case 258:
                    registry.removeRoute((MediaRouter.RouteInfo) obj);
                    break;
                case 259:
                    MediaRouter.RouteInfo route = (MediaRouter.RouteInfo) obj;
                    registry.getClass();
                    // A changed route that does not belong to the registry but is still indexed by
                    // it has the provider record at that index released. A negative index means
                    // the registry does not know the route.
                    if (route.getProviderInstance() != registry) {
                        int index = registry.indexOfRoute(route);
                        if (index >= 0) {
                            RouteRegistry.releaseProvider((androidx.mediarouter.media.PlatformMediaRouter1RouteProvider.JellybeanMr2Impl.UserRouteRecord) registry.providers.get(index));
                            break;
                        }
                    }
                    break;
            }
        }
        try {
            // Collect callbacks of all live holders, dropping references that were cleared
            int size = routes.size();
            // The list is walked from its end so that remove(size) never shifts an element that
            // has not been visited yet.
            while (true) {
                size--;
                if (size < 0) {
                    break;
                }
                WeakReference reference = (WeakReference) routes.get(size);
                holder = (MediaRouter) reference.get();
                if (holder == null) {
                    routes.remove(size);
                } else {
                    // Records are copied into the scratch list before any callback runs, so a
                    // callback that changes a router's record list does not disturb the dispatch
                    // loop.
                    callbacks.addAll(holder.mCallbackRecords);
                }
            }
            Iterator it2 = callbacks.iterator();
            while (it2.hasNext()) {
                dispatchRouteEvent((androidx.mediarouter.media.MediaRouter.CallbackRecord) it2.next(), what, obj, arg1);
            }
        } finally {
            // Clearing in finally empties the list even when a callback throws, so the next
            // message starts with no stale records.
            callbacks.clear();
        }
    }

    /**
     * obtainMessage leaves arg1 at 0, so events posted this way reach dispatchRouteEvent with i
     * equal to 0.
     */
    public final void sendRouteEvent(int what, Object obj) {
        obtainMessage(what, obj).sendToTarget();
    }
}

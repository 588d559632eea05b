/*
 * Relays MediaRouter2 transfer events into an androidx MediaRoute2Provider and its global router.
 * Every callback first clears the provider's pending transfer route id. The provider's controller
 * map ties each platform RoutingController to a route controller. onStop removes the stopped
 * controller and falls back to the fallback route if it was the selected one. onTransfer drops the
 * old entry and, for a non-system controller, registers a group controller and selects the
 * matching router entry; when the system controller takes over, it falls back instead. Fallback
 * selection passes 2 from onStop and 3 from onTransfer.
 */
package app.core;

import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouter;
import android.media.MediaRoute2Info;
import android.media.MediaRouter2;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RouteTransferCallback extends MediaRouter2.TransferCallback {
    public final androidx.mediarouter.media.MediaRoute2Provider owner;

    public RouteTransferCallback(androidx.mediarouter.media.MediaRoute2Provider manager) {
        this.owner = manager;
    }

    public final void onStop(MediaRouter2.RoutingController controller) {
        androidx.mediarouter.media.MediaRoute2Provider owner = this.owner;
        owner.mPendingTransferRouteId = null;
        // remove both looks up and unregisters the controller; a null result means it was never
        // mapped.
        MediaRouteProvider.RouteController task = (MediaRouteProvider.RouteController) owner.mControllerMap.remove(controller);
        if (task != null) {
            androidx.mediarouter.media.GlobalMediaRouter routeController = owner.mCallback.routeController;
            // Only stopping the currently selected controller triggers a fallback; stopping any
            // other mapped controller leaves the selection alone.
            if (task == routeController.mSelectedRouteController) {
                MediaRouter.RouteInfo defaultTag = routeController.chooseFallbackRoute();
                // Skips the call when the fallback route is already selected.
                if (routeController.getSelectedRoute() != defaultTag) {
                    routeController.selectRouteInternal(defaultTag, 2, true);
                }
            }
        } else {
            Objects.toString(controller);
        }
    }

    public final void onTransfer(MediaRouter2.RoutingController oldController, MediaRouter2.RoutingController newController) {
        androidx.mediarouter.media.MediaRoute2Provider owner = this.owner;
        owner.mPendingTransferRouteId = null;
        // The old mapping is dropped before the new controller is examined, so it is removed even
        // when the system controller takes over.
        owner.mControllerMap.remove(oldController);
        MediaRouter2.RoutingController systemController = owner.mMediaRouter2.getSystemController();
        // Identity comparison against the system controller, which decides between registering a
        // group controller and falling back.
        if (newController != systemController) {
            List<MediaRoute2Info> routes = newController.getSelectedRoutes();
            // A controller with no selected routes is left unmapped, nothing is selected and no
            // descriptors are published.
            if (!routes.isEmpty()) {
                // Only the first selected route's id keys the group controller and the router
                // lookup.
                MediaRoute2Info route = routes.get(0);
                String routeId = route.getId();
                androidx.mediarouter.media.MediaRoute2Provider.GroupRouteController routeTask = new androidx.mediarouter.media.MediaRoute2Provider.GroupRouteController(owner, newController, routeId);
                owner.mControllerMap.put(newController, routeTask);
                androidx.mediarouter.media.GlobalMediaRouter routeController = owner.mCallback.routeController;
                MediaRouter.RouteInfo match = null;
                ArrayList tags = routeController.mRoutes;
                int size = tags.size();
                // Find the tag of this router whose id matches the newly selected route
                for (int i = 0; i < size; i++) {
                    MediaRouter.RouteInfo candidate = (MediaRouter.RouteInfo) tags.get(i);
                    // Both the provider instance and the descriptor id must match, so a route with
                    // the same id from another provider is never chosen.
                    if (candidate.getProviderInstance() == routeController.mMr2Provider && TextUtils.equals(routeId, candidate.getDescriptorId())) {
                        match = candidate;
                        break;
                    }
                }
                // With no matching router entry, the controller stays mapped but the selection is
                // unchanged.
                if (match != null) {
                    routeController.selectRouteInternal(match, 3, true);
                }
                // Descriptors are published for the new controller whether or not a router entry
                // matched.
                owner.setDynamicRouteDescriptors(newController);
            }
        } else {
            androidx.mediarouter.media.GlobalMediaRouter routeController2 = owner.mCallback.routeController;
            MediaRouter.RouteInfo defaultTag = routeController2.chooseFallbackRoute();
            if (routeController2.getSelectedRoute() != defaultTag) {
                routeController2.selectRouteInternal(defaultTag, 3, true);
            }
        }
    }

    public final void onTransferFailure(MediaRoute2Info route) {
        // A failure only clears the pending id; the controller map and the selection stay as they
        // were.
        this.owner.mPendingTransferRouteId = null;
        Objects.toString(route);
    }
}

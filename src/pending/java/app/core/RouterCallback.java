/*
 * Base media-router callback whose handlers do nothing, so subclasses override only the events
 * they need. The newer onRouteSelected overloads chain downward: the four-argument form drops the
 * following route and calls the three-argument form, which drops reason and calls the deprecated
 * two-argument form. onRouteUnselected with a reason likewise calls its deprecated two-argument
 * form. A subclass that overrides only a deprecated form therefore still receives calls made
 * through the newer overloads, unless a newer overload is overridden without calling super.
 */
package app.core;

import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.MediaRouterParams;

public abstract class RouterCallback {

	public RouterCallback() {
	}

	public void onRouteAdded( final MediaRouter router, final MediaRouter.RouteInfo pair ) {
	}

	public void onRouteChanged( final MediaRouter router, final MediaRouter.RouteInfo pair ) {
	}

	public void onRouteRemoved( final MediaRouter router, final MediaRouter.RouteInfo pair ) {
	}

	public void onProviderAdded( final MediaRouter router, final MediaRouter.ProviderInfo providerInfo ) {
	}

	public void onProviderRemoved( final MediaRouter router, final MediaRouter.ProviderInfo providerInfo ) {
	}

	public void onProviderChanged( final MediaRouter router, final MediaRouter.ProviderInfo providerInfo ) {
	}

	@Deprecated
	public void onRouteSelected( final MediaRouter router, final MediaRouter.RouteInfo route ) {
	}

	@Deprecated
	public void onRouteUnselected( final MediaRouter router, final MediaRouter.RouteInfo route ) {
	}

	public void onRouteSelected( final MediaRouter router, final MediaRouter.RouteInfo route, final int reason ) {
		onRouteSelected( router, route );
	}

	public void onRouteSelected( final MediaRouter router, final MediaRouter.RouteInfo route, final int reason, final MediaRouter.RouteInfo after ) {
		onRouteSelected( router, route, reason );
	}

	public void onRouteUnselected( final MediaRouter router, final MediaRouter.RouteInfo route, final int reason ) {
		onRouteUnselected( router, route );
	}

	public void onRouteVolumeChanged( final MediaRouter router, final MediaRouter.RouteInfo route ) {
	}

	/**
	 * Connection and disconnection handlers do not chain to the selection handlers, so each must
	 * be overridden on its own.
	 */
	public void onRouteConnected( final MediaRouter router, final MediaRouter.RouteInfo route, final MediaRouter.RouteInfo connect ) {
	}

	public void onRouteDisconnected( final MediaRouter router, final MediaRouter.RouteInfo route, final MediaRouter.RouteInfo disconnect, final int reason ) {
	}

	public void onRoutePresentationDisplayChanged( final MediaRouter router, final MediaRouter.RouteInfo route ) {
	}

	public void onRouterParamsChanged( final MediaRouter router, final MediaRouterParams params ) {
	}

}
